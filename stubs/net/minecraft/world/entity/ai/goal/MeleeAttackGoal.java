// Stand-in for Minecraft's MeleeAttackGoal: vanilla AI is not rebuilt; it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { }
    @Override public boolean m_8036_() { return false; }
}
