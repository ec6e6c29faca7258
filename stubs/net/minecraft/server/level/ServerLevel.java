// Stand-in for Minecraft's ServerLevel: ticks its players and entities, and counts the particles and
// block changes of each tick for the console.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final Map<String, Integer> particles = new TreeMap<>();
    private final Map<String, Integer> changedBlocks = new TreeMap<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** A count of 0 sends one particle whose spreads carry a direction or colour. */
    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count,
                       double xDist, double yDist, double zDist, double speed) {
        particles.merge(type.toString(), Math.max(count, 1), Integer::sum);
        return players.size();
    }

    @Override
    protected void onBlockChanged(BlockState state) {
        changedBlocks.merge(state.m_60734_().toString(), 1, Integer::sum);
    }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
        List<ServerPlayer> found = new ArrayList<>();
        for (Player player : players) {
            if (player instanceof ServerPlayer serverPlayer && filter.test(serverPlayer)) found.add(serverPlayer);
        }
        return found;
    }

    public void tick() {
        gameTime++;
        dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        for (Player player : new ArrayList<>(players)) player.m_8119_();
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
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
