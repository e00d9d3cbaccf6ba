// Stands in for Minecraft's ThrowableProjectile: each tick it flies its motion and hits the first entity or block on the way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        HitResult hit = m_9236_().clip(from, to);
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        double nearest = Double.MAX_VALUE;
        for (Entity e : m_9236_().entities()) {
            if (!m_5603_(e)) continue;
            Vec3 at = e.m_20191_().m_82400_(0.3).m_82371_(from, to).orElse(null);
            if (at != null && from.m_82554_(at) < nearest) {
                nearest = from.m_82554_(at);
                hit = new EntityHitResult(e, at);
            }
        }
        // Posts no projectile impact event first, unlike Forge, where cancelling it skips the hit.
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        // Always the air drag of 0.99; the game uses 0.8 in water.
        motion = motion.m_82490_(0.99);
        m_20256_(m_20068_() ? motion : motion.m_82520_(0, -0.03, 0));
    }
}
