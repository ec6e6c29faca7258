// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final SynchedEntityData f_19804_ = new SynchedEntityData();
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public float f_19859_;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Component customName;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
    protected void m_8097_() { }
    public void m_8119_() { }
    public EntityType<?> getType() { return type; }
    public UUID m_20148_() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274446_(m_20182_()); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Only the coordinates change; Minecraft also moves the bounding box and tracks block and
     * chunk position.
     */
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    /**
     * Non-finite angles are stored here; Minecraft rejects them.
     */
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public double m_20280_(Entity other) { return m_20182_().distanceToSqr(other.m_20182_()); }
    public boolean isRemoved() { return removed; }
    public void m_146870_() { removed = true; System.out.println("[entity] removed " + this); }
    /**
     * Volume and pitch are ignored and nothing plays; Minecraft plays the sound at the entity
     * unless it is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { System.out.println("[sound] " + sound.getLocation() + " at " + m_20183_()); }
    public Component m_5446_() { return customName != null ? customName : Component.m_237115_(type.getDescriptionId()); }
    public void m_6593_(Component name) { this.customName = name; }
    /** Name tags, gravity and damage are not simulated. */
    public void m_20340_(boolean visible) { }
    public void m_20242_(boolean noGravity) { }
    public void m_20331_(boolean invulnerable) { }

    /** The unit vector of the gaze: yaw 0 looks south (+z), pitch 90 straight down. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    @Override public String toString() { return type + " \"" + m_5446_().getString() + "\" at " + m_20183_(); }
}
