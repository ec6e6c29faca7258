package com.example.lostsoul;

import com.example.lostsoul.entity.ModEntities;
import com.example.lostsoul.item.ModItems;
import com.example.lostsoul.network.ModMessages;
import com.example.lostsoul.sound.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod entry point: hooks the deferred registers onto the mod event bus and registers the network
 * messages. Event handlers subscribe themselves through @Mod.EventBusSubscriber.
 */
@Mod("lostsoul")
public class LostSoul {
    public LostSoul() {
        // Deferred registers must be attached in the constructor, before the registry events fire,
        // or the items, entities and sounds are never registered.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        // Takes no bus: messages are registered separately from the mod event bus.
        ModMessages.register();
    }
}
