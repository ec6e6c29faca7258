/*
 * Defines a passive mob built on PathfinderMob rather than Monster, so it has no attack goal, no
 * target goal and no spawn-rule method of its own. Its attribute builder, goals and sound are
 * wired up the same way as the hostile mobs'.
 */
package com.example.lostsoul.entity.custom;

import com.example.lostsoul.sound.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A peaceful figure that wanders, watches players and now and then makes its sound.
 */
public class MysteryManEntity extends PathfinderMob {

    public MysteryManEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Only two attributes are set on top of the stock builder; MobsTest checks that the
        // f_22276_ value reads 20.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8099_() {
        // MobsTest expects exactly three entries in f_21345_, so adding or removing a goal here
        // means changing that count.
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.MYSTERY_GO.get();
    }
}
