// Stand-in for the game's damage source.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity attacker;

    public DamageSource(ResourceKey<DamageType> type, Entity attacker) { this.type = type; this.attacker = attacker; }

    public boolean m_276093_(ResourceKey<DamageType> type) { return this.type.equals(type); }
    public Entity m_7639_() { return attacker; }
}
