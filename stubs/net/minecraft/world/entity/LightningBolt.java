// Stand-in for Minecraft's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private ServerPlayer cause;
    private int life = 2;
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
    public void m_20879_(ServerPlayer cause) { this.cause = cause; }
    public ServerPlayer getCause() { return cause; }
    /**
     * Only counts down, without Minecraft's thunder, fire and damage.
     */
    @Override public void m_8119_() { if (--life < 0) m_146870_(); }
}
