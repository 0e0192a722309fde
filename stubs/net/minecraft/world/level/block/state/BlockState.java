// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

/**
 * Carries no properties, unlike Minecraft's states.
 */
public record BlockState(Block block) {
    public Block m_60734_() { return block; }
    public boolean m_60713_(Block block) { return this.block == block; }
}
