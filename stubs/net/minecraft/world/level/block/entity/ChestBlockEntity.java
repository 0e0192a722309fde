// Stand-in for ChestBlockEntity.
package net.minecraft.world.level.block.entity;

public class ChestBlockEntity extends BlockEntity {}
