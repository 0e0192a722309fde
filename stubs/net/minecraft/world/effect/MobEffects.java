// Stand-in for MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 0), f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
}
