package com.example.lostsoul.network;

import com.example.lostsoul.client.gui.DisclaimerScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells the client to open the disclaimer screen; carries no fields.
 */
public class OpenDisclaimerScreenPacket {

    public static void encode(OpenDisclaimerScreenPacket msg, FriendlyByteBuf buf) {
        // Nothing to write: the message type alone is the request.
    }

    public static OpenDisclaimerScreenPacket decode(FriendlyByteBuf buf) {
        return new OpenDisclaimerScreenPacket();
    }

    public static void handle(OpenDisclaimerScreenPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The screen change is queued onto the main thread, as WarningPacket does.
        ctx.get().enqueueWork(OpenDisclaimerScreenPacket::showDisclaimerScreen);
        // Marked as handled before the screen opens on a later main-thread step.
        ctx.get().setPacketHandled(true);
    }

    /**
     * Kept in its own client-only method; handle refers to it only by method reference.
     */
    @OnlyIn(Dist.CLIENT)
    private static void showDisclaimerScreen() {
        Minecraft.m_91087_().m_91152_(new DisclaimerScreen());
    }
}
