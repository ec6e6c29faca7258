// Stand-in for Minecraft's ServerLevel: ticks, and counts particles and block changes.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final Map<String, Integer> particles = new TreeMap<>(), changedBlocks = new TreeMap<>();

    public ServerLevel() { super(false); }
    public DimensionDataStorage m_8895_() { return dataStorage; }

    /** A count of 0 sends one particle whose spreads carry a direction or colour. */
    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.merge(type.toString(), Math.max(count, 1), Integer::sum);
        // Counts every player in the level; Minecraft counts only players close enough to receive
        // the particles.
        return players.size();
    }

    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        changedBlocks.merge(state.m_60734_().toString(), 1, Integer::sum);
        return super.m_7731_(pos, state, flags);
    }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
        return new ArrayList<>(players.stream().map(p -> (ServerPlayer) p).filter(filter).toList());
    }

    public void tick() {
        gameTime++;
        // Advances day time unconditionally; Minecraft does so only while the daylight cycle game
        // rule is on.
        dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        new ArrayList<>(players).forEach(Player::m_8119_);
        new ArrayList<>(entities).forEach(e -> { if (!e.isRemoved()) e.m_8119_(); });
        entities.removeIf(Entity::isRemoved);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }

    /** Prints and clears what was counted since the last call. */
    public void flushLog() {
        if (!particles.isEmpty()) System.out.println("[particles] " + particles);
        if (!changedBlocks.isEmpty()) System.out.println("[blocks] " + changedBlocks);
        particles.clear();
        changedBlocks.clear();
    }
}
