// Stand-in for Minecraft's MeleeAttackGoal (melee attack): vanilla AI is not rebuilt, so the goal only exists and never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
