// Stand-in for DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    final ResourceKey<DamageType> type;
    final Entity attacker;
    /**
     * Minecraft's constructor takes a Holder, not ResourceKey.
     */
    public DamageSource(ResourceKey<DamageType> type, Entity attacker) { this.type = type; this.attacker = attacker; }
    public boolean m_276093_(ResourceKey<DamageType> type) { return this.type.equals(type); }
    public Entity m_7639_() { return attacker; }
}
