package com.example.lostsoul.events;

import com.example.lostsoul.entity.ModEntities;
import com.example.lostsoul.entity.custom.AmalgamateEntity;
import com.example.lostsoul.entity.custom.CharaErrorEntity;
import com.example.lostsoul.entity.custom.FakePlayerEntity;
import com.example.lostsoul.entity.custom.MysteryManEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * MOD bus: both events are loading events that fire once.
 */
@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    /**
     * Every entity type here is a living entity, and one without attributes cannot be created.
     */
    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // LostSoulTest checks that all four types have attributes, so a new entity type needs a
        // line here.
        event.put(ModEntities.MYSTERY_MAN.get(), MysteryManEntity.createAttributes().m_22265_());
        event.put(ModEntities.AMALGAMATE.get(), AmalgamateEntity.createAttributes().m_22265_());
        event.put(ModEntities.CHARA_ERROR.get(), CharaErrorEntity.createAttributes().m_22265_());
        event.put(ModEntities.FAKE_PLAYER.get(), FakePlayerEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Queued so it runs after registration, when the entity types can be read.
        event.enqueueWork(ModEntities::registerSpawnPlacements);
    }
}
