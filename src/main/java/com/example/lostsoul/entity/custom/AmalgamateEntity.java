/*
 * Defines a hostile melee mob. createAttributes supplies the attribute values that
 * ModEventBusEvents registers for its type, m_8099_ fills f_21345_ and f_21346_ with its goals,
 * and checkAmalgamateSpawnRules has the static spawn-check signature and defers to the stock
 * monster check. Its sound is read from the ModSounds register each time it is asked for.
 */
package com.example.lostsoul.entity.custom;

import com.example.lostsoul.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A hostile monster that hunts players in melee.
 */
public class AmalgamateEntity extends Monster {

    public AmalgamateEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the stock monster builder and overrides three attributes; MobsTest only
        // asserts that the f_22281_ value is above zero.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // MobsTest reads the first entry of f_21346_ and expects a NearestAttackableTargetGoal, so
        // replacing this goal breaks that test.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.HERE_WE_ARE.get();
    }

    /**
     * Spawns where any monster may: in the dark, on solid ground.
     */
    public static boolean checkAmalgamateSpawnRules(EntityType<AmalgamateEntity> type, ServerLevelAccessor level,
                                                    MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // CharaErrorEntity uses the same check, which is why MobsTest expects both monsters to
        // pass and fail at the same heights and times.
        return Monster.m_219013_(type, level, spawnType, pos, random);
    }
}
