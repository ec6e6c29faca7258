/*
 * Every END server tick, each player in the server's player list goes through checkAndTrigger.
 * Outside a 6000-unit per-player cooldown, a 5-in-100 draw from one shared java.util.Random sends
 * a WarningPacket with duration 60 and a chat line to that player. The cooldown is then stamped
 * with their level's m_46467_ value.
 */
package com.example.lostsoul.events;

import com.example.lostsoul.network.ModMessages;
import com.example.lostsoul.network.WarningPacket;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SystemWarningEventHandler {

    private static final long COOLDOWN_TICKS = 6000; // 5分钟
    private static final Map<UUID, Long> lastTriggerTime = new HashMap<>();
    private static final Random RANDOM = new Random();

    public static void triggerWarningForPlayer(ServerPlayer player) {
        int duration = 60;
        ModMessages.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new WarningPacket(duration));
        player.m_213846_(Component.m_237113_("§4[SYSTEM] §cI am watching you..."));
    }

    private static void checkAndTrigger(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        long currentTime = player.m_284548_().m_46467_();

        Long lastTime = lastTriggerTime.get(playerId);
        // A failed draw leaves the stamp unchanged, so once the cooldown is over the roll repeats
        // every tick; at 5 in 100, that averages about 20 ticks.
        if (lastTime != null && currentTime - lastTime < COOLDOWN_TICKS) return;

        if (RANDOM.nextInt(100) < 5) { // 可调整概率
            triggerWarningForPlayer(player);
            lastTriggerTime.put(playerId, currentTime);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // requireNonNull throws if the event carries no server, rather than skipping the tick.
        for (ServerPlayer player : Objects.requireNonNull(event.getServer()).m_6846_().m_11314_()) {
            checkAndTrigger(player);
        }
    }
}
