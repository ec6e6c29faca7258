// Stand-in for Minecraft's DimensionDataStorage: the console world is never saved, so data stays in memory.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        // load is never called; vanilla reads saved data before falling back to create.
        return (T) cache.computeIfAbsent(name, key -> create.get());
    }
}
