/*
 * Checks, with a fresh Console game for each test, that loading the mod leaves its items, entity
 * types and sounds registered with attributes, renderers, spawn rules and names, and that the
 * registered items behave as their properties say when used.
 */
package com.example.lostsoul;

import static org.junit.jupiter.api.Assertions.*;

import com.example.lostsoul.entity.ModEntities;
import com.example.lostsoul.item.ModItems;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LostSoulTest {
    private final Console console = new Console();

    /**
     * Counts only keys in the lostsoul namespace, so vanilla entries never affect the totals
     * below.
     */
    private static long count(java.util.Collection<ResourceLocation> keys) {
        return keys.stream().filter(key -> key.getNamespace().equals("lostsoul")).count();
    }

    @Test
    void loadingTheModRegistersEverythingItStarts() {
        // These totals pin the register sizes: adding or removing any item, entity type or sound
        // means changing the matching number.
        assertEquals(27, count(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(4, count(ForgeRegistries.ENTITY_TYPES.getKeys()));
        assertEquals(6, count(ForgeRegistries.SOUND_EVENTS.getKeys()));
        for (EntityType<?> type : List.of(ModEntities.MYSTERY_MAN.get(), ModEntities.AMALGAMATE.get(),
                ModEntities.CHARA_ERROR.get(), ModEntities.FAKE_PLAYER.get())) {
            assertTrue(DefaultAttributes.hasSupplier(type), type + " has attributes");
            // type.m_20615_ builds a live entity in the test level, because the renderer lookup
            // takes an entity rather than a type.
            assertNotNull(EntityRenderers.getRenderer(type.m_20615_(console.game.level)), type + " has a renderer");
        }
        // Only registered rules refuse: by day on the open surface no monster may spawn.
        BlockPos surface = new BlockPos(0, 64, 0);
        for (EntityType<?> monster : List.of(ModEntities.AMALGAMATE.get(), ModEntities.CHARA_ERROR.get())) {
            assertFalse(SpawnPlacements.checkSpawnRules(monster, console.game.level, MobSpawnType.NATURAL, surface, console.game.level.f_46441_));
        }
        // These two lines only show that each command reached the dispatcher and printed its
        // expected text; ModCommandsTest checks their full effect.
        assertTrue(console.play("/safeip").contains("Safe IP enabled"));
        assertTrue(console.play("/lostsoul event event_chara_1").contains("lostsoul:chara_error"));
    }

    @Test
    void itemsAreRegisteredAsModItemsDeclaresThem() {
        // One play runs the three actions in order, so the output holds the eating line, the
        // effect line and the inventory listing together.
        String bottle = console.play("give lostsoul:determination_bottle", "use", "inv");
        assertTrue(bottle.contains("[eat] Player ate lostsoul:determination_bottle (nutrition 6, saturation 2.0)"), bottle);
        assertTrue(bottle.contains("[effect] minecraft:regeneration 600 ticks on Player"), bottle);
        // Eating the bottle leaves a glass bottle in slot 0, just as eating the spaghetti leaves a
        // bowl.
        assertTrue(bottle.contains("slot 0: 1 minecraft:glass_bottle"), bottle);
        assertTrue(console.play("give lostsoul:spaghetti", "use", "inv").contains("slot 0: 1 minecraft:bowl"));
        assertEquals(16, ModItems.DETERMINATION_BOTTLE.get().properties.maxStackSize);
        assertEquals(500, ModItems.LANCE.get().properties.maxDamage);
        assertInstanceOf(SwordItem.class, ModItems.REAL_KNIFE.get());
        // The casts assume both spawn eggs are ForgeSpawnEggItem; any other item class would throw
        // ClassCastException here.
        assertSame(ModEntities.MYSTERY_MAN.get(), ((ForgeSpawnEggItem) ModItems.MYSTERYMAN_SPAWN_EGG.get()).getType());
        assertSame(ModEntities.AMALGAMATE.get(), ((ForgeSpawnEggItem) ModItems.AMALGAMATE_SPAWN_EGG.get()).getType());
    }

    @Test
    void everyItemAndEntityTypeHasItsName() {
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (id.getNamespace().equals("lostsoul")) {
                assertTrue(Language.getInstance().has(ForgeRegistries.ITEMS.getValue(id).getDescriptionId()), id + " has a name");
            }
        }
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            // Unlike the item loop, this loop has no namespace filter, so every registered entity
            // type, not only the mod's, must have a name in the loaded language.
            assertTrue(Language.getInstance().has(ForgeRegistries.ENTITY_TYPES.getValue(id).getDescriptionId()), id + " has a name");
        }
        assertTrue(console.play("give lostsoul:material/cardboard").contains("\"Cardboard\""));
    }
}
