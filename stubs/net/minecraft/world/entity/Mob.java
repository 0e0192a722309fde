// Stand-in for Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    public MobSpawnType spawnType;
    /**
     * Calls the hook below unconditionally; Minecraft's Mob constructor skips it on the client
     * side.
     */
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
    protected void m_8099_() {}
    protected SoundEvent m_7515_() { return null; }
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        spawnType = reason;
        return data;
    }
    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ % 80 == 0) level.playSound(m_7515_(), m_6121_());
    }
}
