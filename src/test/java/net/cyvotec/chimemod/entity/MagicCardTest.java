/*
 * Drives the master deck and its card projectile in a server level. A player stands at the origin
 * with the deck in slot 0, a target chime sits 3 blocks along the card's path and a bystander
 * stands at (1, 2). fire sets selectedCard, uses the deck and takes the newest entity as the card.
 * hit first resets the target to 20 health, then ticks until it is damaged. The tests cover each
 * card type's effects, gravity and block removal, a card without a player owner, and saving and
 * the spawn packet.
 */
package net.cyvotec.chimemod.entity;

import static net.cyvotec.chimemod.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;
import net.cyvotec.chimemod.entity.custom.*;
import net.cyvotec.chimemod.item.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class MagicCardTest {
    static { assertNotNull(HOST); }
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final ItemStack deck = new ItemStack(ModItems.MASTER_DECK.get());
    { player.m_7678_(0, 64, 0, -90, 0); player.m_150109_().m_6836_(0, deck); level.m_7967_(player); } // card flies east at y 65.52
    /**
     * The target at (3, 65, 0) is in the card's line. The bystander at (1, 65, 2) is off the line
     * but inside the splash.
     */
    final ChimeEntity target = chime(3, 0), bystander = chime(1, 2);

    ChimeEntity chime(double x, double z) {
        ChimeEntity c = ModEntities.CHIME.get().m_20615_(level);
        c.m_6034_(x, 65, z);
        level.m_7967_(c);
        return c;
    }

    MagicCardProjectile fire(String type) {
        deck.m_41784_().m_128359_("selectedCard", type);
        deck.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // Relies on level.entities() keeping spawn order, so the card just fired is the last
        // entry.
        return (MagicCardProjectile) level.entities().get(level.entities().size() - 1);
    }

    MagicCardProjectile hit(String type) {
        target.m_21153_(20);
        var card = fire(type);
        // Stops at the first tick that lowers the target's health, after at most 10 ticks. A card
        // that never hits leaves health at 20, and the assertions then fail.
        for (int i = 0; i < 10 && target.m_21223_() == 20; i++) level.tick();
        return card;
    }

    void ticks(Level level, int n) { for (int i = 0; i < n; i++) level.tick(); }

    @Test
    void redCardHitSplashAndRemoval() {
        var card = hit("red");
        assertEquals(8, target.m_21223_()); // 8, then 4 as it is in the box too
        // The bystander takes only the 4 splash: 20 - 4 = 16.
        assertEquals(16, bystander.m_21223_());
        // The owner takes no damage from their own card's splash.
        assertEquals(20, player.m_21223_());
        assertSame(player, target.m_21225_().m_7639_());
        // The damage source names the player as its cause and the card as the direct entity.
        assertSame(card, target.m_21225_().m_7640_());
        assertTrue(card.getDoSweepEffect());
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_271174_));
        ticks(level, 3);
        assertFalse(card.m_213877_());
        ticks(level, 1);
        // The card outlives the hit by exactly 3 ticks and is gone on the 4th.
        assertTrue(card.m_213877_());
    }

    @Test
    void blueGoldAndOtherCards() {
        // The value set through m_36324_ starts at 10, and the blue hit raises it by 4 to 14.
        player.m_36324_().m_38705_(10);
        hit("blue");
        assertEquals(10, target.m_21223_());
        assertEquals(14, player.m_36324_().m_38702_());
        // |(3, 1, 0)| = √10 ≈ 3.162, so x = 3/√10 ≈ 0.949 and z is 0, with y set to 0.1.
        assertEquals(new Vec3(3 / Math.sqrt(10), 0.1, 0), target.m_20184_()); // (3, 1, 0) away, flat, lifted
        hit("gold");
        // A gold card takes 4 health: 20 becomes 16.
        assertEquals(16, target.m_21223_());
        // Each of the three effects is shown as its two values joined by a slash, and they must
        // come in this order.
        assertEquals(List.of("9/60", "128/60", "1/60"), Stream.of(MobEffects.f_19597_, MobEffects.f_19603_, MobEffects.f_19613_)
                .map(target::m_21124_).map(e -> e.m_19564_() + "/" + e.m_19557_()).toList());
        hit("auto");
        // An "auto" card takes 8: 20 becomes 12.
        assertEquals(12, target.m_21223_());
    }

    @Test
    void noGravityFor20TicksAndABlockRemovesAtOnce() {
        player.m_146922_(90); // west, away from the chimes
        var card = fire("red");
        ticks(level, 20);
        // For the first 20 ticks the vertical velocity stays exactly 0, and on tick 21 it turns
        // negative.
        assertEquals(0, card.m_20184_().f_82480_);
        ticks(level, 1);
        assertTrue(card.m_20184_().f_82480_ < 0);
        // The card flies toward smaller x, so x - 1 at its height and z 0 places the block
        // directly ahead of it.
        level.setBlock(BlockPos.m_274561_(card.m_20185_() - 1, card.m_20186_(), 0), Blocks.f_50069_.m_49966_());
        ticks(level, 1);
        assertTrue(card.m_213877_());
    }

    @Test
    void noPlayerOwnerDoesNothing() {
        // The owner is a chime, not a player. The card is sent 1.5 a tick toward positive x,
        // straight through the target's spot.
        var card = new MagicCardProjectile(level, bystander, "red");
        card.m_6034_(0, 65.5, 0);
        card.m_20256_(new Vec3(1.5, 0, 0));
        level.m_7967_(card);
        ticks(level, 10);
        assertTrue(card.m_20185_() > 3);
        assertEquals(20, target.m_21223_());
        // It passes the target without hurting it, is not removed and does not sweep.
        assertFalse(card.m_213877_() || card.getDoSweepEffect());
    }

    @Test
    void saveAndSpawnPacketKeepTheType() {
        var card = fire("gold");
        var loaded = ModEntities.MAGIC_CARD_PROJECTILE.get().m_20615_(level);
        loaded.m_20258_(card.m_20240_(new CompoundTag()));
        assertEquals("gold", loaded.getCardType());
        // A tag without a card type loads as "red".
        loaded.m_20258_(new CompoundTag());
        assertEquals("red", loaded.getCardType());
        level.m_7967_(loaded);
        ticks(level, 1); // a card at rest ticks
        // A card with no velocity is still alive after a tick.
        assertTrue(loaded.m_6084_());

        ClientLevel client = new ClientLevel();
        // Handling the spawn packet on a client level builds a copy that carries the card type.
        var copy = (MagicCardProjectile) ((PlayMessages.SpawnEntity) card.m_5654_()).handle(client);
        assertEquals("gold", copy.getCardType());
        ticks(client, 1);
        // The gold copy's first client tick spawns dust with the colour (1, 0.84, 0).
        assertEquals(new Vector3f(1, 0.84F, 0), ((DustParticleOptions) client.particles.get(0).options()).m_252837_());
        copy.setDoSweepEffect(true);
        ticks(client, 2);
        // With sweep on, two client ticks give 20 particles of that type in total.
        assertEquals(20, client.particles.stream().filter(p -> p.options() == ParticleTypes.f_123766_).count());
    }
}
