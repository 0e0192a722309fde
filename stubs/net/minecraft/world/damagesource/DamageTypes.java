// Stand-in for DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt"), f_268468_ = key("in_fire"), f_268631_ = key("on_fire"), f_268546_ = key("lava"), GENERIC = key("generic");
    static ResourceKey<DamageType> key(String name) { return ResourceKey.m_135785_(ResourceKey.registry("damage_type"), new ResourceLocation("minecraft", name)); }
}
