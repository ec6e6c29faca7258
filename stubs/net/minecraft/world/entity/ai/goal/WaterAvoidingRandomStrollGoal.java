// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: vanilla AI is not rebuilt; it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { }
    @Override public boolean m_8036_() { return false; }
}
