/*
 * Spawns a copy of a player some distance ahead of them when they move into a different 16-block
 * column, with a per-player cooldown. Two static maps keyed by UUID hold the last packed chunk
 * coordinate and the m_46467_ value of the last spawn. The first tick seen for a player only
 * records the chunk. spawnFakePlayer walks along the look vector at 20, 25, 30, 35 and 40 blocks
 * and places a FakePlayerEntity at the first spot whose three stacked blocks pass m_60795_.
 */
package com.example.lostsoul.events;

import com.example.lostsoul.entity.ModEntities;
import com.example.lostsoul.entity.custom.FakePlayerEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FakePlayerEventHandler {

    private static final Map<UUID, Long> lastVisitedChunk = new HashMap<>();
    private static final Map<UUID, Long> lastTriggerTime = new HashMap<>();
    /**
     * While the cooldown runs, the chunk is not tracked, so the first tick after it ends compares
     * against the chunk stored at the last spawn.
     */
    private static final long COOLDOWN = 6000; // 5分钟冷却

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        ServerLevel level = (ServerLevel) player.m_9236_();

        UUID playerId = player.m_20148_();
        long currentTime = level.m_46467_();

        // 冷却检查
        Long lastTrigger = lastTriggerTime.get(playerId);
        if (lastTrigger != null && currentTime - lastTrigger < COOLDOWN) return;

        BlockPos pos = player.m_20183_();

        // 区块X放高32位，区块Z放低32位
        long chunkHash = ((long) pos.m_123341_() >> 4) << 32 | (((long) pos.m_123343_() >> 4) & 0xFFFFFFFFL);

        Long lastChunk = lastVisitedChunk.get(playerId);
        if (lastChunk == null) {
            lastVisitedChunk.put(playerId, chunkHash);
            return;
        }

        // lastChunk is a boxed Long and chunkHash a primitive, so != unboxes and compares values,
        // not references.
        if (lastChunk != chunkHash) {
            spawnFakePlayer(player);
            lastVisitedChunk.put(playerId, chunkHash);
            // The cooldown starts even if spawnFakePlayer found no open spot and placed nothing.
            lastTriggerTime.put(playerId, currentTime);
        }
    }

    private static void spawnFakePlayer(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        Vec3 lookVec = player.m_20154_();

        for (int dist = 20; dist <= 40; dist += 5) {
            Vec3 candidatePos = player.m_20182_().m_82549_(lookVec.m_82490_(dist));
            BlockPos blockPos = BlockPos.m_274446_(candidatePos);

            if (level.m_8055_(blockPos).m_60795_() &&
                    level.m_8055_(blockPos.m_7494_()).m_60795_() &&
                    level.m_8055_(blockPos.m_6630_(2)).m_60795_()) {

                FakePlayerEntity fakePlayer = ModEntities.FAKE_PLAYER.get().m_20615_(level);
                // A null creation ends the whole search instead of moving on to the next distance.
                if (fakePlayer == null) return;

                fakePlayer.copyFromPlayer(player);
                // Uses the candidate's exact x and z but the block's integer y, so the copy stands
                // on the block grid vertically.
                fakePlayer.m_6034_(candidatePos.f_82479_, blockPos.m_123342_(), candidatePos.f_82481_);
                fakePlayer.m_20242_(true);
                fakePlayer.m_20331_(true);
                fakePlayer.m_21557_(false);

                level.m_7967_(fakePlayer);
                return;
            }
        }
    }
}
