// Stand-in for Item.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    /**
     * Properties are ignored, unlike Minecraft's Item.
     */
    public Item(Properties properties) {}
    public Item asItem() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this, 1); }
    public static class Properties {}
}
