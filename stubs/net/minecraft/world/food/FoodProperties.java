// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    public int nutrition;
    public float saturationModifier;
    public boolean canAlwaysEat;
    /** Each effect's supplier with its chance. */
    public final Map<Supplier<MobEffectInstance>, Float> effects = new LinkedHashMap<>();

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) { food.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { food.saturationModifier = saturationModifier; return this; }
        public Builder m_38765_() { food.canAlwaysEat = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { food.effects.put(effect, probability); return this; }
        /**
         * Hands out the builder's own instance, so later calls change it; Minecraft's makes a new
         * one.
         */
        public FoodProperties m_38767_() { return food; }
    }
}
