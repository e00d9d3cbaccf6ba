package net.cyvotec.chimemod.item;

import static net.cyvotec.chimemod.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;
import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class MasterDeckTest {
    static { assertNotNull(HOST); }
    final Item deck = ModItems.MASTER_DECK.get();
    final ItemStack stack = new ItemStack(deck);

    String use(Level level, Player player) {
        player.m_150109_().m_6836_(0, stack);
        deck.m_7203_(level, player, InteractionHand.MAIN_HAND);
        return stack.m_41784_().m_128461_("selectedCard");
    }

    String tooltip() {
        List<Component> lines = new ArrayList<>();
        deck.m_7373_(stack, null, lines, TooltipFlag.f_256752_);
        return lines.get(0).getString();
    }

    @Test
    void j13SneakUseCyclesTheCard() {
        ClientLevel level = new ClientLevel();
        Player player = new Player(level);
        player.m_20260_(true);
        assertEquals("Shift + Right-Click to select a card", tooltip());
        for (String card : List.of("red", "blue", "gold", "auto", "red")) assertEquals(card, use(level, player));
        MutableComponent shown = (MutableComponent) player.actionBar.get(4);
        assertEquals("Selected: Red", shown.getString());
        assertTrue(((MutableComponent) shown.siblings.get(0)).style.contains(ChatFormatting.RED));
        assertEquals("Selected Card: red", tooltip());
        var property = ItemProperties.getProperty(deck, new ResourceLocation("chimemod", "selected_card"));
        assertEquals(1, property.unclampedCall(stack, level, player, 0));
    }

    @Test
    void cycleStartsFromLastShotAndUnknownCountsAsAuto() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        stack.m_41784_().m_128359_("selectedCard", "blue");
        use(player.m_9236_(), player);
        player.m_20260_(true);
        assertEquals("gold", use(player.m_9236_(), player));
        assertTrue(player.actionBar.isEmpty());
        stack.m_41784_().m_128359_("selectedCard", "green");
        assertEquals("red", use(player.m_9236_(), player));
    }

    @Test
    void j14UseThrowsTheSelectedCardOnTheServerOnly() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0, 64, 0, 30, -10);
        stack.m_41784_().m_128359_("selectedCard", "gold");
        use(level, player);
        MagicCardProjectile card = (MagicCardProjectile) level.entities().get(0);
        assertEquals(1, level.entities().size());
        assertEquals("gold", card.getCardType());
        assertSame(player, card.m_19749_());
        assertEquals(0, card.m_20184_().m_82546_(player.m_20252_(1).m_82490_(1.5)).m_82553_(), 1e-6);
        assertEquals(SoundEvents.f_11874_, level.sounds.get(0).sound());
        assertEquals("gold", stack.m_41783_().m_128461_("lastCard"));
        assertFalse(stack.m_41783_().m_128441_("selectedCard"));
        assertEquals(20, player.m_36335_().cooldowns.get(deck));
        stack.m_41784_().m_128359_("selectedCard", "green");
        use(level, player);
        assertEquals("auto", ((MagicCardProjectile) level.entities().get(1)).getCardType());

        ClientLevel client = new ClientLevel();
        Player other = new Player(client);
        use(client, other);
        assertTrue(client.entities().isEmpty());
        assertTrue(other.m_36335_().cooldowns.isEmpty());
    }
}
