/*
 * Hands the command dispatcher to ModCommands whenever the Forge event bus fires
 * RegisterCommandsEvent.
 */
package com.example.lostsoul.events;

import com.example.lostsoul.command.ModCommands;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * RegisterCommandsEvent is posted on the FORGE bus, not the MOD bus, so subscribing on MOD would
 * never register the commands.
 */
@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommandRegistrationHandler {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        ModCommands.register(event.getDispatcher());
    }
}
