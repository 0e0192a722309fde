// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.util.*;
import java.util.regex.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;

public class MinecraftServer {
    final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public MinecraftServer() {
        // Only the overworld plus dimensions found as data files exist; Minecraft's server also
        // creates the Nether and the End.
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        Pattern dimension = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");
        for (String f : ModLoader.files) {
            Matcher m = dimension.matcher(f);
            if (!m.matches()) continue;
            ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(m.group(1), m.group(2)));
            levels.put(key, new ServerLevel(this, key));
        }
    }
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public ServerLevel overworld() { return levels.get(Level.f_46428_); }
    /**
     * Here a tick only ticks entities between the two events; Minecraft's also runs blocks, chunks
     * and weather.
     */
    public void tick() {
        Entity.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel level : levels.values()) for (Entity e : List.copyOf(level.entities)) e.m_8119_();
        Entity.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
    public ServerPlayer respawn(ServerPlayer old) {
        old.invalidateCaps();
        old.m_9236_().entities.remove(old);
        ServerLevel level = levels.getOrDefault(old.respawnDimension, overworld());
        BlockPos pos = old.respawnPos == null ? level.m_220360_() : old.respawnPos;
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        player.m_9158_(old.respawnDimension, old.respawnPos, 0, false, false);
        Entity.post(new PlayerEvent.Clone(player, old));
        Entity.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }
}
