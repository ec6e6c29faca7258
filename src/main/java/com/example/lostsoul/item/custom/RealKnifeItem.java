package com.example.lostsoul.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * A netherite-tier sword; it takes no arguments because it sets its own properties.
 */
public class RealKnifeItem extends SwordItem {
    public RealKnifeItem() {
        // -2.4 added to the base attack speed of 4.0 gives the usual sword speed of 1.6.
        super(Tiers.NETHERITE, 3, -2.4F, new Item.Properties());
    }
}
