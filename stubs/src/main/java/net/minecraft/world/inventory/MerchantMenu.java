// Stands in for Minecraft's MerchantMenu: closing it ends the merchant's trade with the player.
package net.minecraft.world.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantMenu extends AbstractContainerMenu {
    private final Merchant trader;
    public final Component title;

    public MerchantMenu(Merchant trader, Component title) {
        this.trader = trader;
        this.title = title;
    }

    public MerchantOffers m_40075_() { return trader.m_6616_(); }

    /**
     * Unlike Minecraft, no payment items are given back to the player on close.
     */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        trader.m_7189_(null);
    }
}
