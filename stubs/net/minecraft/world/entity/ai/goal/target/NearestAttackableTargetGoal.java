// Stand-in for Minecraft's NearestAttackableTargetGoal: vanilla AI is not rebuilt; it never runs.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Class<T> targetType;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.targetType = targetType; }
    /**
     * A public getter only here; vanilla keeps targetType protected.
     */
    public Class<T> getTargetType() { return targetType; }
    @Override public boolean m_8036_() { return false; }
}
