/*
 * Harmful mob effect with no behaviour of its own: m_6742_ does nothing, and m_6584_ returns true
 * for any duration and amplifier.
 */
package com.veltevik.pickle.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FearEffect extends MobEffect {

    public FearEffect() {
        super(MobEffectCategory.HARMFUL, 0x1A5C00);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // No periodic tick action needed
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
