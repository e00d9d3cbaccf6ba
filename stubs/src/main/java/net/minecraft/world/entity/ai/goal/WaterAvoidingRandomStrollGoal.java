// Stands in for Minecraft's WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    /**
     * Ignores its arguments; the game's goal keeps them and claims movement.
     */
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
    }
}
