/*
 * Builds a stationary ambient creature that mimics one player: copyFromPlayer stamps it with that
 * player's UUID, equipment, name and a spot 30 blocks along their line of sight. Four synced data
 * values carry the owner and the current pose to clients, where the renderer reads the owner UUID
 * and the swing progress. On the server RandomActionGoal rerolls an idle, attack or mining pose
 * every 40 to 79 ticks, while the entity tick counts the swing timer down. Once the owner comes
 * within 10 blocks, the entity plays a laugh with particles and calls m_146870_ 20 ticks later.
 */
package com.example.lostsoul.entity.custom;

import com.example.lostsoul.sound.ModSounds;

import java.util.EnumSet;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FakePlayerEntity extends AmbientCreature {
    
    /**
     * All four accessors are registered against this class, and m_8097_ must define each with a
     * default, since SynchedEntityData rejects reads and writes of an undefined accessor.
     */
    private static final EntityDataAccessor<Optional<UUID>> DATA_OWNER_UUID =
            SynchedEntityData.m_135353_(FakePlayerEntity.class, EntityDataSerializers.f_135041_);
    
    private static final EntityDataAccessor<Boolean> DATA_IS_ATTACKING =
            SynchedEntityData.m_135353_(FakePlayerEntity.class, EntityDataSerializers.f_135035_);
    
    private static final EntityDataAccessor<Boolean> DATA_IS_MINING =
            SynchedEntityData.m_135353_(FakePlayerEntity.class, EntityDataSerializers.f_135035_);
    
    /**
     * Set to 10 when an attack or mining pose is rolled and lowered by one per server tick; 0
     * means no swing is in progress.
     */
    private static final EntityDataAccessor<Integer> DATA_ARM_SWING_TIMER =
            SynchedEntityData.m_135353_(FakePlayerEntity.class, EntityDataSerializers.f_135028_);

    /**
     * vanishTimer and isVanishing are plain fields, not synced data, so only the server-side copy
     * ever changes them.
     */
    private int vanishTimer = 0;
    private static final int VANISH_DELAY = 20;
    private boolean isVanishing = false;

    public FakePlayerEntity(EntityType<? extends AmbientCreature> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_OWNER_UUID, Optional.empty());
        this.f_19804_.m_135372_(DATA_IS_ATTACKING, false);
        this.f_19804_.m_135372_(DATA_IS_MINING, false);
        this.f_19804_.m_135372_(DATA_ARM_SWING_TIMER, 0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new RandomActionGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AmbientCreature.m_21552_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    /**
     * Takes a ServerPlayer, so it runs on the server; it writes the owner UUID that both the
     * renderer's skin lookup and the vanish check key on.
     */
    public void copyFromPlayer(ServerPlayer player) {
        this.f_19804_.m_135381_(DATA_OWNER_UUID, Optional.of(player.m_20148_()));
        
        // For every value of EquipmentSlot, the slot receives the player's item in that slot
        // passed through m_41777_.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.m_8061_(slot, player.m_6844_(slot).m_41777_());
        }
        
        this.m_21008_(InteractionHand.MAIN_HAND, player.m_21205_().m_41777_());
        this.m_21008_(InteractionHand.OFF_HAND, player.m_21206_().m_41777_());
        
        this.m_6593_(player.m_5446_());
        this.m_20340_(false);
        
        // 生成在玩家视线前方 30 格处
        Vec3 lookVec = player.m_20154_();
        // The look vector is scaled by 30 and added to the player's position: a player at (100,
        // 64, 200) looking straight along +Z puts the entity at (100, 64, 230).
        Vec3 spawnPos = player.m_20182_().m_82549_(lookVec.m_82490_(30.0));
        this.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        this.m_146922_(player.m_146908_());
        this.m_146926_(player.m_146909_());
        
        this.m_21530_();
    }

    public UUID getOwnerUUID() {
        return this.f_19804_.m_135370_(DATA_OWNER_UUID).orElse(null);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        if (this.m_9236_().f_46443_) {
            return;
        }
        
        // Once vanishing starts, the owner check and swing countdown stop; the timer counts to
        // VANISH_DELAY, so m_146870_ is called on the 20th tick after startVanish.
        if (isVanishing) {
            vanishTimer++;
            if (vanishTimer >= VANISH_DELAY) {
                this.m_146870_();
            }
            return;
        }
        
        // 主人靠近时消失
        Player owner = getOwnerUUID() == null ? null : this.m_9236_().m_46003_(getOwnerUUID());
        // The 10-block radius is compared squared: an owner 8 blocks away gives 64, below 100, and
        // triggers the vanish, while one 11 blocks away gives 121 and does not.
        if (owner != null && owner.m_20280_(this) < 10.0D * 10.0D) {
            startVanish();
            return;
        }
        
        // Counting stops at 0, so the swing set by the goal lasts 10 ticks and then rests until
        // the next attack or mining roll.
        int timer = this.f_19804_.m_135370_(DATA_ARM_SWING_TIMER);
        if (timer > 0) {
            this.f_19804_.m_135381_(DATA_ARM_SWING_TIMER, timer - 1);
        }
    }

    private void startVanish() {
        // Returns early if already vanishing, so the sound and particles are not repeated and the
        // timer is not reset.
        if (isVanishing) return;
        isVanishing = true;
        vanishTimer = 0;
        
        this.m_5496_(ModSounds.EVIL_LAUGH.get(), 1.0F, 1.0F);
        
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Sends 20 particles around a point one block above the entity's feet, spread 0.5 on
            // each axis with speed 0.1.
            serverLevel.m_8767_(ParticleTypes.f_123759_,
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                    20, 0.5, 0.5, 0.5, 0.1);
        }
    }

    static class RandomActionGoal extends Goal {
        private final FakePlayerEntity entity;
        /**
         * actionTimer starts at 0, so the first tick of the goal rolls a pose at once.
         */
        private int actionTimer = 0;
        private int currentAction = 0;

        public RandomActionGoal(FakePlayerEntity entity) {
            this.entity = entity;
            // Claims only the LOOK flag.
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Always true, so the goal is eligible on every check.
            return true;
        }

        @Override
        public void m_8037_() {
            actionTimer--;
            if (actionTimer <= 0) {
                // 0 = 空闲, 1 = 攻击, 2 = 挖掘
                currentAction = entity.f_19796_.m_188503_(3);
                // Each pose lasts 40 plus a roll below 40, so between 40 and 79 ticks.
                actionTimer = 40 + entity.f_19796_.m_188503_(40);
                
                entity.f_19804_.m_135381_(DATA_IS_ATTACKING, currentAction == 1);
                entity.f_19804_.m_135381_(DATA_IS_MINING, currentAction == 2);
                
                // An idle roll leaves the swing timer alone, so any swing still running finishes
                // its countdown.
                if (currentAction == 1 || currentAction == 2) {
                    entity.f_19804_.m_135381_(DATA_ARM_SWING_TIMER, 10);
                }
            }
            
            if (currentAction == 1) {
                // While attacking, the current yaw is stored in f_19859_ and the yaw is then
                // shifted by (r - 0.5) * 20 degrees each tick: a draw of 0.75 turns it 5 degrees.
                entity.f_19859_ = entity.m_146908_();
                entity.m_146922_(entity.m_146908_() + (entity.f_19796_.m_188501_() - 0.5F) * 20F);
            }
        }
    }

    /**
     * isAttacking and isMining read the synced flags, so they give the same answer on client and
     * server.
     */
    public boolean isAttacking() {
        return this.f_19804_.m_135370_(DATA_IS_ATTACKING);
    }

    public boolean isMining() {
        return this.f_19804_.m_135370_(DATA_IS_MINING);
    }

    public float getSwingProgress(float partialTick) {
        int timer = this.f_19804_.m_135370_(DATA_ARM_SWING_TIMER);
        if (timer <= 0) return 0.0F;
        // Progress climbs from 0 to 1 as the timer falls from 10: with the timer at 4 and
        // partialTick 0.5 it gives (10 - 4 + 0.5) / 10 = 0.65, and Math.min caps it at 1.
        return Math.min(1.0F, (10 - timer + partialTick) / 10.0F);
    }
}
