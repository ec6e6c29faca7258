// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
    public abstract boolean m_8036_();
    public void m_8037_() { }
    public void m_7021_(EnumSet<Flag> flags) { this.flags = flags; }
}
