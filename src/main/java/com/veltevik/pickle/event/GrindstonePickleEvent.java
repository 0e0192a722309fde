/*
 * Swaps an item that a player picks up for one pickle block while that player has a grindstone
 * open with the tracked item in its top slot. A shared set of player UUIDs links the handlers: the
 * end-of-tick check adds or removes the player based on slot 0's content, and closing a container
 * or leaving the grindstone removes them. The pickup handler consumes the entry. Handlers are
 * instance methods, while the set is static and so shared by every instance.
 */
package com.veltevik.pickle.event;

import com.veltevik.pickle.block.ModBlocks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GrindstonePickleEvent {

    /**
     * Holds the UUIDs of players whose open grindstone held the tracked item at their last player
     * tick.
     */
    private static final Set<UUID> ACTIVE_GRINDSTONE_CARROT = new HashSet<>();

    @SubscribeEvent
    public void onContainerOpen(PlayerContainerEvent.Open event) {}

    @SubscribeEvent
    public void onContainerClose(PlayerContainerEvent.Close event) {
        ACTIVE_GRINDSTONE_CARROT.remove(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Each tick fires in two phases; checking only one keeps the set updated once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        AbstractContainerMenu menu = player.f_36096_;
        if (!(menu instanceof GrindstoneMenu)) {
            ACTIVE_GRINDSTONE_CARROT.remove(player.m_20148_());
            return;
        }

        // Top slot (index 0) is the carrot slot
        ItemStack topInput = menu.m_38853_(0).m_7993_();
        // Any stack of that item counts, whatever its size.
        if (topInput.m_150930_(Items.f_42619_)) {
            ACTIVE_GRINDSTONE_CARROT.add(player.m_20148_());
        } else {
            ACTIVE_GRINDSTONE_CARROT.remove(player.m_20148_());
        }
    }

    @SubscribeEvent
    public void onItemPickup(EntityItemPickupEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!ACTIVE_GRINDSTONE_CARROT.contains(player.m_20148_())) return;

        // Only while the player still has a grindstone open
        if (!(player.f_36096_ instanceof GrindstoneMenu)) return;

        ItemEntity itemEntity = event.getItem();
        ItemStack stack = itemEntity.m_32055_();
        if (!stack.m_41619_()) {
            // Replace with a pickle
            itemEntity.m_32045_(new ItemStack(ModBlocks.PICKLE_BLOCK.get(), 1));
            // Removing the UUID limits this to one replacement per entry; the next end-of-tick
            // check re-adds the player if slot 0 still holds the item.
            ACTIVE_GRINDSTONE_CARROT.remove(player.m_20148_());
        }
    }
}
