// Stand-in for Minecraft's LivingEntity: equipment, effects, attributes (which its type must have).
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final AttributeSupplier attributes;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    /** How far the arm swing has gone, 0 to 1; the stand-in's entities do not swing by themselves. */
    public float m_21324_(float partialTick) { return 0.0F; }

    /**
     * Replaces any existing instance outright; Minecraft merges with it and can refuse effects the
     * entity resists.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        System.out.println("[effect] " + effect.getEffect() + " " + effect.getDuration() + " ticks on " + this);
        return true;
    }

    /**
     * Effects only count down here, without Minecraft's per-tick application such as regeneration
     * healing.
     */
    @Override public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(MobEffectInstance::tick);
    }
}
