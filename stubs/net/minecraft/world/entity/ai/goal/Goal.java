// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * Vanilla goals also start, stop and decide whether to continue; here there is only can-use and
 * tick.
 */
public abstract class Goal {
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
    public abstract boolean m_8036_();
    public void m_8037_() { }
    /** Flags decide which goals may run together; the stand-in runs every goal that can. */
    public void m_7021_(EnumSet<Flag> flags) { }
}
