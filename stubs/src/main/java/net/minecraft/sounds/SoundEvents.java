// Stands in for Minecraft's SoundEvents: the sounds the mod names, registered under their minecraft: ids.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11699_ = register("block.bell.use");
    public static final SoundEvent f_11874_ = register("item.firecharge.use");
    public static final SoundEvent f_11887_ = register("block.enchantment_table.use");
    public static final SoundEvent f_144050_ = register("block.amethyst_cluster.break");
    public static final SoundEvent f_144161_ = register("entity.glow_squid.hurt");
    public static final SoundEvent f_271174_ = register("entity.sniffer.sniffing");

    private static SoundEvent register(String id) {
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.m_262824_(new ResourceLocation(id)));
    }
}
