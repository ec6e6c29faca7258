// Stand-in for Minecraft's HoneyBottleItem; drinking is not simulated.
package net.minecraft.world.item;

public class HoneyBottleItem extends Item {
    public HoneyBottleItem(Properties properties) { super(properties); }
}
