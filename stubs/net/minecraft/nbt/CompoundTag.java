// Stand-in for CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    final Map<String, Object> values = new HashMap<>();
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    public void m_128350_(String key, float value) { values.put(key, value); }
    /**
     * Only a stored Float counts; Minecraft's also converts other numeric tags.
     */
    public float m_128457_(String key) { return values.get(key) instanceof Float f ? f : 0; }
    public void put(String key, Tag tag) { values.put(key, tag); }
    public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
