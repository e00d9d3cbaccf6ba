// Stands in for Minecraft's BuiltInRegistries (damage types and biomes included, which the game loads from data).
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    /** Every registry by key, in the order Forge fires their registration. */
    public static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    public static final MappedRegistry<Block> BLOCK = add(Registries.BLOCK);
    public static final MappedRegistry<Item> ITEM = add(Registries.ITEM);
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT);
    public static final MappedRegistry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT);
    public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE);
    public static final MappedRegistry<Enchantment> f_256876_ = add(Registries.ENCHANTMENT);
    public static final MappedRegistry<Potion> POTION = add(Registries.POTION);
    public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.f_279569_);
    public static final MappedRegistry<DamageType> DAMAGE_TYPE = add(Registries.f_268580_);
    public static final MappedRegistry<Biome> BIOME = add(Registries.BIOME);

    /**
     * Each registry starts empty, without the vanilla entries that Minecraft's bootstrap puts in.
     */
    private static <T> MappedRegistry<T> add(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        REGISTRIES.put(key, registry);
        return registry;
    }
}
