// Stands in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    /**
     * Keeps no earlier speed, unlike Minecraft, which stores it so the walk can be smoothed
     * between ticks.
     */
    public void m_267566_(float targetSpeed, float factor) {
        speed += (Math.min(targetSpeed, 1.0F) - speed) * factor;
        position += speed;
    }

    public float m_267731_() { return position; }

    public float m_267711_() { return speed; }
}
