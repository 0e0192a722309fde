/*
 * Keeps a per-player curse flag, stored in PickleDataCapability, that ties a player to the pickle
 * dimension. A death caused by The Pickle sets the flag, and the clone handler carries it over to
 * the respawned player. The respawn handler then moves a cursed player into the pickle dimension
 * and sets their spawn there. Dying inside that dimension clears the flag and drops that spawn
 * point again. Handlers are instance methods, so an instance must be registered.
 */
package com.veltevik.pickle.event;

import com.veltevik.pickle.capability.PickleDataCapability;
import com.veltevik.pickle.dimension.PickleDimension;
import com.veltevik.pickle.entity.ThePickleEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerDeathHandler {

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Check if the killer was The Pickle
        if (!(event.getSource().m_7639_() instanceof ThePickleEntity)) return;

        // If the player lacks the capability the flag is not set, but the message below is still
        // sent.
        player.getCapability(PickleDataCapability.CAPABILITY).ifPresent(cap -> {
            cap.setPickleCursed(true);
        });
        player.m_5661_(
                Component.m_237113_("\u00A72You belong to The Pickle now."), false);
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        player.getCapability(PickleDataCapability.CAPABILITY).ifPresent(cap -> {
            if (!cap.isPickleCursed()) return;

            MinecraftServer server = player.m_20194_();
            if (server == null) return;

            ServerLevel pickleLevel = server.m_129880_(PickleDimension.PICKLE_DIMENSION_KEY);
            if (pickleLevel == null) return;

            // Teleport to the pickle dimension spawn
            BlockPos worldSpawn = pickleLevel.m_220360_();
            // Takes the height of the highest motion-blocking, non-leaf block in the dimension's
            // spawn column, so the player lands on the surface.
            int y = pickleLevel.m_6924_(
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    worldSpawn.m_123341_(), worldSpawn.m_123343_());

            BlockPos safeSpawn = new BlockPos(worldSpawn.m_123341_(), y, worldSpawn.m_123343_());
            // The 0.5 offsets center the player on the block, and their current facing is kept.
            player.m_8999_(pickleLevel, safeSpawn.m_123341_() + 0.5, safeSpawn.m_123342_(),
                    safeSpawn.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());

            // Moves the respawn point into the pickle dimension, so later respawns also land
            // there until the curse is lifted.
            player.m_9158_(PickleDimension.PICKLE_DIMENSION_KEY, safeSpawn, 0f, true, false);

            player.m_5661_(Component.m_237113_("\u00A72Welcome home."), false);
        });
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Respawning makes a new player; the old one's capabilities are revived to copy the curse.
        event.getOriginal().reviveCaps();
        // Copies the flag whether or not the clone came from a death, and copies nothing if either
        // player lacks the capability.
        event.getOriginal().getCapability(PickleDataCapability.CAPABILITY).ifPresent(old ->
            event.getEntity().getCapability(PickleDataCapability.CAPABILITY).ifPresent(cap ->
                cap.setPickleCursed(old.isPickleCursed())));
        // The old player's capabilities are invalidated again once the copy is done.
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public void onPlayerDimensionTravel(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Dimension travel leaves the curse unchanged
    }

    @SubscribeEvent
    public void onPlayerDeathInPickleDim(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Dying inside the pickle dimension lifts the curse
        if (player.m_9236_().m_46472_().equals(PickleDimension.PICKLE_DIMENSION_KEY)) {
            player.getCapability(PickleDataCapability.CAPABILITY).ifPresent(cap -> {
                // Only a cursed player is changed and messaged; uncursed deaths here do nothing.
                if (cap.isPickleCursed()) {
                    cap.setPickleCursed(false);
                    // Passing a null position drops the spawn point that onPlayerRespawn set in
                    // the pickle dimension.
                    player.m_9158_(Level.f_46428_, null, 0f, false, false);
                    player.m_5661_(Component.m_237113_("\u00A7aYou have escaped The Pickle's grasp."), false);
                }
            });
        }
    }
}
