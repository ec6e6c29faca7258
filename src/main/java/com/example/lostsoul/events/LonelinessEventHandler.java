/*
 * Reacts to a player staying alone in their level. On each END player tick, a static map keeps a
 * start value per UUID, reset to the current m_46467_ value whenever the level holds more than one
 * player. After 6000 units alone, the player gets a translated message, 50 tinted particles around
 * them and ModSounds.WHISPER, and the count restarts. A dimension change resets the start, and
 * logout removes it.
 */
package com.example.lostsoul.events;

import com.example.lostsoul.sound.ModSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LonelinessEventHandler {

    private static final Map<UUID, Long> dimensionEntryTime = new HashMap<>();
    private static final long TRIGGER_INTERVAL = 6000;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        ServerLevel level = (ServerLevel) player.m_9236_();

        UUID playerId = player.m_20148_();
        // Seeds a start for a player not yet in the map, so the get below never returns null for
        // this player.
        dimensionEntryTime.putIfAbsent(playerId, level.m_46467_());

        int playerCount = level.m_6907_().size();

        // Any other player in the same level restarts the count, so the event needs 6000
        // uninterrupted units alone.
        if (playerCount > 1) {
            dimensionEntryTime.put(playerId, level.m_46467_());
            return;
        }

        long elapsed = level.m_46467_() - dimensionEntryTime.get(playerId);
        if (elapsed >= TRIGGER_INTERVAL) {
            triggerEvent(player);
            // Resetting after the event spaces repeats 6000 apart instead of firing every tick.
            dimensionEntryTime.put(playerId, level.m_46467_());
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Restarts the count with the new level's value, since elapsed is measured against the
        // current level's m_46467_.
        dimensionEntryTime.put(player.m_20148_(), player.m_284548_().m_46467_());
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        dimensionEntryTime.remove(event.getEntity().m_20148_());
    }

    private static void triggerEvent(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        BlockPos pos = player.m_20183_();

        player.m_213846_(Component.m_237115_("message.lostsoul.chara.care"));

        for (int i = 0; i < 50; i++) {
            // Horizontal offsets fall within ±2 and vertical ones in 0..2; e.g. a draw of 0.75
            // gives (0.75 - 0.5) * 4 = 1.0.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 4;
            double offsetY = (level.f_46441_.m_188500_() - 0.5) * 2 + 1;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 4;

            float red = 0.5f + 0.5f * level.f_46441_.m_188501_();
            float green = 0.3f * level.f_46441_.m_188501_();
            float blue = 0.3f * level.f_46441_.m_188501_();

            // With a count of 0, the three values after the position are passed as one set, here a
            // red 0.5–1 with green and blue 0–0.3, rather than a random spread.
            level.m_8767_(ParticleTypes.f_123811_,
                    pos.m_123341_() + offsetX, pos.m_123342_() + offsetY, pos.m_123343_() + offsetZ,
                    0, red, green, blue, 1);
        }

        player.m_5496_(ModSounds.WHISPER.get(), 1.0f, 1.0f);
    }
}
