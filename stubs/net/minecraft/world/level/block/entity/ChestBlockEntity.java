// Stand-in for the game's chest block entity.
package net.minecraft.world.level.block.entity;

public class ChestBlockEntity extends BlockEntity {}
