// Stands in for Minecraft's Registry.
package net.minecraft.core;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> m_123023_();

    Holder.Reference<T> m_246971_(ResourceKey<T> key);

    default Stream<T> m_123024_() { return StreamSupport.stream(spliterator(), false); }

    static <T, V extends T> V register(Registry<T> registry, String id, V value) {
        return ((MappedRegistry<T>) registry).register(new ResourceLocation(id), value);
    }
}
