// Stand-in for Minecraft's BowlFoodItem; eating is not simulated.
package net.minecraft.world.item;

public class BowlFoodItem extends Item {
    public BowlFoodItem(Properties properties) { super(properties); }
}
