// Stand-in for Forge's SimpleChannel: each message is encoded, decoded by id and handled in-process.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }
    private final Map<Object, Message<?>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(index, encoder, decoder, handler));
        messages.put(index, messages.get(type));
    }

    /** Reaches the console's client only when the target is its own player. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (target.target() instanceof ServerPlayer player && player.m_20148_().equals(minecraft.f_91074_.m_20148_())) deliver(message, null);
    }

    public <M> void sendToServer(M message) {
        deliver(message, ServerLifecycleHooks.getCurrentServer().m_6846_().getPlayer(Minecraft.m_91087_().f_91074_.m_20148_()));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Message<M> out = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(out.id);
        out.encoder.accept(message, buf);
        Message<Object> in = (Message<Object>) messages.get((int) buf.readByte());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // The handler runs on the calling thread before send returns; Forge handles it later on
        // the receiving side.
        in.handler.accept(in.decoder.apply(buf), () -> context);
    }
}
