// Stand-in for ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public final Item item;
    /**
     * Final here, unlike Minecraft's mutable count.
     */
    public final int count;
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item item) { return this.item == item; }
}
