/*
 * Turns a right-click on a chest whose persistent data carries a PickleChest flag into a spawn of
 * The Pickle on top of it. The handler runs only on the server and checks both block and block
 * entity. It then clears the flag, marks the chest changed, spawns the entity and messages the
 * clicking player. These are instance methods, so an instance has to be registered on the event
 * bus.
 */
package com.veltevik.pickle.event;

import com.veltevik.pickle.entity.ModEntities;
import com.veltevik.pickle.entity.ThePickleEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChestOpenHandler {

    private static final String PICKLE_CHEST_TAG = "PickleChest";

    @SubscribeEvent
    public void onChestInteract(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        if (level.f_46443_) return; // server-side only

        // Both the block and its block entity are checked; the pattern match that follows also
        // binds the chest variable.
        if (!(level.m_8055_(pos).m_60734_() instanceof ChestBlock)) return;

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof ChestBlockEntity chest)) return;

        CompoundTag tag = chest.getPersistentData();
        // Only chests whose persistent data holds the flag as true go on past this point.
        if (!tag.m_128471_(PICKLE_CHEST_TAG)) return;

        // Clear the tag so this doesn't trigger twice
        tag.m_128379_(PICKLE_CHEST_TAG, false);
        chest.m_6596_(); // keeps the cleared tag on save

        // Summon The Pickle!
        ThePickleEntity pickle = ModEntities.THE_PICKLE.get().m_20615_(level);
        if (pickle != null) {
            // Centers the entity on the chest's x and z and places it one block higher; a chest at
            // (10, 64, -3) gives (10.5, 65, -2.5). The event is not canceled, so the chest still
            // opens as usual.
            pickle.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
            level.m_7967_(pickle);

            Player player = event.getEntity();
            player.m_5661_(
                    Component.m_237113_("\u00A72You should not have opened that."), false);
        }

    }
}
