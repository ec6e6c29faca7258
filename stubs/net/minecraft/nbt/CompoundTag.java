// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public long m_128454_(String key) { return values.get(key) instanceof Long l ? l : 0L; }
    public void m_128356_(String key, long value) { values.put(key, value); }
    /**
     * Returns the new tag, unlike Minecraft, which returns the one replaced.
     */
    public Tag m_128365_(String key, Tag value) { values.put(key, value); return value; }
    public Tag get(String key) { return values.get(key) instanceof Tag tag ? tag : null; }
}
