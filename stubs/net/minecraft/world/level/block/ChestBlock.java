// Stand-in for ChestBlock.
package net.minecraft.world.level.block;

public class ChestBlock extends Block {
    /**
     * Minecraft's also takes a block entity supplier.
     */
    public ChestBlock(Properties properties) { super(properties); }
}
