// Stand-in for Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    public Item item;
    public Block(Properties properties) { super(properties); }
    /**
     * Null until linked; Minecraft returns air then.
     */
    public Item asItem() { return item; }
    public BlockState defaultState() { return new BlockState(this); }
}
