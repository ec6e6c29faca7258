// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    public final String name;
    public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    protected Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }
    @Override public Component m_5446_() { return Component.m_237113_(name); }
    @Override public String toString() { return name + " at " + m_20183_(); }
    /**
     * Only logs; Minecraft's drops the stack into the world as an item entity.
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) { System.out.println("[inventory] " + name + " dropped " + stack); }

    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.get(0) : super.m_6844_(slot);
    }

    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.set(0, stack);
        else super.m_8061_(slot, stack);
    }

    /** Puts the stack in the first empty slot; false when there is none. */
    public boolean m_36356_(ItemStack stack) {
        // Unlike Minecraft, it never tops up a partial stack already held.
        int slot = inventory.indexOf(ItemStack.EMPTY);
        if (slot < 0) return false;
        inventory.set(slot, stack);
        System.out.println("[inventory] " + name + " got " + stack);
        return true;
    }

    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
