// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    public float health;
    public float limbSwing, limbSwingAmount;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes for " + type);
        health = (float) attribute(Attributes.f_22276_);
    }
    public double attribute(Attribute attribute) { return type.attributes.values.get(attribute); }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); return true; }
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance e : List.copyOf(effects.values())) {
            if (e.effect.m_6584_(e.duration, e.amplifier)) e.effect.m_6742_(this, e.amplifier);
            if (--e.duration <= 0) effects.remove(e.effect);
        }
    }
    /**
     * Subtracts the full amount with no armour, invulnerability time or Forge hurt events, unlike
     * Minecraft's damage handling.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) return false;
        health = Math.max(0, health - amount);
        level.playSound(m_7975_(source), m_6121_());
        if (health == 0) {
            // The event's result is not checked, so cancelling it does not stop the death as it
            // does in Forge.
            post(new LivingDeathEvent(this, source));
            level.playSound(m_5592_(), m_6121_());
            m_7472_(source, source.m_7639_() instanceof Player p ? p.looting : 0, true);
        }
        return true;
    }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1; }
}
