// Stand-in for the game's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.*;

public class BlockEntity {
    private final CompoundTag persistentData = new CompoundTag();

    public CompoundTag getPersistentData() { return persistentData; }
}
