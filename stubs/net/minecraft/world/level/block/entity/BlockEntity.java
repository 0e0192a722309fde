// Stand-in for BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.*;

public class BlockEntity {
    final CompoundTag persistentData = new CompoundTag();
    public boolean changed;
    public void m_6596_() { changed = true; }
    public CompoundTag getPersistentData() { return persistentData; }
}
