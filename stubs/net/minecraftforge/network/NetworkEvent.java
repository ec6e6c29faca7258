// Stand-in for Forge's NetworkEvent.Context: one game thread, so work runs at once.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        public Context(ServerPlayer sender) { this.sender = sender; }
        public ServerPlayer getSender() { return sender; }
        public void enqueueWork(Runnable runnable) { runnable.run(); }
        /**
         * Does nothing; Forge records whether the packet was handled.
         */
        public void setPacketHandled(boolean packetHandled) { }
    }
}
