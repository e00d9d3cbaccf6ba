// Stands in for Minecraft's CompoundTag: typed values with the game's type ids; a missing or mistyped key reads as the default.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    @Override
    public byte m_7060_() { return 10; }

    private static byte typeOf(Object o) {
        if (o instanceof Tag t) return t.m_7060_();
        if (o instanceof Byte) return 1;
        if (o instanceof Integer) return 3;
        if (o instanceof Long) return 4;
        if (o instanceof Float) return 5;
        return 8;
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String key, Class<T> type, T fallback) {
        Object o = tags.get(key);
        return type.isInstance(o) ? (T) o : fallback;
    }

    public void m_128359_(String key, String value) { tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public void m_128356_(String key, long value) { tags.put(key, value); }

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    @Nullable
    public Tag m_128365_(String key, Tag value) { return (Tag) tags.put(key, value); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Type 99 matches nothing here; in Minecraft it matches any numeric tag.
     */
    public boolean m_128425_(String key, int type) { return tags.containsKey(key) && typeOf(tags.get(key)) == type; }

    public String m_128461_(String key) { return get(key, String.class, ""); }

    public int m_128451_(String key) { return get(key, Integer.class, 0); }

    public long m_128454_(String key) { return get(key, Long.class, 0L); }

    public float m_128457_(String key) { return get(key, Float.class, 0F); }

    public boolean m_128471_(String key) { return get(key, Byte.class, (byte) 0) != 0; }

    public CompoundTag m_128469_(String key) { return get(key, CompoundTag.class, new CompoundTag()); }

    /**
     * The element type is ignored; Minecraft returns an empty list when the elements differ.
     */
    public ListTag m_128437_(String key, int type) { return get(key, ListTag.class, new ListTag()); }

    public void m_128473_(String key) { tags.remove(key); }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }
}
