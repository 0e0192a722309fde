// Stand-in for Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));
    public final boolean f_46443_;
    final ResourceKey<Level> dimension;
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Map.Entry<SoundEvent, Float>> sounds = new ArrayList<>();
    public Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; this.f_46443_ = clientSide; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultState()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46749_(BlockPos pos) { return true; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public boolean m_7471_(BlockPos pos, boolean moving) { setBlock(pos, Blocks.AIR.defaultState()); return true; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Only chest blocks get a block entity here; Minecraft asks each block whether it has one.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        if (state.m_60734_() instanceof ChestBlock) blockEntities.put(pos, new ChestBlockEntity());
        else blockEntities.remove(pos);
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())).map(type::cast).toList();
    }
    /**
     * Only logs the sound and volume, with no position or listeners, unlike Minecraft.
     */
    public void playSound(SoundEvent sound, float volume) { if (sound != null) sounds.add(Map.entry(sound, volume)); }
}
