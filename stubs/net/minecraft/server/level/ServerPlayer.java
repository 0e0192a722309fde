// Stand-in for ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.player.*;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public ResourceKey<Level> respawnDimension;
    public BlockPos respawnPos;
    public ServerPlayer(ServerLevel level) { super(level); level.m_7967_(this); }
    public void m_8999_(ServerLevel to, double x, double y, double z, float yaw, float pitch) {
        Level from = level;
        from.entities.remove(this);
        (level = to).m_7967_(this);
        m_6034_(x, y, z);
        yRot = yaw;
        xRot = pitch;
        if (!from.m_46472_().equals(to.m_46472_())) post(new PlayerEvent.PlayerChangedDimensionEvent(this));
    }
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean message) {
        // Stores only dimension and position; angle, forced and message are ignored, unlike
        // Minecraft.
        respawnDimension = dimension; respawnPos = pos;
    }
}
