/*
 * Places gift chests near moving players and turns opening one into a scripted effect. On a
 * player's END tick, outside a per-player cooldown and when the packed chunk differs from the last
 * one recorded, a 5-in-100 roll calls trySpawnGiftBox. That method tries up to 30 random offsets
 * and places a chest whose block entity's persistent data carries lostsoul_gift_box.
 * onRightClickBlock cancels the normal open for tagged chests and runs triggerGiftEffect. That
 * effect removes the block, shows particles, hands over a named paper with lore, sends a message,
 * teleports the player and applies an effect. The giftBoxes map is updated on spawn and removal
 * and cleared per level on unload; the block entity tag, not the map, decides whether a click
 * triggers.
 */
package com.example.lostsoul.events;

import com.example.lostsoul.util.RandomTeleportHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lostsoul", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GiftBoxEventHandler {

    private static final Map<ServerLevel, Set<BlockPos>> giftBoxes = new HashMap<>();
    private static final Map<UUID, Long> lastVisitedChunk = new HashMap<>();
    /**
     * Gap in m_46467_ units between spawn attempts for one player; a failed roll does not start
     * it.
     */
    private static final long GENERATION_COOLDOWN = 6000;
    private static final Map<UUID, Long> lastGenerationTime = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        ServerLevel level = (ServerLevel) player.m_9236_();

        UUID playerId = player.m_20148_();
        long currentTime = level.m_46467_();

        Long lastGen = lastGenerationTime.get(playerId);
        if (lastGen != null && currentTime - lastGen < GENERATION_COOLDOWN) return;

        BlockPos pos = player.m_20183_();
        long chunkHash = ((long) pos.m_123341_() >> 4) << 32 | (((long) pos.m_123343_() >> 4) & 0xFFFFFFFFL);
        Long lastChunk = lastVisitedChunk.get(playerId);

        // A null lastChunk falls through to the roll, so the first tick for a player can already
        // spawn; == unboxes and compares values.
        if (lastChunk != null && lastChunk == chunkHash) return;

        // One roll per chunk change; the cooldown is stamped even when all 30 placement attempts
        // fail.
        if (level.f_46441_.m_188503_(100) < 5) {  // 5%概率
            trySpawnGiftBox(player);
            lastGenerationTime.put(playerId, currentTime);
        }
        // Recorded whether or not the roll succeeded, so another roll needs another chunk change.
        lastVisitedChunk.put(playerId, chunkHash);
    }

    private static void trySpawnGiftBox(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        BlockPos playerPos = player.m_20183_();

        for (int attempt = 0; attempt < 30; attempt++) {
            // Each offset is in -20..20, and only Manhattan distances of 15 or more are tried: dx
            // 10, dz -6 gives 16 and is tested, while dx 5, dz 5 gives 10 and is skipped.
            int dx = level.f_46441_.m_188503_(41) - 20;
            int dz = level.f_46441_.m_188503_(41) - 20;

            int distance = Math.abs(dx) + Math.abs(dz);
            if (distance >= 15) {
                BlockPos testPos = playerPos.m_7918_(dx, 0, dz);
                // Only the offset column's x and z are used; the height comes from the
                // MOTION_BLOCKING_NO_LEAVES heightmap, not the player's y.
                int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, testPos.m_123341_(), testPos.m_123343_());
                BlockPos chestPos = new BlockPos(testPos.m_123341_(), y, testPos.m_123343_());

                // Needs m_60795_ at the spot and m_280296_ on the block below; a failed test moves
                // on to the next attempt.
                if (level.m_8055_(chestPos).m_60795_() && level.m_8055_(chestPos.m_7495_()).m_280296_()) {
                    // 创建箱子并给它自定义标签
                    level.m_7731_(chestPos, net.minecraft.world.level.block.Blocks.f_50087_.m_49966_(), 3);

                    // If the block entity there is not a ChestBlockEntity, the chest is still
                    // placed and recorded but left untagged, so clicking it opens it normally.
                    if (level.m_7702_(chestPos) instanceof ChestBlockEntity chest) {
                        // 用BlockEntity NBT标记这是礼物箱
                        CompoundTag tag = chest.getPersistentData();
                        tag.m_128379_("lostsoul_gift_box", true);

                        // 改箱子显示名称（物品栏里）
                        chest.m_58638_(Component.m_237115_("container.lostsoul.gift_box")
                                .m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD));
                    }

                    giftBoxes.computeIfAbsent(level, k -> new HashSet<>()).add(chestPos);

                    // 粒子效果
                    for (int i = 0; i < 20; i++) {
                        level.m_8767_(ParticleTypes.f_123810_,
                                chestPos.m_123341_() + 0.5, chestPos.m_123342_() + 1.0, chestPos.m_123343_() + 0.5,
                                1, 0.3, 0.3, 0.3, 0.01);
                    }
                    // Returning after the first placement means one call makes at most one chest.
                    return;
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Stops when f_46443_ is set, so only the server-side path reaches the ServerLevel cast
        // below.
        if (event.getLevel().f_46443_) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        ServerLevel level = (ServerLevel) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);

        // Any ChestBlock passes here; the persistent-data tag below decides whether it is a gift.
        if (!(state.m_60734_() instanceof ChestBlock)) return;

        // 用BlockEntity NBT判断是否是礼物箱
        if (level.m_7702_(pos) instanceof ChestBlockEntity chest) {
            CompoundTag tag = chest.getPersistentData();
            if (!tag.m_128471_("lostsoul_gift_box")) return;

            // 取消容器打开
            event.setCanceled(true);
            event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);

            triggerGiftEffect(player, level, pos);
        }
    }

    private static void triggerGiftEffect(ServerPlayer player, ServerLevel level, BlockPos pos) {
        // The chest is removed first, so a repeat click on the spot no longer finds a ChestBlock.
        level.m_7471_(pos, false);
        // The empty default avoids a null when the level has no recorded boxes; removing from it
        // changes nothing.
        giftBoxes.getOrDefault(level, Collections.emptySet()).remove(pos);

        level.m_8767_(ParticleTypes.f_123812_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1, 0, 0, 0, 0);
        for (int i = 0; i < 30; i++) {
            level.m_8767_(ParticleTypes.f_123762_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1, 0.5, 0.5, 0.5, 0.1);
        }

        // 创建纸
        ItemStack paper = new ItemStack(Items.f_42516_);
        paper.m_41714_(Component.m_237115_("item.lostsoul.suicide_note")
                .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD));

        // 创建Lore，使用Component
        List<Component> loreLines = Collections.singletonList(Component.m_237115_("lore.lostsoul.dead").m_130940_(ChatFormatting.RED));

        // 设置成颜色Lore
        CompoundTag displayTag = paper.m_41698_("display");
        ListTag loreTag = new ListTag();
        for (Component line : loreLines) {
            String json = Component.Serializer.m_130703_(line);
            loreTag.add(StringTag.m_129297_(json));
        }
        displayTag.m_128365_("Lore", loreTag);

        // When m_36356_ returns false, the same stack is passed to m_36176_ with false.
        if (!player.m_36356_(paper)) {
            player.m_36176_(paper, false);
        }

        player.m_213846_(Component.m_237115_("message.lostsoul.gift_box_disappear").m_130940_(ChatFormatting.DARK_RED));

        // The teleport happens after the item and message, so both are handled before the player
        // leaves the chest.
        RandomTeleportHelper.teleportRandomly(player, 500);
        player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19610_, 100, 0));
    }

    @SubscribeEvent
    public static void onWorldUnload(LevelEvent.Unload event) {
        // The map is keyed by ServerLevel instance, so the unloading level's entry is dropped
        // here.
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            giftBoxes.remove(serverLevel);
        }
    }
}
