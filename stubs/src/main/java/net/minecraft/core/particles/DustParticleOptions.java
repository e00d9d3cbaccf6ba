// Stands in for Minecraft's DustParticleOptions.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
    private final Vector3f color;
    private final float scale;

    public DustParticleOptions(Vector3f color, float scale) {
        this.color = color;
        // Not clamped here; Minecraft keeps scale within 0.01 to 4.
        this.scale = scale;
    }

    public Vector3f m_252837_() { return color; }

    public float m_175813_() { return scale; }
}
