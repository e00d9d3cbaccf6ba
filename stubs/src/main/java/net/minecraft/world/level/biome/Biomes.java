// Stands in for Minecraft's Biomes: the keys of the biomes the mod and its tests use.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_48202_ = register("plains");
    public static final ResourceKey<Biome> f_151785_ = register("lush_caves");

    private static ResourceKey<Biome> register(String id) {
        Registry.register(BuiltInRegistries.BIOME, id, new Biome());
        return ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(id));
    }
}
