/*
 * Declares the mod's four entity types in a DeferredRegister under the "lostsoul" namespace and
 * adds ground spawn placement rules for the two monster types. register must be handed the mod
 * event bus so the deferred entries are created when the registry fires. registerSpawnPlacements
 * calls get() on RegistryObjects and so can only run after that registration has happened.
 */
package com.example.lostsoul.entity;

import com.example.lostsoul.entity.custom.AmalgamateEntity;
import com.example.lostsoul.entity.custom.CharaErrorEntity;
import com.example.lostsoul.entity.custom.FakePlayerEntity;
import com.example.lostsoul.entity.custom.MysteryManEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each builder lambda runs only when the registry event fires, so no EntityType exists while this
 * class loads; the string given to m_20712_ repeats the registry name of its entry. MYSTERY_MAN
 * and FAKE_PLAYER use MobCategory.CREATURE, while AMALGAMATE and CHARA_ERROR use MONSTER, and the
 * four entries pass 8, 8, 16 and 10 to m_20702_.
 */
public class ModEntities {

    // 创建实体的延迟注册器
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "lostsoul");

    // 注册实体
    public static final RegistryObject<EntityType<MysteryManEntity>> MYSTERY_MAN =
            ENTITIES.register("mysteryman",
                    () -> EntityType.Builder.m_20704_(MysteryManEntity::new, MobCategory.CREATURE)
                            .m_20699_(1f, 2f)
                            .m_20702_(8)
                            .m_20712_("mysteryman"));

    // Amalgamate (缝合怪) - 敌对生物
    public static final RegistryObject<EntityType<AmalgamateEntity>> AMALGAMATE =
            ENTITIES.register("amalgamate",
                    () -> EntityType.Builder.m_20704_(AmalgamateEntity::new, MobCategory.MONSTER)
                            .m_20699_(1f, 2f)
                            .m_20702_(8)
                            .m_20712_("amalgamate"));
    
    // Chara Error - 敌对生物
    public static final RegistryObject<EntityType<CharaErrorEntity>> CHARA_ERROR =
            ENTITIES.register("chara_error",
                    () -> EntityType.Builder.m_20704_(CharaErrorEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20702_(16)
                            .m_20712_("chara_error"));
    
    // Fake Player - 假玩家
    public static final RegistryObject<EntityType<FakePlayerEntity>> FAKE_PLAYER =
            ENTITIES.register("fake_player",
                    () -> EntityType.Builder.m_20704_(FakePlayerEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.6f, 1.8f)
                            .m_20702_(10)
                            .m_20712_("fake_player"));
    
    // 注册生成规则
    public static void registerSpawnPlacements() {
        // Both rules use ON_GROUND placement measured against the MOTION_BLOCKING_NO_LEAVES
        // heightmap and leave the final decision to a static predicate on the entity class;
        // MYSTERY_MAN and FAKE_PLAYER get no placement rule here.
        SpawnPlacements.m_21754_(
                AMALGAMATE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                AmalgamateEntity::checkAmalgamateSpawnRules);
        
        SpawnPlacements.m_21754_(
                CHARA_ERROR.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                CharaErrorEntity::checkSpawnRules);
    }

    // 注册方法
    public static void register(IEventBus eventBus) {
        // Without this call none of the four RegistryObjects is ever filled, and their get()
        // calls, including those in registerSpawnPlacements, fail.
        ENTITIES.register(eventBus);
    }
}
