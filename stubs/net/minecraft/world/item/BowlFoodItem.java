// Stand-in for Minecraft's BowlFoodItem: eaten at once, it leaves a bowl.
package net.minecraft.world.item;

public class BowlFoodItem extends Item {
    public BowlFoodItem(Properties properties) { super(properties); }
    @Override protected Item leftover() { return Items.f_42399_; }
}
