// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    /** Its durability comes from the tier; combat, and so damage and speed, is not simulated. */
    public SwordItem(Tiers tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties.m_41503_(tier.uses));
    }
}
