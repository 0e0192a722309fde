/*
 * Defines a hostile mob that puts status effects on nearby players, refuses four damage types and
 * reacts to built-up damage. The tick override runs the aura when f_19797_ is a multiple of 20 and
 * the level flag f_46443_ is false. The damage override adds each accepted hit to
 * damageSinceLastEvent. When that total reaches DAMAGE_THRESHOLD it is reset and triggerPickleRage
 * adds a lightning bolt and one to three zombies. The total is written to and read from the entity
 * tag.
 */
package com.veltevik.pickle.entity;

import com.veltevik.pickle.block.ModBlocks;
import com.veltevik.pickle.effect.ModEffects;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class ThePickleEntity extends Monster {

    /** How much damage The Pickle has absorbed since last trigger. */
    private float damageSinceLastEvent = 0.0f;

    /** Triggers a "rage event" when cumulative damage reaches this amount. */
    private static final float DAMAGE_THRESHOLD = 4.0f;

    /**
     * One generator shared by all instances; it drives the zombie count, the zombie offsets and
     * the drop roll.
     */
    private static final Random PICKLE_RNG = new Random();

    /* ─── Construction ─────────────────────────────────────────────────── */

    public ThePickleEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /* ─── Attributes ───────────────────────────────────────────────────── */

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 150.0)  // Very high HP
            .m_22268_(Attributes.f_22279_, 0.32)   // Moderate speed
            .m_22268_(Attributes.f_22281_, 8.0)    // Hard hitter
            .m_22268_(Attributes.f_22277_, 64.0)   // Long detection range
            .m_22268_(Attributes.f_22278_, 0.8);   // Hard to knock back
    }

    /* ─── AI Goals ─────────────────────────────────────────────────────── */

    @Override
    protected void m_8099_() {
        // Lower numbers run first: floating at 1, the melee attack at 2, then strolling, looking
        // at players within 16 and looking around.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, true));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 16.0f));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Always target players
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(
            this, Player.class, true));
    }

    /* ─── Ticking ──────────────────────────────────────────────────────── */

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Passive fear aura: applies fear to nearby players every second
        if (!this.m_9236_().f_46443_ && this.f_19797_ % 20 == 0) {
            // The effect durations below, 80 and 40, are both longer than the 20 between pulses,
            // so a player who stays in range keeps the effects.
            applyFearToNearbyPlayers();
        }
    }

    private void applyFearToNearbyPlayers() {
        // The search area is the block position grown by 16 on every side, a cube whose corners
        // reach past 16. The distance check below narrows only the first two effects.
        List<Player> nearby = this.m_9236_().m_45976_(
            Player.class,
            new AABB(this.m_20183_()).m_82400_(16.0)
        );
        for (Player player : nearby) {
            // Only players closer than 8 by m_20270_ get the two vanilla effects, at amplifier 1
            // for 80. Every player found in the box still gets fear.
            if (player.m_20270_(this) < 8.0f) {
                // Nausea for players close by
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 80, 1));
                // Slow so they can't easily escape
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
            }
            // Apply custom fear effect via registry if available
            if (ModEffects.FEAR_EFFECT.get() != null) {
                player.m_7292_(new MobEffectInstance(ModEffects.FEAR_EFFECT.get(), 40, 0));
            }
        }
    }

    /* ─── Combat ───────────────────────────────────────────────────────── */

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Pickle is immune to certain damage types
        if (source.m_276093_(DamageTypes.f_268450_)) return false;
        // Each refused type returns false before super is called, so it never reaches the parent
        // logic or adds to the rage total.
        if (source.m_276093_(DamageTypes.f_268468_)) return false;
        if (source.m_276093_(DamageTypes.f_268631_)) return false;
        if (source.m_276093_(DamageTypes.f_268546_)) return false;

        // The total grows only when the parent reports the hit as taken.
        boolean result = super.m_6469_(source, amount);

        if (result && !this.m_9236_().f_46443_) {
            // Accumulate damage for rage event trigger
            this.damageSinceLastEvent += amount;
            // Example: hits of 3.0 and 2.5 bring the total to 5.5, which passes 4.0. The total
            // drops to 0 and the extra 1.5 is lost, so one big hit triggers only one rage.
            if (this.damageSinceLastEvent >= DAMAGE_THRESHOLD) {
                this.damageSinceLastEvent = 0.0f;
                triggerPickleRage();
            }
        }
        return result;
    }

    /* ─── Fire Immunity ────────────────────────────────────────────────── */

    @Override
    public boolean m_5825_() {
        return true; // Immune to fire
    }

    /* ─── Rage Event ───────────────────────────────────────────────────── */

    /**
     * Fires when The Pickle has absorbed enough punishment.
     * Spawns zombie minions and strikes lightning at its position.
     */
    private void triggerPickleRage() {
        // Reached only from the m_6469_ branch where f_46443_ is false, which the
        // ServerLevelAccessor cast below relies on.
        Level level = this.m_9236_();
        BlockPos pos = this.m_20183_();

        // Lightning strike at The Pickle's position
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        // If m_20615_ gives null, only the strike is skipped; the zombies and the message still
        // follow.
        if (bolt != null) {
            bolt.m_6027_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            level.m_7967_(bolt);
        }

        // Summon 1-3 zombie minions around The Pickle
        int zombieCount = 1 + PICKLE_RNG.nextInt(3);
        // nextInt(3) gives 0 to 2, so 1 to 3 zombies; a roll of 2 makes three.
        for (int i = 0; i < zombieCount; i++) {
            Zombie zombie =
                new Zombie(
                    EntityType.f_20501_, level);
            // Each offset is (r - 0.5) * 10, which falls in [-5, 5); r = 0.9 gives 4.0. Y is the
            // entity's own, with no search for ground.
            double offsetX = (PICKLE_RNG.nextDouble() - 0.5) * 10;
            double offsetZ = (PICKLE_RNG.nextDouble() - 0.5) * 10;
            zombie.m_6034_(this.m_20185_() + offsetX, this.m_20186_(), this.m_20189_() + offsetZ);
            zombie.m_6518_((ServerLevelAccessor) level, level.m_6436_(zombie.m_20183_()),
                MobSpawnType.MOB_SUMMONED, null, null);
            level.m_7967_(zombie);
        }

        // Message all nearby players
        level.m_45976_(Player.class, new AABB(pos).m_82400_(32))
            .forEach(p -> p.m_5661_(
                Component.m_237113_("§2The Pickle grows stronger..."), true));
    }

    /* ─── Death ────────────────────────────────────────────────────────── */

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean wasRecentlyHit) {
        // Drop a stack of pickle blocks and diamonds
        this.m_19983_(new ItemStack(ModBlocks.PICKLE_BLOCK.get(), 64));
        // nextInt(6) gives 0 to 5, so the count is 5 to 10 plus 2 per looting level; looting 3
        // with a roll of 4 gives 5 + 4 + 6 = 15.
        int diamonds = 5 + PICKLE_RNG.nextInt(6) + looting * 2;
        // Totals above 64, such as looting 30 giving at least 65, are cut to 64 so the drop fits
        // one stack.
        this.m_19983_(new ItemStack(Items.f_42415_, Math.min(diamonds, 64)));
    }

    /* ─── Sounds ───────────────────────────────────────────────────────── */

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_12388_; }

    @Override
    protected SoundEvent m_7975_(DamageSource s) { return SoundEvents.f_12386_; }

    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12385_; }

    @Override
    protected float m_6121_() { return 2.0f; } // Extra loud

    /* ─── NBT ──────────────────────────────────────────────────────────── */

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads the key written by m_7380_, so the two key names must match.
        this.damageSinceLastEvent = tag.m_128457_("DamageSinceLastEvent");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saves the partial total, so a reloaded entity keeps counting toward DAMAGE_THRESHOLD
        // instead of starting from zero.
        tag.m_128350_("DamageSinceLastEvent", this.damageSinceLastEvent);
    }
}
