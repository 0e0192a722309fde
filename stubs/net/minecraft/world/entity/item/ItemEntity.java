// Stand-in for ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.player.*;

public class ItemEntity extends Entity {
    ItemStack stack;
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(null, level); m_6034_(x, y, z); this.stack = stack; }
    public ItemStack m_32055_() { return stack; }
    public void m_32045_(ItemStack stack) { this.stack = stack; }
    /**
     * Ignores the event result and pickup delay, which Minecraft honours.
     */
    public void playerTouch(Player player) {
        post(new EntityItemPickupEvent(player, this));
        player.picked.add(stack);
        level.entities.remove(this);
    }
}
