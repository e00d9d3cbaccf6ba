// Stands in for Minecraft's MappedRegistry, which Forge's registries also wrap here.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Never frozen here, so registering stays open; Minecraft's MappedRegistry throws once frozen.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    @Override
    public ResourceKey<Registry<T>> getRegistryKey() { return ResourceKey.m_135788_(key.m_135782_()); }

    /**
     * Builds a new Reference on each call; Minecraft returns the one holder it keeps per key.
     */
    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        T value = byId.get(key.m_135782_());
        if (value == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return new Holder.Reference<>(key, value);
    }

    @Override
    public ResourceLocation getKey(T value) { return byValue.get(value); }

    @Override
    public T getValue(ResourceLocation id) { return byId.get(id); }

    @Override
    public Set<ResourceLocation> getKeys() { return byId.keySet(); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
