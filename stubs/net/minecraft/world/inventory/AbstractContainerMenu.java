// Stand-in for AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

public abstract class AbstractContainerMenu {
    final List<Slot> slots = new ArrayList<>();
    /**
     * Minecraft's constructor creates no slots.
     */
    protected AbstractContainerMenu(int slotCount) { for (int i = 0; i < slotCount; i++) slots.add(new Slot()); }
    public Slot m_38853_(int index) { return slots.get(index); }
}
