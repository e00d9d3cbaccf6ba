/*
 * Tests the chime entity in a fresh server level for each test. It covers natural spawning by
 * biome, floor block and light; taming by feeding Items.f_151079_ and the entity event sent on
 * each try; a cancelled tame event; breeding two tamed chimes; the owner toggling sitting;
 * trading, where offer uses reset after m_8615_(24000); saving and loading; the ChimeTrades
 * listings; and the hurt and death sounds. Helpers add players and chimes to the level, and
 * tamedBy feeds until taming succeeds and then gives the player back its old held stack.
 */
package net.cyvotec.chimemod.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.cyvotec.chimemod.TestHost;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import org.junit.jupiter.api.Test;

class ChimeEntityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own level, entities
     * and event lists.
     */
    private final ServerLevel level = new ServerLevel();

    private ServerPlayer playerHolding(ItemStack stack) {
        ServerPlayer player = new ServerPlayer(level);
        // Slot 0 is the main hand, which m_21205_ reads later.
        player.m_150109_().m_6836_(0, stack);
        level.m_7967_(player);
        return player;
    }

    private ChimeEntity newChime() {
        // getClass() only forces TestHost's static initialiser, so the mod is loaded before
        // ModEntities.CHIME.get().
        TestHost.HOST.getClass();
        ChimeEntity chime = ModEntities.CHIME.get().m_20615_(level);
        level.m_7967_(chime);
        return chime;
    }

    private ChimeEntity tamedBy(Player player) {
        ChimeEntity chime = newChime();
        ItemStack held = player.m_21205_();
        player.m_150109_().m_6836_(0, new ItemStack(Items.f_151079_, 64));
        while (!chime.m_21824_()) chime.m_6071_(player, InteractionHand.MAIN_HAND);
        // The old held stack goes back into slot 0, so the caller's hand is what it was before.
        player.m_150109_().m_6836_(0, held);
        return chime;
    }

    private int chimesSpawnedOver(ResourceKey<Biome> biome, Block floor, int light) {
        level.defaultBiome = biome;
        // The biome and the light level are each set once for the whole level.
        level.light = light;
        // Lays a 12 by 12 floor at y 63, with x and z each running from -6 to 5.
        for (int x = -6; x < 6; x++) for (int z = -6; z < 6; z++) level.setBlock(new BlockPos(x, 63, z), floor.m_49966_());
        // An empty-handed player stands in the middle of the floor, so spawning has a player to
        // spawn near.
        playerHolding(ItemStack.f_41583_).m_6034_(0.5, 64, 0.5);
        TestHost.HOST.getClass();
        for (int i = 0; i < 15000; i++) level.tick();
        // The result counts every chime in the level after 15000 ticks.
        return (int) level.entities().stream().filter(e -> e instanceof ChimeEntity).count();
    }

    @Test
    void chimesSpawnNearPlayersInLushCavesOnly() {
        // The f_151785_ biome with the f_50069_ floor at light 1 must spawn at least one chime.
        assertTrue(chimesSpawnedOver(Biomes.f_151785_, Blocks.f_50069_, 1) > 0);
        level.entities().stream().filter(e -> e instanceof ChimeEntity).forEach(chime -> {
            // Every spawned chime stands at y 64 on the floor, within 5 of the origin in x and z.
            assertEquals(64, chime.m_20183_().m_123342_());
            assertTrue(Math.abs(chime.m_20185_()) <= 5 && Math.abs(chime.m_20189_()) <= 5);
        });
    }

    @Test
    void noChimeSpawnsOutsideLushCavesOnBedrockOrInTheDark() {
        // Each case changes one thing: another biome, the f_50752_ floor, or light 0. The first
        // two use light 15, while the passing case used 1.
        assertEquals(0, chimesSpawnedOver(Biomes.f_48202_, Blocks.f_50069_, 15));
        assertEquals(0, chimesSpawnedOver(Biomes.f_151785_, Blocks.f_50752_, 15));
        assertEquals(0, chimesSpawnedOver(Biomes.f_151785_, Blocks.f_50069_, 0));
    }

    @Test
    void glowBerriesTameAChimeWithAProfessionAndOffers() {
        ServerPlayer player = playerHolding(new ItemStack(Items.f_151079_, 64));
        ChimeEntity chime = newChime();
        int tries = 0;
        while (!chime.m_21824_()) {
            // Every try returns CONSUME, whether or not it tames.
            assertEquals(InteractionResult.CONSUME, chime.m_6071_(player, InteractionHand.MAIN_HAND));
            // Each try uses exactly one item, so after n tries 64 - n are left.
            assertEquals(64 - ++tries, player.m_21205_().m_41613_());
            // Each failed try sends entity event 6, and the try that tames sends 7.
            assertEquals(chime.m_21824_() ? 7 : 6, level.entityEvents.get(tries - 1).id());
        }
        assertEquals(player.m_20148_(), chime.m_21805_());
        assertNotEquals(ChimeProfession.NONE, chime.getProfession());
        // Taming assigns a profession other than NONE and builds a non-empty offer list.
        assertFalse(chime.m_6616_().isEmpty());
    }

    @Test
    void aCancelledTameEventNeverTames() {
        ServerPlayer player = playerHolding(new ItemStack(Items.f_151079_, 64));
        // The listener stays on the global bus after this test, but it cancels only for this
        // test's player.
        MinecraftForge.EVENT_BUS.addListener((AnimalTameEvent e) -> e.setCanceled(e.getTamer() == player));
        ChimeEntity chime = newChime();
        for (int i = 0; i < 30; i++) chime.m_6071_(player, InteractionHand.MAIN_HAND);
        assertFalse(chime.m_21824_());
        // Every one of the 30 tries sends only failure events.
        assertTrue(level.entityEvents.stream().allMatch(e -> e.id() == 6));
    }

    @Test
    void tamedChimesFallInLoveAndBreedATameBaby() {
        ServerPlayer owner = playerHolding(ItemStack.f_41583_);
        ChimeEntity mother = tamedBy(owner), father = tamedBy(owner);
        // Two items: the first feeding puts the mother in love and uses one.
        owner.m_150109_().m_6836_(0, new ItemStack(Items.f_151079_, 2));
        assertEquals(InteractionResult.SUCCESS, mother.m_6071_(owner, InteractionHand.MAIN_HAND));
        assertTrue(mother.m_27593_());
        assertEquals(1, owner.m_21205_().m_41613_());
        // Feeding a mother already in love returns CONSUME and uses no item.
        assertEquals(InteractionResult.CONSUME, mother.m_6071_(owner, InteractionHand.MAIN_HAND));
        assertEquals(1, owner.m_21205_().m_41613_());
        // The father gets the last item.
        father.m_6071_(owner, InteractionHand.MAIN_HAND);

        // Breeding is called directly, and the baby is the newest entity in the level.
        mother.m_27563_(level, father);
        ChimeEntity baby = (ChimeEntity) level.entities().get(level.entities().size() - 1);
        assertTrue(baby.m_6162_() && baby.m_21824_());
        // The baby is tamed with the same owner and also gets a profession and offers.
        assertEquals(owner.m_20148_(), baby.m_21805_());
        assertNotEquals(ChimeProfession.NONE, baby.getProfession());
        assertFalse(baby.m_6616_().isEmpty());
    }

    @Test
    void onlyTheSneakingOwnerWithAnEmptyHandTogglesSitting() {
        ServerPlayer owner = playerHolding(ItemStack.f_41583_), other = playerHolding(ItemStack.f_41583_);
        ChimeEntity chime = tamedBy(owner);
        // A pending navigation target is set first, so the m_26571_ check after sitting shows that
        // sitting changed the navigation.
        chime.m_21573_().target = new BlockPos(3, 64, 3);
        owner.m_20260_(true);
        // Both players sneak, so the only difference between them is ownership.
        other.m_20260_(true);
        assertEquals(ModSounds.CHIME_AMBIENT.get(), chime.m_7515_());
        chime.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertTrue(chime.isSitting() && chime.m_21827_() && chime.m_21573_().m_26571_());
        // Sitting down sends entity event 1, and standing up sends 2.
        assertEquals(1, level.entityEvents.get(level.entityEvents.size() - 1).id());
        // A sitting chime has no ambient sound; standing, it had CHIME_AMBIENT.
        assertNull(chime.m_7515_());
        // Another player, even sneaking, gets PASS and leaves the chime sitting.
        assertEquals(InteractionResult.PASS, chime.m_6071_(other, InteractionHand.MAIN_HAND));
        assertTrue(chime.isSitting());
        chime.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertFalse(chime.isSitting());
        assertEquals(2, level.entityEvents.get(level.entityEvents.size() - 1).id());
    }

    private List<MerchantOffer> openTrades(ChimeEntity chime, Player owner) {
        owner.m_6915_();
        chime.m_6071_(owner, InteractionHand.MAIN_HAND);
        // Returns the offers of the MerchantMenu the interaction leaves open on the owner, or an
        // empty list if it leaves any other menu or none.
        return owner.f_36096_ instanceof MerchantMenu menu ? menu.m_40075_() : List.of();
    }

    @Test
    void theOwnerTradesWithOffersRebuiltEachDay() {
        ServerPlayer owner = playerHolding(ItemStack.f_41583_);
        ChimeEntity chime = tamedBy(owner);
        List<MerchantOffer> offers = openTrades(chime, owner);
        // Four offers, and the first three have three different m_45368_ items.
        assertEquals(4, offers.size());
        // While the menu is open, the chime reports the owner as its trading player.
        assertSame(owner, chime.m_7962_());
        Set<Item> firstLevel = offers.subList(0, 3).stream().map(o -> o.m_45368_().m_41720_()).collect(Collectors.toSet());
        assertEquals(3, firstLevel.size());
        chime.m_6996_(offers.get(0));
        // Notifying the first offer raises its m_45371_ count to 1.
        assertEquals(1, offers.get(0).m_45371_());

        // Reopening on the same day keeps that count at 1.
        assertEquals(1, openTrades(chime, owner).get(0).m_45371_());
        level.m_8615_(24000);
        // After m_8615_(24000) the reopened list's first offer starts again at 0.
        assertEquals(0, openTrades(chime, owner).get(0).m_45371_());
    }

    @Test
    void saveAndLoadKeepProfessionSittingOffersAndTradeDay() {
        ServerPlayer owner = playerHolding(ItemStack.f_41583_);
        ChimeEntity chime = tamedBy(owner);
        chime.m_6996_(openTrades(chime, owner).get(1));
        chime.setSitting(true);
        CompoundTag saved = chime.m_20240_(new CompoundTag());

        ChimeEntity loaded = newChime();
        loaded.m_20258_(saved);
        assertEquals(chime.getProfession(), loaded.getProfession());
        assertTrue(loaded.isSitting());
        // Saving the loaded chime gives an identical tag, so every saved field round-trips.
        assertEquals(saved, loaded.m_20240_(new CompoundTag()));
        loaded.setSitting(false);
        // Offer 1's count of 1 survived the save and load.
        assertEquals(1, openTrades(loaded, owner).get(1).m_45371_());
    }

    @Test
    void anUnknownProfessionLoadsAsNoneWhichHasNoTrades() {
        ServerPlayer owner = playerHolding(ItemStack.f_41583_);
        CompoundTag tag = new CompoundTag();
        // "WIZARD" is not an enum constant.
        tag.m_128359_("Profession", "WIZARD");
        // The owner is set so that only the profession decides whether trading opens.
        tag.m_128359_("Owner", owner.m_20148_().toString());
        ChimeEntity chime = newChime();
        chime.m_20258_(tag);
        assertEquals(ChimeProfession.NONE, chime.getProfession());
        assertEquals(List.of(), openTrades(chime, owner));
        // NONE opens no menu, so the owner's f_36096_ stays null.
        assertNull(owner.f_36096_);
    }

    @Test
    void eachListingGivesItsOffer() {
        RandomSource random = RandomSource.m_216327_();
        // With arguments (item, 1, 2, 12, 1), 1 emerald buys 2 of the item, as the two toString
        // checks show.
        MerchantOffer items = new ChimeTrades.itemsForEmeralds(Items.f_151052_, 1, 2, 12, 1).m_213663_(null, random);
        assertEquals("1 minecraft:emerald", items.m_45352_().toString());
        assertEquals("2 minecraft:copper_ingot", items.m_45368_().toString());
        MerchantOffer potion = new ChimeTrades.SwiftnessForItemsAndEmeralds(Items.f_42589_, 1, 1, 3, 1).m_213663_(null, random);
        assertSame(Potions.f_43612_, PotionUtils.m_43579_(potion.m_45368_()));
        // The fourth constructor argument, 3, is the value read back through m_45373_.
        assertEquals(3, potion.m_45373_());
        for (int i = 0; i < 500; i++) {
            MerchantOffer book = new ChimeTrades.EnchantBookForEmeralds(15).m_213663_(null, random);
            // This local level shadows the test's level field and holds the first stored
            // enchantment's "lvl".
            int level = book.m_45368_().m_41783_().m_128437_("StoredEnchantments", 10).m_128728_(0).m_128451_("lvl");
            // The first cost is at least 2 + 3 × level and at most 64, so level 3 must cost
            // between 11 and 64.
            assertTrue(book.m_45352_().m_41613_() >= 2 + 3 * level && book.m_45352_().m_41613_() <= 64);
            assertEquals(Items.f_42517_, book.m_45364_().m_41720_());
        }
    }

    @Test
    void hurtAndDeathPlayTheModsSounds() {
        ChimeEntity chime = newChime();
        // A damage source of type DamageTypes.f_268515_ with no entities, looked up in the level's
        // registry access.
        DamageSource magic = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), null, null);
        chime.m_6469_(magic, 1);
        assertSame(ModSounds.CHIME_HURT.get(), level.sounds.get(0).sound());
        chime.m_6469_(magic, 100);
        // The 1 damage plays CHIME_HURT first and the 100 damage plays CHIME_DEATH second, so the
        // order of level.sounds matters.
        assertSame(ModSounds.CHIME_DEATH.get(), level.sounds.get(1).sound());
    }
}
