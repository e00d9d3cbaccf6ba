// Stands in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> f_268515_ = register("magic");

    private static ResourceKey<DamageType> register(String id) {
        // The game loads damage types from data packs; no built-in registry holds them there.
        Registry.register(BuiltInRegistries.DAMAGE_TYPE, id, new DamageType(id));
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
    }
}
