// Stand-in for Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_()), f_50652_ = new Block(Properties.m_284310_());
    public static final Block CHEST = new ChestBlock(Properties.m_284310_());
}
