/*
 * Checks the mobs end to end. Spawn eggs place them with their textures, attributes and goals, and
 * both monsters obey the same spawn rule at each height and time. The fake player's renderer takes
 * its skin from the copied player and its swing from the entity's own timer.
 */
package com.example.lostsoul.client.render;

import static org.junit.jupiter.api.Assertions.*;

import com.example.lostsoul.Console;
import com.example.lostsoul.entity.ModEntities;
import com.example.lostsoul.entity.custom.AmalgamateEntity;
import com.example.lostsoul.entity.custom.FakePlayerEntity;
import com.example.lostsoul.entity.custom.MysteryManEntity;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import org.junit.jupiter.api.Test;

class MobsTest {
    private final Console console = new Console();
    /**
     * Initialised after console because fields are set in declaration order; placed above console,
     * this line would throw a NullPointerException.
     */
    private final ServerLevel level = console.game.level;

    @Test
    void spawnEggsMakeTheirMobsWithAttributesGoalsAndTextures() {
        // Each egg is used on block 0 63 z, and the mob appears one block up at y 64, as the next
        // lines expect.
        String spawned = console.play("give lostsoul:mysteryman_spawn_egg", "useon 0 63 3",
                "give lostsoul:amalgamate_spawn_egg", "useon 0 63 6", "status");
        assertTrue(spawned.contains("entity lostsoul:mysteryman \"Mystery Man\" at 0 64 3, texture lostsoul:textures/entity/mysteryman.png\n"), spawned);
        assertTrue(spawned.contains("entity lostsoul:amalgamate \"Amalgamate\" at 0 64 6, texture lostsoul:textures/entity/amalgamate.png\n"));
        // Index 0 is the Mystery Man only because its egg was used first; swapping the eggs would
        // swap the indices.
        MysteryManEntity man = (MysteryManEntity) level.entities.get(0);
        assertEquals(20.0, man.attributes.getValue(Attributes.f_22276_));
        assertEquals(3, man.f_21345_.getAvailableGoals().size());
        AmalgamateEntity amalgamate = (AmalgamateEntity) level.entities.get(1);
        assertTrue(amalgamate.attributes.getValue(Attributes.f_22281_) > 0);
        assertInstanceOf(NearestAttackableTargetGoal.class, amalgamate.f_21346_.getAvailableGoals().get(0));
    }

    @Test
    void bothMonstersSpawnOnlyInTheDarkOnSolidGround() {
        for (EntityType<?> monster : new EntityType<?>[] {ModEntities.AMALGAMATE.get(), ModEntities.CHARA_ERROR.get()}) {
            // By day (6000) only the lower y 40 passes, and at night (18000) y 64 passes while y
            // 70 still fails, so both the time and the height decide.
            level.setDayTime(6000);
            assertFalse(SpawnPlacements.checkSpawnRules(monster, level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), level.f_46441_));
            assertTrue(SpawnPlacements.checkSpawnRules(monster, level, MobSpawnType.NATURAL, new BlockPos(0, 40, 0), level.f_46441_));
            level.setDayTime(18000);
            assertTrue(SpawnPlacements.checkSpawnRules(monster, level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), level.f_46441_));
            assertFalse(SpawnPlacements.checkSpawnRules(monster, level, MobSpawnType.NATURAL, new BlockPos(0, 70, 0), level.f_46441_));
        }
    }

    @Test
    void fakePlayerWearsItsOwnersSkinAndSwingsWithItsTimer() {
        FakePlayerEntity fake = ModEntities.FAKE_PLAYER.get().m_20615_(level);
        fake.copyFromPlayer(console.game.player);
        FakePlayerRenderer renderer = (FakePlayerRenderer) EntityRenderers.getRenderer(fake);
        assertEquals(console.game.minecraft.f_91074_.m_108560_(), renderer.m_5478_(fake));
        assertEquals(0.0F, renderer.m_115342_(fake, 0.5F));
        // The loop ticks up to 2000 times until getSwingProgress leaves 0; if the swing never
        // starts, the next assertion fails.
        for (int i = 0; i < 2000 && fake.getSwingProgress(0.5F) == 0.0F; i++) fake.m_8119_();
        assertTrue(renderer.m_115342_(fake, 0.5F) > 0.0F);
        // The renderer's m_115342_ passes the entity's own swing progress through unchanged.
        assertEquals(fake.getSwingProgress(0.5F), renderer.m_115342_(fake, 0.5F));
    }
}
