// Stands in for Minecraft's ParticleTypes: the particles the mod names, registered under their minecraft: ids.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
    public static final SimpleParticleType f_123766_ = register("sweep_attack");
    public static final SimpleParticleType f_123810_ = register("end_rod");

    private static SimpleParticleType register(String id) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, id, new SimpleParticleType());
    }
}
