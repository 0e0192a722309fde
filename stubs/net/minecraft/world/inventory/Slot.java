// Stand-in for Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.*;

public class Slot {
    public ItemStack stack = ItemStack.EMPTY;
    public ItemStack m_7993_() { return stack; }
}
