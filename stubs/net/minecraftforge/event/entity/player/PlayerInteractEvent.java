// Stand-in for PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class PlayerInteractEvent extends PlayerEvent {
    final BlockPos pos;
    PlayerInteractEvent(Player player, BlockPos pos) { super(player); this.pos = pos; }
    public Level getLevel() { return getEntity().m_9236_(); }
    public BlockPos getPos() { return pos; }
    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Forge's also takes hand and hit result.
         */
        public RightClickBlock(Player player, BlockPos pos) { super(player, pos); }
    }
}
