// Stands in for Minecraft's FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    /**
     * Checks nothing, while the game's constructor throws IllegalArgumentException unless the
     * navigation is ground or flying.
     */
    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
    }
}
