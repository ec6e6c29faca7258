// Stand-in for Minecraft's Level: a flat world, stone up to y = 63 and air above; blocks set by code
// live in a map and read back. Game time and day time count ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final List<Player> players = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected long gameTime;
    protected long dayTime;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return f_46428_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public long m_46468_() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        return (pos.m_123342_() <= 63 ? Blocks.STONE : Blocks.AIR).m_49966_();
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        BlockEntity blockEntity = state.m_60734_().newBlockEntity(pos);
        if (blockEntity != null) blockEntities.put(pos, blockEntity);
        onBlockChanged(state);
        return true;
    }

    protected void onBlockChanged(BlockState state) {
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** The first y above the highest non-air block of the column. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = 319; y >= -64; y--) {
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        }
        return -64;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        System.out.println("[entity] added " + entity);
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<? extends Player> m_6907_() {
        return players;
    }

    public void addPlayer(Player player) {
        players.add(player);
    }

    public void removePlayer(Player player) {
        players.remove(player);
    }

    /** The nearest player within range of the entity (any distance when range is negative), or null. */
    public Player m_45930_(Entity entity, double range) {
        Player nearest = null;
        double best = Double.MAX_VALUE;
        for (Player player : players) {
            double distance = player.distanceToSqr(entity);
            if ((range < 0 || distance < range * range) && distance < best) {
                best = distance;
                nearest = player;
            }
        }
        return nearest;
    }

    public Player m_46003_(UUID uuid) {
        for (Player player : players) {
            if (player.m_20148_().equals(uuid)) return player;
        }
        return null;
    }

    public void playSound(Entity source, SoundEvent sound) {
        System.out.println("[sound] " + sound.getLocation() + " at " + source.m_20183_());
    }
}
