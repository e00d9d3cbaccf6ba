package net.cyvotec.chimemod.entity;

import static net.cyvotec.chimemod.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import net.cyvotec.chimemod.entity.custom.ChimeEntity;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;
import net.cyvotec.chimemod.item.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class MagicCardTest {
    static { assertNotNull(HOST); }
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    { player.m_7678_(0, 64, 0, -90, 0); level.m_7967_(player); } // faces east, card flies at y 65.52
    final ChimeEntity target = chime(3, 0), bystander = chime(1, 2); // 3 east; 1 east 2 south

    ChimeEntity chime(double x, double z) {
        ChimeEntity c = ModEntities.CHIME.get().m_20615_(level);
        c.m_6034_(x, 65, z);
        level.m_7967_(c);
        return c;
    }

    MagicCardProjectile fire(String type) {
        ItemStack deck = new ItemStack(ModItems.MASTER_DECK.get());
        deck.m_41784_().m_128359_("selectedCard", type);
        player.m_150109_().m_6836_(0, deck);
        deck.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        return (MagicCardProjectile) level.entities().get(level.entities().size() - 1);
    }

    MagicCardProjectile hit(String type) {
        target.m_21153_(20);
        MagicCardProjectile card = fire(type);
        for (int i = 0; i < 10 && target.m_21223_() == 20; i++) level.tick();
        return card;
    }

    @Test
    void j15RedCardHitsTheMobSplashesAllButThePlayerAndGoesFiveTicksLater() {
        MagicCardProjectile card = hit("red");
        assertEquals(8, target.m_21223_()); // 8, then 4 as it is in the box too
        assertEquals(16, bystander.m_21223_());
        assertEquals(20, player.m_21223_());
        assertSame(player, target.m_21225_().m_7639_());
        assertSame(card, target.m_21225_().m_7640_());
        assertTrue(card.getDoSweepEffect());
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_271174_));
        for (int i = 0; i < 3; i++) {
            level.tick();
            assertFalse(card.m_213877_());
        }
        level.tick();
        assertTrue(card.m_213877_());
    }

    @Test
    void blueGoldAndOtherCardEffects() {
        player.m_36324_().m_38705_(10);
        hit("blue");
        assertEquals(10, target.m_21223_());
        assertEquals(14, player.m_36324_().m_38702_());
        assertEquals(new Vec3(3 / Math.sqrt(10), 0.1, 0), target.m_20184_()); // (3, 1, 0) away, flat, lifted
        hit("gold");
        assertEquals(16, target.m_21223_());
        assertEquals(9, target.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(128, target.m_21124_(MobEffects.f_19603_).m_19564_());
        assertEquals(1, target.m_21124_(MobEffects.f_19613_).m_19564_());
        assertEquals(60, target.m_21124_(MobEffects.f_19613_).m_19557_());
        hit("auto");
        assertEquals(12, target.m_21223_());
        assertEquals(20, bystander.m_21223_());
    }

    @Test
    void noGravityFor20TicksAndABlockRemovesTheCardAtOnce() {
        player.m_146922_(90); // west, away from the chimes
        MagicCardProjectile card = fire("red");
        double y = card.m_20186_();
        for (int i = 0; i < 20; i++) level.tick();
        assertEquals(y, card.m_20186_());
        level.tick();
        assertTrue(card.m_20184_().f_82480_ < 0);
        level.setBlock(BlockPos.m_274561_(card.m_20185_() - 1, card.m_20186_(), 0), Blocks.f_50069_.m_49966_());
        level.tick();
        assertTrue(card.m_213877_());
    }

    @Test
    void aCardWithoutAPlayerOwnerDoesNothing() {
        MagicCardProjectile card = new MagicCardProjectile(level, bystander, "red");
        card.m_6034_(0, 65.5, 0);
        card.m_20256_(new Vec3(1.5, 0, 0));
        level.m_7967_(card);
        for (int i = 0; i < 10; i++) level.tick();
        assertTrue(card.m_20185_() > 3);
        assertEquals(20, target.m_21223_());
        assertFalse(card.m_213877_() || card.getDoSweepEffect());
    }

    @Test
    void saveAndSpawnPacketKeepTheTypeAndTheClientCopyLeavesItsDust() {
        MagicCardProjectile card = fire("gold");
        MagicCardProjectile loaded = ModEntities.MAGIC_CARD_PROJECTILE.get().m_20615_(level);
        loaded.m_20258_(card.m_20240_(new CompoundTag()));
        assertEquals("gold", loaded.getCardType());
        loaded.m_20258_(new CompoundTag());
        assertEquals("red", loaded.getCardType());

        ClientLevel client = new ClientLevel();
        var copy = (MagicCardProjectile) ((PlayMessages.SpawnEntity) card.m_5654_()).handle(client);
        assertEquals("gold", copy.getCardType());
        client.tick();
        assertEquals(new Vector3f(1, 0.84F, 0), ((DustParticleOptions) client.particles.get(0).options()).m_252837_());
        copy.setDoSweepEffect(true);
        client.tick();
        client.tick();
        assertEquals(20, client.particles.stream().filter(p -> p.options() == ParticleTypes.f_123766_).count());
    }
}
