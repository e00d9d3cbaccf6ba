// Stands in for Minecraft's Animal: love mode, and breeding two animals into a baby.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Always false here; the game's Animal accepts wheat.
     */
    public boolean m_6898_(ItemStack stack) { return false; }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) { return super.m_6071_(player, hand); }

    public boolean m_27593_() { return inLove > 0; }

    public void m_27595_(@Nullable Player player) { inLove = 600; }

    public void m_27594_() { inLove = 0; }

    /** What the breed goal does once two animals in love meet. */
    public void m_27563_(ServerLevel level, Animal partner) {
        // Posts no baby spawn event and drops no experience orb, unlike the game.
        AgeableMob baby = m_142606_(level, partner);
        if (baby == null) return;
        baby.m_146762_(-24000);
        baby.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
        level.m_7967_(baby);
        m_146762_(6000);
        partner.m_146762_(6000);
        m_27594_();
        partner.m_27594_();
    }
}
