/*
 * Item that fires MagicCardProjectile shots whose card type is chosen from a fixed list and kept
 * in the stack's tag. When m_6144_ is true, a use only advances the pending choice stored as
 * "selectedCard". Otherwise the pending choice, or "auto" when none is valid, is fired, saved as
 * "lastCard", and the pending choice removed. The tooltip shows whether a choice is pending.
 */
package net.cyvotec.chimemod.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;

public class CardMasterDeck extends Item {
    /**
     * List order is the cycle order, and index 0 ("auto") is also where an unknown stored name
     * restarts from.
     */
    private static final List<String> CARDS = List.of("auto", "red", "blue", "gold");

    public CardMasterDeck(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        CompoundTag tag = stack.m_41784_();

        if (player.m_6144_()) {
            // Cycle selection including "auto"
            String currentCard = tag.m_128441_("selectedCard") ? tag.m_128461_("selectedCard") : tag.m_128461_("lastCard");
            int currentIndex = CARDS.indexOf(currentCard);
            // Any name not in CARDS is treated as index 0, so the next choice becomes "red".
            if (currentIndex == -1) {
                currentIndex = 0;
            }

            // The modulo wraps the cycle: from "gold" at index 3, (3 + 1) % 4 gives 0, back to
            // "auto".
            int nextIndex = (currentIndex + 1) % CARDS.size();
            String nextCard = CARDS.get(nextIndex);
            tag.m_128359_("selectedCard", nextCard);

            if (level.f_46443_) {
                player.m_5661_(Component.m_237113_("Selected: ").m_7220_(getColoredCardName(nextCard)), true);
            }

            return InteractionResultHolder.m_19090_(stack);
        }

        String card;
        // A stored value that is not one of the four cards is ignored and "auto" is fired instead.
        if (tag.m_128441_("selectedCard") && CARDS.contains(tag.m_128461_("selectedCard"))) {
            card = tag.m_128461_("selectedCard");
        } else {
            card = "auto"; // default behavior
        }

        if (!level.f_46443_) {
            MagicCardProjectile proj = new MagicCardProjectile(level, player, card);
            proj.m_5602_(player);
            proj.setCardType(card);
            proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 0.0F);
            level.m_7967_(proj);

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1.0F, 2.0F);

            // Save what was actually fired for reference, then clear the selection
            tag.m_128359_("lastCard", card);
            // With the choice removed, the next plain use fires "auto" unless the player picks
            // again, while the next cycle press continues from "lastCard".
            tag.m_128473_("selectedCard");

            player.m_36335_().m_41524_(this, 20);
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Shows the raw stored name, not the coloured label used in the selection message.
        CompoundTag tag = stack.m_41784_();
        if (tag.m_128441_("selectedCard")) {
            tooltip.add(Component.m_237113_("Selected Card: " + tag.m_128461_("selectedCard")));
        } else {
            tooltip.add(Component.m_237113_("Shift + Right-Click to select a card"));
        }
    }

    /**
     * Matches the name case-insensitively and returns a coloured label; any name outside the four
     * known cards is shown exactly as given, uncoloured.
     */
    private static Component getColoredCardName(String card) {
        return switch (card.toLowerCase()) {
            case "red" -> Component.m_237113_("Red").m_130940_(ChatFormatting.RED);
            case "blue" -> Component.m_237113_("Blue").m_130940_(ChatFormatting.BLUE);
            case "gold" -> Component.m_237113_("Gold").m_130940_(ChatFormatting.GOLD);
            case "auto" -> Component.m_237113_("Auto").m_130940_(ChatFormatting.GRAY);
            default -> Component.m_237113_(card); // fallback
        };
    }
}
