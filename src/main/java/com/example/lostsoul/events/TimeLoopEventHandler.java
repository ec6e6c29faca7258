package com.example.lostsoul.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge bus, so every handler below is static and reads or writes the shared
 * maps, which live for the whole server run.
 */
@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TimeLoopEventHandler {

    /**
     * Per-player position history, oldest first, because entries are appended in time order. The
     * loop in onPlayerTick relies on that order.
     */
    private static final Map<UUID, List<Snapshot>> playerSnapshots = new ConcurrentHashMap<>();
    /**
     * Never cleared on logout or dimension change, so a player's cooldown carries over both.
     */
    private static final Map<UUID, Long> lastTriggerTime = new ConcurrentHashMap<>();
    // Blocks waiting to be restored, per level
    private static final Map<ServerLevel, List<RestoreEntry>> pendingRestores = new ConcurrentHashMap<>();

    private static final int SNAPSHOT_INTERVAL = 100; // 5 seconds
    /**
     * At 20 ticks per second this is 12000 / 20 = 600 s. With a 100-tick interval a history holds
     * at most about 121 snapshots.
     */
    private static final long TRIGGER_WINDOW = 12000; // 10 minutes. Older snapshots are dropped
    private static final long COOLDOWN_TICKS = 48000; // 40 minutes
    private static final Map<UUID, Long> lastSnapshotTime = new ConcurrentHashMap<>();

    private static class Snapshot {
        long time;
        BlockPos pos;
        Snapshot(long time, BlockPos pos) { this.time = time; this.pos = pos; }
    }

    /**
     * One block to put back. originalState and its block entity's data (null without one) are read
     * before the replacement so the exact block can be restored.
     */
    private static class RestoreEntry {
        BlockPos pos;
        BlockState originalState;
        CompoundTag originalData;
        long expireTime;
        RestoreEntry(BlockPos pos, BlockState originalState, CompoundTag originalData, long expireTime) {
            this.pos = pos;
            this.originalState = originalState;
            this.originalData = originalData;
            this.expireTime = expireTime;
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase and only the server side proceed, so each player records at most once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        ServerLevel level = (ServerLevel) player.m_9236_();
        UUID playerId = player.m_20148_();
        long currentTime = level.m_46467_();

        // Restores replaced blocks once their time is up
        List<RestoreEntry> restores = pendingRestores.get(level);
        // Restores are keyed by level but only run while some player in that level is ticking. An
        // empty level keeps its replaced blocks until a player ticks there again or it unloads.
        if (restores != null) {
            restores.removeIf(entry -> {
                if (currentTime >= entry.expireTime) {
                    level.m_7731_(entry.pos, entry.originalState, 3);
                    if (entry.originalData != null) level.m_7702_(entry.pos).m_142466_(entry.originalData);
                    return true; // Remove from list after restoration
                }
                return false;
            });
            // Dropping the empty list lets the next trigger start a new one through
            // computeIfAbsent.
            if (restores.isEmpty()) pendingRestores.remove(level);
        }

        Long lastTime = lastSnapshotTime.get(playerId);
        // Rate limit: everything below runs at most once per 100 ticks per player.
        if (lastTime != null && (currentTime - lastTime < SNAPSHOT_INTERVAL)) return;

        List<Snapshot> snapshots = playerSnapshots.computeIfAbsent(playerId, k -> new ArrayList<>());
        snapshots.add(new Snapshot(currentTime, player.m_20183_()));

        // Drop snapshots older than the trigger window
        snapshots.removeIf(s -> currentTime - s.time > TRIGGER_WINDOW);
        // Snapshots keep accumulating during the cooldown, so history is already available when
        // the cooldown ends.
        lastSnapshotTime.put(playerId, currentTime);

        // Check Cooldown
        Long lastTrig = lastTriggerTime.get(playerId);
        // 48000 ticks is 40 minutes at 20 ticks per second.
        if (lastTrig != null && currentTime - lastTrig < COOLDOWN_TICKS) return;

        // At least one past snapshot is needed besides the one just added for the current tick.
        if (snapshots.size() < 2) return;

        BlockPos currentPos = player.m_20183_();
        // The last entry is skipped because it is the current position and would always match.
        // Scanning from index 0 picks the oldest matching snapshot.
        for (int i = 0; i < snapshots.size() - 1; i++) {
            Snapshot past = snapshots.get(i);
            // Trigger if within 5 blocks of a previous position
            if (past.pos.m_123331_(currentPos) < 25) {
                // subList is a view of snapshots, so triggerTimeLoop must finish with it before
                // clear() runs below.
                triggerTimeLoop(player, past.pos, snapshots.subList(0, i + 1));
                lastTriggerTime.put(playerId, currentTime);
                // Clearing forces a new history to be built before another loop can trigger.
                snapshots.clear();
                break;
            }
        }
    }
    private static void triggerTimeLoop(ServerPlayer player, BlockPos pastPos, List<Snapshot> history) {
        ServerLevel level = player.m_284548_();

        // 1. Move the player back to the past position
        player.m_8999_(level, pastPos.m_123341_() + 0.5, pastPos.m_123342_(), pastPos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());

        // 2. Send the message to the player
        player.m_213846_(Component.m_237115_("message.lostsoul.chara.file"));

        // 3. Particle burst around the past position
        for (int i = 0; i < 100; i++) {
            // Offsets fall within ±3 blocks on X and Z and ±2 on Y around the centre of the block.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 6.0;
            double offsetY = (level.f_46441_.m_188500_() - 0.5) * 4.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 6.0;

            level.m_8767_(
                    ParticleTypes.f_123811_,
                    pastPos.m_123341_() + 0.5 + offsetX,
                    pastPos.m_123342_() + 1.0 + offsetY, // One block above the position, scattered along the Y axis
                    pastPos.m_123343_() + 0.5 + offsetZ,
                    0, // Count 0: the following values act as a direction
                    1.0, 0.0, 0.0, // Motion X, Y, Z
                    1.0 // Speed Multiplier
            );
        }

        // 4. Replace non-air blocks around the position, restored after a delay
        int range = 2;
        List<RestoreEntry> toRestore = new ArrayList<>();
        // Every block replaced by one trigger shares this expiry time.
        long expireTime = level.m_46467_() + 100; // 100 Ticks (5 seconds)
        List<RestoreEntry> pending = pendingRestores.getOrDefault(level, List.of());

        // This scans a 5×5×5 cube, 125 positions centred on pastPos.
        for (int dx = -range; dx <= range; dx++) {
            for (int dy = -range; dy <= range; dy++) {
                for (int dz = -range; dz <= range; dz++) {
                    BlockPos targetPos = pastPos.m_7918_(dx, dy, dz);

                    // Store original for later task
                    var original = level.m_8055_(targetPos);
                    var blockEntity = level.m_7702_(targetPos);
                    // Air is skipped, so only blocks that existed before are replaced and later
                    // restored. A block still waiting from an earlier loop keeps that entry.
                    if (!original.m_60795_() && pending.stream().noneMatch(entry -> entry.pos.equals(targetPos))) {
                        toRestore.add(new RestoreEntry(targetPos, original, blockEntity == null ? null : blockEntity.m_187482_(), expireTime));
                        // Its data is saved, so the block entity goes first and a container drops nothing.
                        level.m_46747_(targetPos);
                        level.m_7731_(targetPos, Blocks.f_50108_.m_49966_(), 3);
                    }
                }
            }
        }
        // Register the restores for the player tick handler to process
        pendingRestores.computeIfAbsent(level, k -> new ArrayList<>()).addAll(toRestore);
    }

    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        // Blocks still waiting are put back now; the list would not outlive the level.
        List<RestoreEntry> restores = pendingRestores.remove(event.getLevel());
        if (restores != null) {
            for (RestoreEntry entry : restores) {
                event.getLevel().m_7731_(entry.pos, entry.originalState, 3);
                if (entry.originalData != null) event.getLevel().m_7702_(entry.pos).m_142466_(entry.originalData);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Positions recorded before logout would be stale on return, so the history restarts.
        playerSnapshots.remove(event.getEntity().m_20148_());
        lastSnapshotTime.remove(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Snapshot positions belong to the old level. Keeping them would match coordinates in the
        // new one.
        playerSnapshots.remove(event.getEntity().m_20148_());
        lastSnapshotTime.remove(event.getEntity().m_20148_());
    }
}
