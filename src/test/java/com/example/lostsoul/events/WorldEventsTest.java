/*
 * Drives a console game through text actions and checks its printed log for the mod's world
 * events: a system warning, a day-six strike, a loneliness message, a time loop, a gift box and a
 * fake player. JUnit builds a new test instance for every test method, so each test gets a fresh
 * Console with its own game time.
 */
package com.example.lostsoul.events;

import static org.junit.jupiter.api.Assertions.*;

import com.example.lostsoul.Console;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
    private final Console console = new Console();

    /**
     * Splits on the quoted text, so brackets match literally, with limit -1 to keep trailing empty
     * pieces; "a,b,a" split on "a" gives three pieces, so the count is 2.
     */
    private static int count(String printed, String text) {
        return printed.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    void randomWarningComesSoonThenWaitsOutItsCooldown() {
        assertTrue(console.tickUntil("[SYSTEM]", 2000).contains("[screen] opened SystemWarningScreen"));
        // The next 5990 ticks must bring no second warning, which shows the cooldown.
        assertFalse(console.play("tick 5990").contains("[SYSTEM]"));
    }

    @Test
    void daySevenStrikesOnceAtMiddayOfTheSixthDay() {
        // Stamped at game time 1: day 5's midday passes, day 6's window opens at 149500.
        assertFalse(console.play("tick 149499").contains("[WARNING] Your IP"));
        // The single tick that reaches the window must give the warning, the chat line and the
        // lightning exactly once each.
        String daySix = console.play("tick");
        assertEquals(1, count(daySix, "[WARNING] Your IP: Unknown"));
        assertEquals(1, count(daySix, "<Ch0R9>"));
        assertEquals(1, count(daySix, "[entity] added minecraft:lightning_bolt"));
        // 30000 more ticks, past the next day's midday, must bring no repeat.
        assertFalse(console.play("tick 30000").contains("[WARNING] Your IP"));
    }

    @Test
    void lonelinessSpeaksAfter6000TicksAloneAndNotInCompany() {
        String alone = console.play("tick 6001");
        assertEquals(1, count(alone, "Chara: You have been alone for so long."));
        // Only the output from the message onward, so the sound and particle checks cannot match
        // anything printed before it.
        String care = alone.substring(alone.indexOf("Chara: You have been alone"));
        assertTrue(care.contains("[sound] lostsoul:whisper") && care.contains("minecraft:entity_effect=50"), care);
        // With a second player joined, the same wait gives no message.
        assertFalse(console.play("join Frisk", "tick 6001").contains("alone for so long"));
    }

    @Test
    void timeLoopPullsThePlayerBackAndRestoresTheBlocks() {
        // Standing at 100 64 100 for a tick, leaving for 100 ticks and coming back three blocks
        // off sets the loop up; the next 100 ticks spring it.
        console.play("tp 100 64 100", "tick", "tp 200 64 200", "tick 100", "tp 103 64 100");
        String looped = console.play("tick 100");
        assertTrue(looped.contains("[teleport] Player to 100.5 64.0 100.5"), looped);
        assertTrue(looped.contains("Chara: I have loaded your file again."));
        assertTrue(looped.contains("minecraft:red_wool=50"));
        assertEquals("minecraft:red_wool", console.game.level.m_8055_(new BlockPos(102, 63, 98)).m_60734_().toString());
        assertTrue(console.play("tick 100").contains("[blocks] {minecraft:stone=50}"));
        assertEquals("minecraft:stone", console.game.level.m_8055_(new BlockPos(102, 63, 98)).m_60734_().toString());
        // Within the 48000-tick cooldown, coming back again does nothing.
        console.play("tp 200 64 200", "tick 100", "tp 103 64 100");
        assertFalse(console.play("tick 200").contains("[teleport]"));
    }

    @Test
    void timeLoopKeepsAGiftBoxAndPutsBackWhatWaitsWhenTheLevelUnloads() {
        Console quitting = new Console();
        // Both games build the same loop around a chest at 101 64 100, then end it in different
        // ways.
        for (Console game : new Console[] { console, quitting }) {
            game.play("setblock 101 64 100 chest");
            // Marked as GiftBoxEventHandler marks the chests it places.
            ChestBlockEntity box = (ChestBlockEntity) game.game.level.m_7702_(new BlockPos(101, 64, 100));
            box.getPersistentData().m_128379_("lostsoul_gift_box", true);
            box.m_58638_(Component.m_237115_("container.lostsoul.gift_box"));
            game.play("tp 100 64 100", "tick", "tp 200 64 200", "tick 100", "tp 103 64 100", "tick 100");
            assertEquals("minecraft:red_wool", game.game.level.m_8055_(new BlockPos(101, 64, 100)).m_60734_().toString());
        }
        console.play("tick 100");
        // The second game quits before the blocks are due, which unloads its level.
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(quitting.game.level));
        // Posting the unload puts the stone back at once, with no further ticks.
        assertEquals("minecraft:stone", quitting.game.level.m_8055_(new BlockPos(102, 63, 98)).m_60734_().toString());
        for (Console game : new Console[] { console, quitting }) {
            // In neither game is the chest brought back; using its spot prints this line instead.
            assertTrue(game.play("useon 101 64 100").contains("The gift box is gone."));
        }
    }

    @Test
    void giftBoxAppearsAwayAndTurnsIntoANote() {
        BlockPos chest = null;
        // Moves the player east one chunk (16 blocks) at a time with one tick each, for at most
        // 499 moves, until a tick shows the 20 end-rod particles.
        for (int chunk = 1; chest == null && chunk < 500; chunk++) {
            String moved = console.play("tp " + chunk * 16 + " 64 0", "tick");
            if (moved.contains("minecraft:end_rod=20")) {
                for (int dx = -20; dx <= 20; dx++) {
                    for (int dz = -20; dz <= 20; dz++) {
                        if (console.game.level.m_7702_(new BlockPos(chunk * 16 + dx, 64, dz)) instanceof ChestBlockEntity box) {
                            chest = new BlockPos(chunk * 16 + dx, 64, dz);
                            // The sum of the x and z distances from the player must be at least
                            // 15.
                            assertTrue(Math.abs(dx) + Math.abs(dz) >= 15);
                            assertEquals("Gift Box", box.getDisplayName().getString());
                        }
                    }
                }
            }
        }
        assertNotNull(chest, "no gift box within 500 chunk changes");
        String opened = console.play("useon " + chest.m_123341_() + " 64 " + chest.m_123343_(), "inv");
        assertTrue(console.game.level.m_8055_(chest).m_60795_());
        // No container screen is printed, so the use on the box never reaches the chest opening in
        // Main.useOn.
        assertFalse(opened.contains("[screen] opened container"));
        assertTrue(opened.contains("minecraft:paper \"suicide note\""));
        assertTrue(opened.contains("lore \"They are already dead.\""));
        assertTrue(opened.contains("The gift box is gone."));
        assertTrue(opened.contains("[teleport] Player"));
        assertEquals(100, console.game.player.effects.get(MobEffects.f_19610_).getDuration());
        // A plain chest still opens, so only the marked box is treated differently.
        assertTrue(console.play("setblock 5 64 5 chest", "useon 5 64 5").contains("[screen] opened container \"container.chest\""));
    }

    @Test
    void fakePlayerAppearsAheadLaughsAndVanishes() {
        // Facing yaw -90, which is +x, from 20.5 64 0.5, the fake player appears at x 40, about 20
        // blocks ahead.
        String spawned = console.play("tick", "look -90 0", "tp 20.5 64 0.5", "tick");
        assertTrue(spawned.contains("[entity] added lostsoul:fake_player \"Player\" at 40 64 0"), spawned);
        assertFalse(console.play("tick 20").contains("evil_laugh"));
        // Coming within 8 blocks of it sets off the laugh and the poof on the next tick.
        String laughed = console.play("tp 32 64 0", "tick");
        assertTrue(laughed.contains("[sound] lostsoul:evil_laugh") && laughed.contains("minecraft:poof=20"));
        // The removal comes on exactly the 20th tick after the laugh, not the 19th.
        assertFalse(console.play("tick 19").contains("[entity] removed"));
        assertTrue(console.play("tick").contains("[entity] removed lostsoul:fake_player"));
        assertFalse(console.play("tp 100 64 0", "tick 100").contains("lostsoul:fake_player"));
    }
}
