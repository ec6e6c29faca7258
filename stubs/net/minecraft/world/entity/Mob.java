// Stand-in for Minecraft's Mob: goals, ticked while AI is on, and an ambient sound now and then.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private boolean noAi;
    private int ambientSoundTime;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.f_46443_) m_8099_(); }
    protected void m_8099_() { }
    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.7D)
                .m_22268_(Attributes.f_22278_, 0.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    /** Nothing despawns in the console game. */
    public void m_21530_() { }
    protected SoundEvent m_7515_() { return null; }
    @Override public void m_8119_() {
        super.m_8119_();
        // Minecraft rolls this only for a living mob; this stub rolls it for dead ones too.
        if (f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            SoundEvent sound = m_7515_();
            if (sound != null) m_5496_(sound, 1.0F, 1.0F);
        }
        if (!noAi) {
            f_21346_.tick();
            f_21345_.tick();
        }
    }
}
