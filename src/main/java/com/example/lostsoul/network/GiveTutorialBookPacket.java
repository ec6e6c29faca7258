package com.example.lostsoul.network;

import com.example.lostsoul.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the disclaimer is accepted; the server gives the sender one tutorial book.
 */
public class GiveTutorialBookPacket {

    public static void encode(GiveTutorialBookPacket msg, FriendlyByteBuf buf) {
        // Nothing to write: the sender is known from the connection.
    }

    public static GiveTutorialBookPacket decode(FriendlyByteBuf buf) {
        // Each decode makes a new empty message, so no state is shared between messages.
        return new GiveTutorialBookPacket();
    }

    public static void handle(GiveTutorialBookPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The inventory is changed on the main thread, not on the network thread.
        ctx.get().enqueueWork(() -> {
            // Only a client-to-server message has a sender.
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            ItemStack book = new ItemStack(ModItems.TUTORIAL_BOOK.get());
            // If the book cannot be added to the inventory, it is dropped instead.
            if (!player.m_36356_(book)) {
                player.m_36176_(book, false);
            }
        });
        // Marked as handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
