/*
 * Runs a summoning ritual: placing a block that completes a column of two pickle blocks topped by
 * Blocks.f_50652_ sets off a visual lightning strike and a five-second countdown. When the
 * countdown ends, the column is removed and The Pickle spawns. onBlockPlace records the top
 * position in ACTIVE_ALTARS with a tick count of zero. onServerTick then advances every count once
 * per server tick, shows titles to nearby players and drops entries that finish or lose their
 * altar. The annotation registers the static handlers on the event bus automatically.
 */
package com.veltevik.pickle.event;

import com.veltevik.pickle.block.ModBlocks;
import com.veltevik.pickle.entity.ModEntities;
import com.veltevik.pickle.entity.ThePickleEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "veltevik")
public class PickleSummonHandler {

    private static final int TICKS_PER_COUNT = 20; // 1 second per count
    /**
     * Keys are top-block positions with no level attached, so one entry can match the same
     * coordinates in any dimension; values are ticks counted since placement.
     */
    private static final Map<BlockPos, Integer> ACTIVE_ALTARS = new HashMap<>();

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        Level level = (Level) event.getLevel();
        if (level.f_46443_) return;

        // The placed block may be any of the three in the column, so the search looks downward
        // from it.
        BlockPos altarBase = findAltarBase(level, event.getPos());
        if (altarBase == null) return;

        BlockPos cobblePos = altarBase.m_6630_(2);
        // An altar already counting down keeps its count rather than restarting.
        if (ACTIVE_ALTARS.containsKey(cobblePos)) return;

        // Visual-only lightning strike on top of the altar
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        if (bolt != null) {
            bolt.m_6027_(cobblePos.m_123341_() + 0.5, cobblePos.m_123342_(), cobblePos.m_123343_() + 0.5);
            bolt.m_20874_(true);
            level.m_7967_(bolt);
        }

        // The entry is added even when no bolt could be created; the countdown does not depend on
        // it.
        ACTIVE_ALTARS.put(cobblePos, 0);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (ACTIVE_ALTARS.isEmpty()) return;

        // Returning true from the lambda removes the entry, so each altar ends either by summoning
        // or by no longer being found.
        ACTIVE_ALTARS.entrySet().removeIf(entry -> {
            BlockPos cobblePos = entry.getKey();
            // The new count is written back through the entry, so the map holds it for the next
            // tick.
            int ticks = entry.getValue() + 1;
            entry.setValue(ticks);

            // The first level where the altar stands intact decides.
            for (ServerLevel level : event.getServer().m_129785_()) {
                // Levels where this position is not loaded are skipped.
                if (!level.m_46749_(cobblePos)) continue;

                // Undoes the m_6630_(2) used when the entry was added, giving the lower pickle
                // block.
                BlockPos base = cobblePos.m_6625_(2);

                // Validate altar still intact
                if (!level.m_8055_(base).m_60713_(ModBlocks.PICKLE_BLOCK.get())
                        || !level.m_8055_(base.m_7494_()).m_60713_(ModBlocks.PICKLE_BLOCK.get())
                        || !level.m_8055_(cobblePos).m_60713_(Blocks.f_50652_)) {
                    continue; // not this level's altar
                }

                // Countdown: on each full second show the seconds left, if any
                int secondsElapsed = ticks / TICKS_PER_COUNT;
                int countdownNum = 5 - secondsElapsed;
                // With 20 ticks per count this shows 4 at tick 20, 3 at 40, 2 at 60 and 1 at 80;
                // at tick 100 countdownNum is 0 and no number is shown.
                if (ticks % TICKS_PER_COUNT == 0 && countdownNum >= 1) {
                    sendTitle(level, cobblePos, "\u00A72" + countdownNum);
                }

                // Tick 100 is only reached if an intact altar was found on every tick, since any
                // miss removes the entry.
                if (ticks >= TICKS_PER_COUNT * 5) {
                    // Time's up — summon The Pickle, remove blocks
                    level.m_7471_(base, false);
                    level.m_7471_(base.m_7494_(), false);
                    level.m_7471_(cobblePos, false);

                    ThePickleEntity pickle = ModEntities.THE_PICKLE.get().m_20615_(level);
                    if (pickle != null) {
                        // The Pickle appears centered on the lower block's spot, which was just
                        // cleared.
                        pickle.m_6034_(base.m_123341_() + 0.5, base.m_123342_(), base.m_123343_() + 0.5);
                        level.m_7967_(pickle);
                    }

                    sendTitle(level, cobblePos, "\u00A72THE PICKLE AWAKENS");
                    return true;
                }
                // Still counting: the entry is kept and the remaining levels are not checked.
                return false;
            }
            return true; // no intact altar in any loaded level, remove
        });
    }

    private static void sendTitle(ServerLevel level, BlockPos near, String text) {
        // Collects every player within 32 blocks of the given block in each direction.
        level.m_45976_(Player.class,
                new AABB(near).m_82400_(32.0))
                .forEach(p -> {
                    if (p instanceof ServerPlayer sp) {
                        sp.f_8906_.m_9829_(
                                new ClientboundSetTitleTextPacket(
                                        Component.m_237113_(text)
                                                .m_6270_(Style.f_131099_.m_131136_(true))));
                        // Title timing in ticks: 2 to fade in, 16 shown, 2 to fade out.
                        sp.f_8906_.m_9829_(
                                new ClientboundSetTitlesAnimationPacket(2, 16, 2));
                    }
                });
    }

    /**
     * Returns the lowest block of a matching column whose base lies 0, 1 or 2 blocks below the
     * placed one, or null. Example: placing the top block at y 66 tests bases 66, 65 and 64, and
     * matches at 64 when 64 and 65 hold pickle blocks.
     */
    private static BlockPos findAltarBase(Level level, BlockPos placed) {
        for (int offset = 0; offset <= 2; offset++) {
            BlockPos base = placed.m_6625_(offset);
            if (level.m_8055_(base).m_60713_(ModBlocks.PICKLE_BLOCK.get())
                    && level.m_8055_(base.m_7494_()).m_60713_(ModBlocks.PICKLE_BLOCK.get())
                    && level.m_8055_(base.m_6630_(2)).m_60713_(Blocks.f_50652_)) {
                return base;
            }
        }
        return null;
    }
}
