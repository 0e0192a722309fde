// Stand-in for NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public final Class<T> target;
    /**
     * Keeps only the target class; the mob and sight flag are ignored, unlike Minecraft.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> target, boolean mustSee) { this.target = target; }
}
