/*
 * Block with no behaviour of its own; ModBlocks registers it as pickle_block.
 */
package com.veltevik.pickle.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PickleBlock extends Block {

    public PickleBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}
