/*
 * Checks that teleportRandomly puts the console's player on ground within the given range and
 * returns false when every spot there is liquid.
 */
package com.example.lostsoul.util;

import static org.junit.jupiter.api.Assertions.*;

import com.example.lostsoul.Console;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class RandomTeleportHelperTest {
    private final Console console = new Console();
    private final ServerPlayer player = console.game.player;

    @Test
    void landsOnSolidGroundWithinRange() {
        assertTrue(RandomTeleportHelper.teleportRandomly(player, 10));
        assertEquals(64.0, player.m_20186_());
        // The player lands at height 64, with x and z each within 10 of 0.
        assertTrue(Math.abs(player.m_20185_()) <= 10 && Math.abs(player.m_20189_()) <= 10);
    }

    @Test
    void refusesWaterAndLavaAndLiftsThePlayerFiveBlocks() {
        // Every spot within range 3 of x = z = 0 is water or lava on top.
        for (int x = -3; x < 3; x++) {
            for (int z = -3; z < 3; z++) {
                console.game.level.m_7731_(new BlockPos(x, 64, z), (x < 0 ? Blocks.f_49990_ : Blocks.f_49991_).m_49966_(), 3);
            }
        }
        assertFalse(RandomTeleportHelper.teleportRandomly(player, 3));
        // The failed search leaves the player five blocks above 64, with x still at the 0.5 set by
        // Main.join.
        assertEquals(69.0, player.m_20186_());
        assertEquals(0.5, player.m_20185_());
    }
}
