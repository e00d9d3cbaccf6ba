// Stands in for Minecraft's Merchant.
package net.minecraft.world.item.trading;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;

public interface Merchant {
    void m_7189_(@Nullable Player player);

    @Nullable
    Player m_7962_();

    MerchantOffers m_6616_();

    void m_6255_(MerchantOffers offers);

    void m_6996_(MerchantOffer offer);

    void m_7713_(ItemStack stack);

    int m_7809_();

    void m_6621_(int xp);

    boolean m_7826_();

    SoundEvent m_7596_();

    boolean m_183595_();

    /** Opens the trading menu on the player with this merchant's offers. */
    default void m_45301_(Player player, Component title, int level) {
        // With no offers this opens nothing, while Minecraft opens the menu anyway and only skips
        // sending the offers.
        if (m_6616_().isEmpty()) return;
        player.f_36096_ = new MerchantMenu(this, title);
    }
}
