// Stand-in for Minecraft's BowlFoodItem, a food whose bowl is left over; eating, drinking and throwing are not simulated.
package net.minecraft.world.item;

public class BowlFoodItem extends Item {
    public BowlFoodItem(Properties properties) {
        super(properties);
    }
}
