// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public final float attackDamage, attackSpeed;

    public SwordItem(Tiers tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties.m_41503_(tier.uses));
        this.attackDamage = attackDamageModifier + tier.attackDamageBonus;
        this.attackSpeed = attackSpeedModifier;
    }
}
