// Stand-in for Minecraft's Level: flat, stone up to y = 63; blocks set by code read back.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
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
    public final List<Player> players = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected long gameTime, dayTime;

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }
    public ResourceKey<Level> m_46472_() { return f_46428_; }
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public List<? extends Player> m_6907_() { return players; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
    /**
     * Always leaves air and ignores isMoving; Minecraft's leaves a waterlogged block's fluid.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3); }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.m_123342_() <= 63 ? Blocks.STONE : Blocks.AIR).m_49966_());
    }

    /**
     * Flags are ignored and any position is accepted, so this always returns true; Minecraft's
     * returns false outside the build height.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        BlockEntity blockEntity = state.m_60734_().newBlockEntity(pos);
        if (blockEntity != null) blockEntities.put(pos, blockEntity);
        return true;
    }

    /** The first y above the highest non-air block of the column. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int y = 319;
        while (y > -64 && m_8055_(new BlockPos(x, y, z)).m_60795_()) y--;
        return y + 1;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        System.out.println("[entity] added " + entity);
        return true;
    }

    /** The nearest player closer than range (any when range is negative), or null. */
    public Player m_45930_(Entity entity, double range) {
        // Spectators count here; Minecraft's version skips them.
        return players.stream().filter(p -> range < 0 || p.m_20280_(entity) < range * range)
                .min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
    }

    public Player m_46003_(UUID uuid) {
        return players.stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
    }
}
