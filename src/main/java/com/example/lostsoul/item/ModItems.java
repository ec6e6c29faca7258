/*
 * Registers every item of the mod under the "lostsoul" namespace through one deferred register.
 * Each field holds a RegistryObject whose supplier builds the item only when Forge fires the item
 * registry event. Nothing is created until register(eventBus) has attached ITEMS to the mod event
 * bus, and code that reads these fields must wait for that registration to finish. Most entries
 * are plain or food items set up through Item.Properties, while others delegate to custom or
 * vanilla subclasses.
 */
package com.example.lostsoul.item;

import com.example.lostsoul.entity.ModEntities;
import com.example.lostsoul.item.custom.RealKnifeItem;
import com.example.lostsoul.item.custom.TutorialBookItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.HoneyBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each name passed to register becomes the path of the id, so "tomato" is registered as
     * lostsoul:tomato.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "lostsoul");

    /**
     * The book's behaviour comes from TutorialBookItem; this entry only supplies its properties.
     */
    public static final RegistryObject<Item> TUTORIAL_BOOK = ITEMS.register("tutorial_book",
            () -> new TutorialBookItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ICE_ETHER = ITEMS.register("ice_ether",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> RAW_ICE_ETHER = ITEMS.register("raw_ice_ether",
            () -> new Item(new Item.Properties()));

    /**
     * The path contains a slash, so the id is lostsoul:material/cardboard rather than
     * lostsoul:cardboard.
     */
    public static final RegistryObject<Item> CARDBOARD = ITEMS
            .register("material/cardboard",
                    () -> new Item(new Item.Properties()));

    /**
     * The soul items are plain Item instances with default properties and no behaviour of their
     * own.
     */
    public static final RegistryObject<Item> MONSTER_SOUL = ITEMS.register("monster_soul",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> LOST_MONSTER_SOUL = ITEMS.register("lost_monster_soul",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> PIECE_MONSTER_SOUL = ITEMS.register("piece_monster_soul",
            () -> new Item(new Item.Properties()));

    /**
     * HoneyBottleItem gives the bottle drinking behaviour. The effect is passed as a supplier, so
     * a new MobEffectInstance is built when it is needed and not shared. Its 1.0f chance applies
     * the effect on every use, and 600 ticks at 20 ticks per second gives 30 seconds at amplifier
     * 0.
     */
    public static final RegistryObject<Item> DETERMINATION_BOTTLE = ITEMS.register("determination_bottle",
            () -> new HoneyBottleItem(new Item.Properties()
                    .m_41487_(16)
                    .m_41495_(Items.f_42590_)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(6)
                            .m_38758_(2.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 600, 0), 1.0f)
                            .m_38767_())));

    // CONCENTRATED_DETERMINATION_BOTTLE
    public static final RegistryObject<Item> CONCENTRATED_DETERMINATION_BOTTLE = ITEMS.register("concentrated_determination_bottle",
            () -> new HoneyBottleItem(new Item.Properties()
                    .m_41487_(16)
                    .m_41495_(Items.f_42590_)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(6)
                            .m_38758_(3.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 600, 1), 1.0f)
                            .m_38767_())));

    /**
     * As a plain Item with food properties, the tomato is eaten with the default behaviour, and no
     * stack size is set.
     */
    public static final RegistryObject<Item> TOMATO = ITEMS.register("tomato",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(2)
                            .m_38758_(2.0f)
                            .m_38767_())));

    public static final RegistryObject<Item> SPAGHETTI_BOX = ITEMS.register("spaghetti_box",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(2)
                            .m_38758_(2.0f)
                            .m_38767_())));

    /**
     * BowlFoodItem gives a bowl back after it is eaten, outside creative mode.
     */
    public static final RegistryObject<Item> SPAGHETTI = ITEMS.register("spaghetti",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41487_(16)
                    .m_41495_(Items.f_42399_)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(1)
                            .m_38758_(2.0f)
                            .m_38767_())));

    public static final RegistryObject<Item> MONSTER_SOUL_PAPYRUS = ITEMS.register("monster_soul_papyrus",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MONSTER_SOUL_SANS = ITEMS.register("monster_soul_sans",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> KETCHUP = ITEMS.register("ketchup",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(2)
                            .m_38758_(2.0f)
                            .m_38767_())));

    /**
     * Its effect runs for 300 ticks, which is 15 seconds at amplifier 0.
     */
    public static final RegistryObject<Item> BUTTERSCOTCH_CINNAMON_PIE = ITEMS.register("butterscotch_cinnamon_pie",
            () -> new Item(new Item.Properties()
                    .m_41487_(16)
                    .m_41495_(Items.f_42399_)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(10)
                            .m_38758_(1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 300, 0), 1.0f)
                            .m_38767_())));

    public static final RegistryObject<Item> MONSTER_SOUL_TORIEL = ITEMS.register("monster_soul_toriel",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MONSTER_SOUL_ASGORE = ITEMS.register("monster_soul_asgore",
            () -> new Item(new Item.Properties()));

    /**
     * At 100 ticks, which is 5 seconds, this bottle has the shortest effect of the three drink
     * bottles.
     */
    public static final RegistryObject<Item> TEA_BOTTLE = ITEMS.register("tea_bottle",
            () -> new HoneyBottleItem(new Item.Properties()
                    .m_41487_(16)
                    .m_41495_(Items.f_42590_)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(6)
                            .m_38758_(2.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 100, 0), 1.0f)
                            .m_38767_())));

    /**
     * The constructor reference requires RealKnifeItem to have a no-argument constructor that sets
     * up its own properties.
     */
    public static final RegistryObject<Item> REAL_KNIFE = ITEMS.register("real_knife",
            RealKnifeItem::new);

    /**
     * TridentItem gives this item the vanilla trident's charging and throwing behaviour.
     */
    public static final RegistryObject<Item> LANCE = ITEMS.register("lance",
            () -> new TridentItem(new Item.Properties()
                    .m_41503_(500)));

    public static final RegistryObject<Item> MONSTER_SOUL_UNDYNE = ITEMS.register("monster_soul_undyne",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> COMIC_MEOW = ITEMS.register("comic_meow",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MONSTER_SOUL_ALPHYS = ITEMS.register("monster_soul_alphys",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SOUL_ALL = ITEMS.register("soul_all",
            () -> new Item(new Item.Properties()));

    /**
     * ForgeSpawnEggItem takes the entity's RegistryObject, not the entity type, so the type is
     * resolved later and this item can register before the entities do. The two colours are white
     * for the base and black for the spots.
     */
    public static final RegistryObject<Item> MYSTERYMAN_SPAWN_EGG =
            ITEMS.register("mysteryman_spawn_egg",
                    () -> new ForgeSpawnEggItem(ModEntities.MYSTERY_MAN, 0xFFFFFF, 0x000000, new Item.Properties()));

    /**
     * This egg uses two grey tones, 0x696969 for the base and 0x778899 for the spots.
     */
    public static final RegistryObject<Item> AMALGAMATE_SPAWN_EGG =
            ITEMS.register("amalgamate_spawn_egg",
                    () -> new ForgeSpawnEggItem(ModEntities.AMALGAMATE, 0x696969, 0x778899, new Item.Properties()));

    /**
     * Must be called once, while the mod is being constructed, with the mod event bus. If it is
     * skipped, none of these items are registered and their RegistryObjects never hold a value.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
