// Stand-in for ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final MinecraftServer server;
    public BlockPos spawn = new BlockPos(0, 64, 0);
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }
    public BlockPos m_220360_() { return spawn; }
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // Ignores the heightmap type and treats any non-air block as ground, where Minecraft's
        // ServerLevel reads the chosen heightmap.
        for (int y = 319; y >= -64; y--) if (!m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.AIR)) return y + 1;
        return -64;
    }
}
