// Stands in for Minecraft's Mob: goals are registered on the server side but not run.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    /**
     * Always a plain PathNavigation here; the game's Mob builds it through createNavigation, which
     * subclasses override.
     */
    protected PathNavigation f_21344_ = new PathNavigation();
    @Nullable
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

    protected void m_8099_() {
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public PathNavigation m_21573_() { return f_21344_; }

    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

    @Nullable
    public LivingEntity m_5448_() { return target; }

    @Nullable
    protected SoundEvent m_7515_() { return null; }

    public int m_8100_() { return 80; }
}
