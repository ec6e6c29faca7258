/*
 * Carries a single int tick duration. encode writes it, decode reads it back into a new packet,
 * and handle queues showWarningScreen on the receiving side's main thread, which opens a
 * SystemWarningScreen built with that duration.
 */
package com.example.lostsoul.network;

import com.example.lostsoul.client.gui.SystemWarningScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class WarningPacket {
    private final int durationTicks;

    public WarningPacket(int durationTicks) {
        this.durationTicks = durationTicks;
    }

    public static void encode(WarningPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.durationTicks);
    }

    public static WarningPacket decode(FriendlyByteBuf buf) {
        return new WarningPacket(buf.readInt());
    }

    public static void handle(WarningPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the screen change off the network thread and onto the main thread. The
        // packet is marked handled right away, before the queued work runs.
        ctx.get().enqueueWork(() -> {
            // Executed on the client side
            showWarningScreen(msg.durationTicks);
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * OnlyIn limits this method, and its use of Minecraft, to the client distribution of the
     * class.
     */
    @OnlyIn(Dist.CLIENT)
    private static void showWarningScreen(int durationTicks) {
        // Set the screen to our SystemWarningScreen with the specified duration
        Minecraft.m_91087_().m_91152_(new SystemWarningScreen(durationTicks));
    }
}
