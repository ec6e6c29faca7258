package com.example.lostsoul.util;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class RandomTeleportHelper {

    /**
     * Teleports a player to a random valid position within a specified range.
     * A valid position is an air block with a solid block below it that is not one of the excluded blocks.
     * Tries to find a position up to 50 times.
     * If no valid position is found after 50 attempts, teleports them 5 blocks up from their original position.
     *
     * @param player The player to teleport.
     * @param range The maximum X and Z distance from the player's current position.
     * @return true if the player was successfully teleported to a safe random spot, false otherwise.
     */
    public static boolean teleportRandomly(ServerPlayer player, int range) {
        // Looks for a surface spot within range and falls back to lifting the player 5 blocks.
        ServerLevel level = player.m_284548_();
        BlockPos originalPos = player.m_20183_();

        for (int tries = 0; tries < 50; tries++) {
            // Offset is in [-range, range-1]; with range 10, a player at x=100 lands between 90
            // and 109. The range must be positive or the random call fails.
            int x = originalPos.m_123341_() + (level.f_46441_.m_188503_(range * 2) - range);
            int z = originalPos.m_123343_() + (level.f_46441_.m_188503_(range * 2) - range);
            // Y is the first block above the highest motion-blocking, non-leaf block, so the spot
            // is normally air on ground.
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

            BlockPos pos = new BlockPos(x, y, z);

            // Teleport to an air spot above a solid block.
            if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_280296_()) {
                // Skip spots where the block below is one of the excluded blocks
                if (level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_49991_) || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_49990_)) {
                    // Rejected tries still count toward the 50.
                    continue; // Try again
                }
                // Adding 0.5 centres the player on the block; rotation is kept and no relative
                // flags are set.
                player.m_264318_(level, x + 0.5, y, z + 0.5, Set.of(), player.m_146908_(), player.m_146909_());
                return true; // Successfully teleported to a random valid position.
            }
        }
        // If finding a random spot fails for 50 tries, teleport 5 blocks up from the original position.
        player.m_264318_(level, originalPos.m_123341_() + 0.5, originalPos.m_123342_() + 5, originalPos.m_123343_() + 0.5, Set.of(), player.m_146908_(), player.m_146909_());
        // The fallback may still land inside blocks, since nothing is checked there.
        return false; // Indicate that the random teleport failed.
    }
}
