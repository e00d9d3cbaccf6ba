// Stands in for Minecraft's AnimationState: a started clock that accumulates milliseconds of animation.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE;
    private long accumulatedTime;

    public void m_216977_(int tickCount) {
        lastTime = tickCount * 1000L / 20L;
        accumulatedTime = 0;
    }

    public void m_216973_() { lastTime = Long.MAX_VALUE; }

    public boolean m_216984_() { return lastTime != Long.MAX_VALUE; }

    public void m_216974_(float ageInTicks, float speed) {
        if (!m_216984_()) return;
        long now = (long) Math.floor(ageInTicks * 1000F / 20F);
        accumulatedTime += (long) ((now - lastTime) * speed);
        lastTime = now;
    }

    public long m_216981_() { return accumulatedTime; }

    public void m_216982_(Consumer<AnimationState> action) {
        if (m_216984_()) action.accept(this);
    }
}
