// Stands in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffect m_19544_() { return effect; }

    public int m_19557_() { return duration; }

    public int m_19564_() { return amplifier; }

    public boolean m_19571_() { return visible; }

    /**
     * Counts one tick down; false once the effect has run out. Regeneration heals 1 whenever its
     * remaining time is a multiple of 50 >> amplifier (every tick once that comes to 0).
     */
    public boolean tick(LivingEntity entity) {
        int interval = 50 >> amplifier;
        if (effect == MobEffects.f_19605_ && (interval == 0 || duration % interval == 0)) entity.m_21153_(entity.m_21223_() + 1);
        return --duration > 0;
    }
}
