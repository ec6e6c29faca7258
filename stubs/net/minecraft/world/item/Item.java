// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    /**
     * Gives the full namespaced key, where Minecraft's prints only the path.
     */
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    /** A food is eaten at once on the server side: its effects on their rolls, one fewer held, its leftover given. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        FoodProperties food = properties.food;
        // Unlike Minecraft, hunger is not checked, and nutrition and saturation are only printed,
        // never added.
        if (food == null || level.f_46443_) return InteractionResultHolder.pass(stack);
        System.out.println("[eat] " + player.name + " ate " + this + " (nutrition " + food.nutrition + ", saturation " + food.saturationModifier + ")");
        food.effects.forEach((effect, chance) -> { if (level.f_46441_.m_188501_() < chance) player.m_7292_(effect.get()); });
        stack.shrink(1);
        ItemStack left = leftover() == null ? ItemStack.EMPTY : new ItemStack(leftover());
        if (stack.isEmpty()) player.m_21008_(hand, left);
        else if (!left.isEmpty() && !player.m_36356_(left)) player.m_36176_(left, false);
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    /** What eating this leaves behind, or null. */
    protected Item leftover() { return null; }

    /** "item.<namespace>.<path>", a '/' in the path read as '.'. */
    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.getNamespace() + "." + key.getPath().replace('/', '.');
    }

    public static class Properties {
        public int maxStackSize = 64, maxDamage;
        public Item craftingRemainingItem;
        public FoodProperties food;

        /**
         * No check here; Minecraft throws when a damageable item is given a stack size.
         */
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41495_(Item item) { this.craftingRemainingItem = item; return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; this.maxStackSize = 1; return this; }
    }
}
