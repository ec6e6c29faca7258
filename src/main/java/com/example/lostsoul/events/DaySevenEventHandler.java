/*
 * Runs a one-time scripted event in the level that equals Level.f_46428_. A SavedData record named
 * lostsoul_dayseven_data holds a start value and a triggered flag. On each END tick of that level,
 * the current m_46467_ value is compared with the start. Once at least six 24000-sized periods
 * have passed and m_46468_ modulo 24000 falls in 5500..6500, every player returned by m_8795_ gets
 * triggerEventForPlayer. That call spawns lightning at the player and sends two chat lines. The
 * flag is then saved, so later ticks return early.
 */
package com.example.lostsoul.events;

import com.example.lostsoul.util.IPFetcher;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DaySevenEventHandler {

    /**
     * Holds the per-world state; a worldCreateTime of 0 means no start has been recorded yet.
     */
    private static class ModSavedData extends SavedData {
        private long worldCreateTime = 0;
        private boolean eventTriggered = false;

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            tag.m_128356_("WorldCreateTime", worldCreateTime);
            tag.m_128379_("EventTriggered", eventTriggered);
            return tag;
        }

        /**
         * Reads back the two keys written by m_7176_, so the key strings in both methods must stay
         * identical.
         */
        public static ModSavedData load(CompoundTag tag) {
            ModSavedData data = new ModSavedData();
            data.worldCreateTime = tag.m_128454_("WorldCreateTime");
            data.eventTriggered = tag.m_128471_("EventTriggered");
            return data;
        }
    }

    private static ModSavedData getWorldData(ServerLevel level) {
        // Passing load and the no-arg constructor lets an existing record under this name be read
        // back, or a fresh one be created when there is none.
        return level.m_8895_().m_164861_(ModSavedData::load, ModSavedData::new, "lostsoul_dayseven_data");
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Only the END phase on a ServerLevel continues, so the check runs once per tick on the
        // side that owns the saved data.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel serverLevel)) return;
        if (serverLevel.m_46472_() != Level.f_46428_) return;

        ModSavedData data = getWorldData(serverLevel);

        // A zero start counts as unset: the first tick only records the current value and marks
        // the record with m_77762_, then waits for the next tick.
        if (data.worldCreateTime == 0) {
            data.worldCreateTime = serverLevel.m_46467_();
            data.m_77762_();
            return;
        }

        if (data.eventTriggered) return;

        // Example: start 1000 and current 145000 give 144000 / 24000 = 6, which passes daysPassed
        // >= 6; a m_46468_ of 30000 gives 30000 % 24000 = 6000, inside the window.
        long daysPassed = (serverLevel.m_46467_() - data.worldCreateTime) / 24000;
        long dayTime = serverLevel.m_46468_() % 24000;

        if (daysPassed >= 6 && dayTime >= 5500 && dayTime <= 6500) {
            List<ServerPlayer> players = serverLevel.m_8795_(p -> true);
            for (ServerPlayer player : players) {
                triggerEventForPlayer(player);
            }
            // Setting and saving the flag after the loop means the early return above stops any
            // repeat, including after the record is loaded again.
            data.eventTriggered = true;
            data.m_77762_();
        }
    }

    private static boolean isSafeIPEnabled(ServerPlayer player) {
        return player.getPersistentData().m_128471_("lostsoul_safeip");
    }

    public static void triggerEventForPlayer(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        String playerIP = IPFetcher.getPublicIP();

        // The lostsoul_safeip boolean in the player's persistent data replaces the fetched text,
        // though getPublicIP has already been called.
        if (isSafeIPEnabled(player)) {
            playerIP = "[Blocked]";
        }

        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        // The bolt is added to the level only when creation returns non-null, placed at the
        // player's block position.
        if (lightning != null) {
            lightning.m_20219_(Vec3.m_82539_(player.m_20183_()));
            lightning.m_20879_(player);
            level.m_7967_(lightning);
        }

        player.m_213846_(Component.m_237113_("§c[WARNING] Your IP: " + playerIP));
        player.m_213846_(Component.m_237113_("§4<Ch0R9> I aM c0m1ng f0r y0U"));
    }
}
