/*
 * Checks the deck's card selection and throwing: sneak-use on a client level cycles the card kept
 * in the stack's selectedCard tag, while use on a server level throws a MagicCardProjectile and
 * records lastCard and a cooldown. Each instance has one stack that use() hands to whichever
 * player is given.
 */
package net.cyvotec.chimemod.item;

import static net.cyvotec.chimemod.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;
import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class MasterDeckTest {
    static { assertNotNull(HOST); }
    final ItemStack stack = new ItemStack(ModItems.MASTER_DECK.get());

    /**
     * Seeding selectedCard first lets a test force a card, even one outside the cycle; the return
     * is what the item left there.
     */
    String use(Player player, String selected) {
        if (selected != null) stack.m_41784_().m_128359_("selectedCard", selected);
        player.m_150109_().m_6836_(0, stack);
        stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        return stack.m_41784_().m_128461_("selectedCard");
    }

    String tooltip() {
        List<Component> lines = new ArrayList<>();
        // Passes a null level; only the first tooltip line is returned.
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.f_256752_);
        return lines.get(0).getString();
    }

    @Test
    void sneakUseCyclesTheCard() {
        Player player = new Player(new ClientLevel());
        player.m_20260_(true);
        assertEquals("Shift + Right-Click to select a card", tooltip());
        // From an empty tag the cycle runs red, blue, gold, auto and back to red.
        for (String card : List.of("red", "blue", "gold", "auto", "red")) assertEquals(card, use(player, null));
        MutableComponent shown = (MutableComponent) player.actionBar.get(4);
        assertEquals("Selected: Red", shown.getString());
        assertTrue(((MutableComponent) shown.siblings.get(0)).style.contains(ChatFormatting.RED));
        assertEquals("Selected Card: red", tooltip());
        // An unknown card such as green restarts the cycle at red.
        assertEquals("red", use(player, "green"));
    }

    @Test
    void useThrowsTheSelectedCardOnTheServerOnly() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0, 64, 0, 30, -10);
        // A green selection throws an auto card, as the entity list below shows.
        use(player, "green");
        assertEquals("", use(player, "gold"));
        var cards = level.entities().stream().map(e -> ((MagicCardProjectile) e).getCardType()).toList();
        assertEquals(List.of("auto", "gold"), cards);
        MagicCardProjectile card = (MagicCardProjectile) level.entities().get(1);
        assertSame(player, card.m_19749_());
        assertEquals(0, card.m_20184_().m_82546_(player.m_20252_(1).m_82490_(1.5)).m_82553_(), 1e-6);
        assertEquals(SoundEvents.f_11874_, level.sounds.get(1).sound());
        assertEquals("gold", stack.m_41783_().m_128461_("lastCard"));
        assertEquals(20, player.m_36335_().cooldowns.get(stack.m_41720_()));
        // With selectedCard empty, the sneak-use continues from lastCard gold to the next card,
        // auto.
        player.m_20260_(true);
        assertEquals("auto", use(player, null)); // from lastCard; no action bar on the server
        assertTrue(player.actionBar.isEmpty());

        Player other = new Player(new ClientLevel());
        // The same stack used on a client level throws nothing and sets no cooldown.
        use(other, "gold");
        assertTrue(other.m_9236_().entities().isEmpty());
        assertTrue(other.m_36335_().cooldowns.isEmpty());
    }
}
