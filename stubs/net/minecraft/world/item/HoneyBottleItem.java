// Stand-in for Minecraft's HoneyBottleItem: drunk at once, it leaves a glass bottle.
package net.minecraft.world.item;

/**
 * Vanilla honey also cures poison; nothing here does.
 */
public class HoneyBottleItem extends Item {
    public HoneyBottleItem(Properties properties) { super(properties); }
    @Override protected Item leftover() { return Items.f_42590_; }
}
