// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private record WrappedGoal(int priority, Goal goal) { }
    private final List<WrappedGoal> goals = new ArrayList<>();
    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }
    public List<Goal> getAvailableGoals() { return goals.stream().map(WrappedGoal::goal).toList(); }
    public void tick() {
        for (WrappedGoal wrapped : goals) {
            // No start, stop or flag locks here, unlike Minecraft's.
            if (wrapped.goal.m_8036_()) wrapped.goal.m_8037_();
        }
    }
}
