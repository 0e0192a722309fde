/*
 * Queues the single veltevik mob effect, fear, backed by FearEffect. FEAR_EFFECT can only be read
 * with get() after EFFECTS has been registered with an event bus.
 */
package com.veltevik.pickle.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
        DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "veltevik");

    /**
     * Registered as "veltevik:fear". ThePickleEntity reads this entry on every aura pulse.
     */
    public static final RegistryObject<MobEffect> FEAR_EFFECT =
        EFFECTS.register("fear", FearEffect::new);
}
