/*
 * Sends an OpenDisclaimerScreenPacket over ModMessages.INSTANCE to each player as they log in,
 * addressed only to that player.
 */
package com.example.lostsoul.events;

import com.example.lostsoul.network.ModMessages;
import com.example.lostsoul.network.OpenDisclaimerScreenPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerLoginHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern binds player for the supplier that PacketDistributor.PLAYER uses to pick the
        // single recipient.
        if (event.getEntity() instanceof ServerPlayer player) {
            ModMessages.INSTANCE.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new OpenDisclaimerScreenPacket()
            );
        }
    }
}
