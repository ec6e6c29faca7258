// Stand-in for Minecraft's HoneyBottleItem, a drink whose bottle is left over; eating, drinking and throwing are not simulated.
package net.minecraft.world.item;

public class HoneyBottleItem extends Item {
    public HoneyBottleItem(Properties properties) {
        super(properties);
    }
}
