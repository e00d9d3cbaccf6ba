/*
 * Builds static trade tables for several custom merchants, each an Int2ObjectMap keyed 1 and 2
 * (the way vanilla VillagerTrades keys listings by merchant level) whose values are arrays of
 * VillagerTrades.ItemListing. Every table is a static final, so all listing arguments are
 * evaluated once, when the class initializes. That includes the items drawn by the three
 * registry-scanning helpers at the bottom, which stay fixed for the rest of the run. At trade time
 * each listing's override turns its stored settings, plus the RandomSource it is given, into a
 * fresh MerchantOffer.
 */
package net.cyvotec.chimemod.entity.custom;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.cyvotec.chimemod.item.custom.CardMasterDeck;
import net.cyvotec.chimemod.item.custom.ChimeFriendToken;
import net.cyvotec.chimemod.item.custom.ChimeHorn;
import net.cyvotec.chimemod.item.custom.GuerrillaHelmetItem;

/**
 * Holds no instance state: only the static tables, the three listing types they use and the
 * helpers that pick items for them.
 */
public class ChimeTrades {
    /**
     * Key 1 has eight fixed listings. Key 2 has nine listings whose item is drawn by
     * getRandomItemFromMod, each priced 16, plus one getFriendEmerald listing priced 64 that can
     * be used only once (maxUses 1). Each listing uses the five-argument Item constructor: item,
     * cost, count, maxUses, villager XP.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_ORACLE = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_150969_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42518_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42496_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42787_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42592_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42264_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42701_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_186363_, 3, 1, 12, 1)
            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getFriendEmerald(), 64, 1, 1, 1)
            }
    ));
    /**
     * The third key-1 listing gives 2 items for a cost of 1. The key-2 random draws are
     * independent, so two listings in the same array can end up with the same item.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_BRIGUY = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_41869_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42350_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_151052_, 1, 2, 12, 1),
                    new itemsForEmeralds(Items.f_42001_, 4, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42585_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42710_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42712_, 3, 1, 12, 1),

            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));

    /**
     * Two key-1 listings cost 64 and one costs 32. These are the top prices among this file's
     * fixed item listings.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_SHARK = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_42415_, 32, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42385_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_150987_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42741_, 64, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42437_, 64, 1, 12, 1),
                    new itemsForEmeralds(Items.f_220217_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42703_, 3, 1, 12, 1),
            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));

    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_MCBLIZ = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_220219_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42492_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42027_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42057_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42614_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42707_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42711_, 3, 1, 12, 1),
            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));

    /**
     * Same layout as the other tables: seven fixed key-1 listings with 12 uses each, and five
     * random mod items at 16 in key 2.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_TESLA = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_42047_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42455_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42523_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42730_, 2, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42107_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42705_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42708_, 3, 1,12, 1),
            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));

    /**
     * Key 1 mixes three listing types. EnchantBookForEmeralds(15) awards 15 villager XP per trade,
     * and the SwiftnessForItemsAndEmeralds entry gives 1 item for a cost of 1, with 3 uses.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_PAPA = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_151059_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42639_, 64, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42688_, 1, 1, 12, 1),
                    new EnchantBookForEmeralds(15),
                    new SwiftnessForItemsAndEmeralds(Items.f_42589_, 1, 1, 3, 1),
                    new itemsForEmeralds(Items.f_42704_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_283830_, 3, 1,12, 1),

            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));

    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_ESTR = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_42741_, 64, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42747_, 32, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42580_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42502_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42104_, 64, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42702_, 3, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42709_, 3, 1,12, 1),
            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));

    /**
     * The second listing allows only 3 uses. The spawn-egg listing's egg is drawn once at class
     * initialization, so every merchant reading this table offers that same egg until restart.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_SOLOZ = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_42556_, 64, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42265_, 32, 1, 3, 1),
                    new itemsForEmeralds(Items.f_42692_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42450_, 1, 1, 12, 1),
                    new itemsForEmeralds(getRandomHostileMobEgg(), 64, 1, 12, 1), //Random hostile spawn egg
                    new itemsForEmeralds(Items.f_42710_, 3, 1, 12, 1),
            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));

    /**
     * The first key-1 listing has maxUses 1, so it can be traded once per offer.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> CHIME_TRADES_MEGEDON = toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(Items.f_151057_, 1, 1, 1, 1),
                    new itemsForEmeralds(Items.f_42534_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_150998_, 1, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42251_, 2, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42741_, 64, 1, 12, 1),
                    new itemsForEmeralds(Items.f_42712_, 3, 1, 12, 1),
            }, 2, new VillagerTrades.ItemListing[]{
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),
                    new itemsForEmeralds(getRandomItemFromMod(), 16, 1, 12, 1),

            }
    ));



    /**
     * Copies the entries into a mutable fastutil map keyed by primitive int. The listing arrays
     * themselves are placed in the new map unchanged, not copied. ImmutableMap.of rejects a
     * repeated key, so each table must give 1 and 2 only once.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> pMap) {
        return new Int2ObjectOpenHashMap<>(pMap);
    }

    /**
     * Sells a fixed item for a stack of Items.f_42616_. The constructors all funnel into the
     * six-argument one, and the override builds new stacks on every call, so offers never share a
     * mutable ItemStack with the listing or with each other.
     */
    static class itemsForEmeralds implements VillagerTrades.ItemListing {
        private final ItemStack itemStack;
        /**
         * Size of the cost stack handed to the offer.
         */
        private final int emeraldCost;
        private final int numberOfItems;
        private final int maxUses;
        private final int villagerXp;
        /**
         * Passed straight to MerchantOffer. Defaults to 0.05F unless the six-argument constructor
         * is used.
         */
        private final float priceMultiplier;

        public itemsForEmeralds(Block pBlock, int pEmeraldCost, int pNumberOfItems, int pMaxUses, int pVillagerXp) {
            this(new ItemStack(pBlock), pEmeraldCost, pNumberOfItems, pMaxUses, pVillagerXp);
        }

        /**
         * Overload without maxUses, which defaults to 12. For example, (item, 3, 1, 1) matches
         * (item, 3, 1, 12, 1).
         */
        public itemsForEmeralds(Item pItem, int pEmeraldCost, int pNumberOfItems, int pVillagerXp) {
            this(new ItemStack(pItem), pEmeraldCost, pNumberOfItems, 12, pVillagerXp);
        }

        public itemsForEmeralds(Item pItem, int pEmeraldCost, int pNumberOfItems, int pMaxUses, int pVillagerXp) {
            this(new ItemStack(pItem), pEmeraldCost, pNumberOfItems, pMaxUses, pVillagerXp);
        }

        public itemsForEmeralds(ItemStack pItemStack, int pEmeraldCost, int pNumberOfItems, int pMaxUses, int pVillagerXp) {
            this(pItemStack, pEmeraldCost, pNumberOfItems, pMaxUses, pVillagerXp, 0.05F);
        }

        public itemsForEmeralds(ItemStack pItemStack, int pEmeraldCost, int pNumberOfItems, int pMaxUses, int pVillagerXp, float pPriceMultiplier) {
            this.itemStack = pItemStack;
            this.emeraldCost = pEmeraldCost;
            this.numberOfItems = pNumberOfItems;
            this.maxUses = pMaxUses;
            this.villagerXp = pVillagerXp;
            this.priceMultiplier = pPriceMultiplier;
        }

        @Override
        public MerchantOffer m_213663_(Entity pTrader, RandomSource pRandom) {
            // Only the stored stack's item is read back via m_41720_. The result count comes from
            // numberOfItems, never from the stored stack, so a listing built as (item, 1, 2, 12,
            // 1) yields 2 items for 1.
            return new MerchantOffer(new ItemStack(Items.f_42616_, this.emeraldCost), new ItemStack(this.itemStack.m_41720_(), this.numberOfItems), this.maxUses, this.villagerXp, this.priceMultiplier);
        }
    }

    /**
     * Sells toCount of one item with the potion Potions.f_43612_ applied, for a cost stack of
     * Items.f_42616_.
     */
    static class SwiftnessForItemsAndEmeralds implements VillagerTrades.ItemListing {
        private final ItemStack toItem;
        private final int toCount;
        private final int emeraldCost;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        /**
         * Argument order differs from itemsForEmeralds: count comes before cost. The PAPA table's
         * (Items.f_42589_, 1, 1, 3, 1) therefore means 1 item, cost 1, 3 uses and 1 XP.
         */
        public SwiftnessForItemsAndEmeralds(Item pToItem, int pToCount, int pEmeraldCost, int pMaxUses, int pVillagerXp) {
            this.toItem = new ItemStack(pToItem);
            this.emeraldCost = pEmeraldCost;
            this.maxUses = pMaxUses;
            this.villagerXp = pVillagerXp;
            this.toCount = pToCount;
            this.priceMultiplier = 0.05F;
        }

        @Override
        public MerchantOffer m_213663_(Entity pTrader, RandomSource pRandom) {
            ItemStack emeralds = new ItemStack(Items.f_42616_, this.emeraldCost);
            Potion potion = Potions.f_43612_;
            // A new stack is built on each call before the potion is applied. That way the stored
            // toItem is never altered and each offer gets its own result.
            ItemStack potionStack = PotionUtils.m_43549_(new ItemStack(toItem.m_41720_(), toCount), potion);
            return new MerchantOffer(emeralds, potionStack, this.maxUses, this.villagerXp, this.priceMultiplier);
        }
    }

    /**
     * Sells one randomly chosen enchanted book for a computed cost plus one Items.f_42517_. All
     * random choices come from the RandomSource passed in, so each generated offer can differ.
     */
    static class EnchantBookForEmeralds implements VillagerTrades.ItemListing {
        private final int villagerXp;

        public EnchantBookForEmeralds(int pVillagerXp) {
            this.villagerXp = pVillagerXp;
        }

        @Override
        public MerchantOffer m_213663_(Entity pTrader, RandomSource pRandom) {
            // The candidate list is rebuilt from the enchantment registry on every call, keeping
            // only entries for which m_6594_ holds. The pick below is then uniform over that list.
            List<Enchantment> list = BuiltInRegistries.f_256876_.m_123024_().filter(Enchantment::m_6594_).collect(Collectors.toList());
            Enchantment enchantment = list.get(pRandom.m_188503_(list.size()));
            // The level is drawn from pRandom between the enchantment's two level bounds.
            int level = Mth.m_216271_(pRandom, enchantment.m_44702_(), enchantment.m_6586_());
            ItemStack book = EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level));
            // Price is 2, plus a random value in [0, 5 + 10 * level), plus 3 * level. For example,
            // level 1 gives 5 to 19 and level 3 gives 11 to 45.
            int cost = 2 + pRandom.m_188503_(5 + level * 10) + 3 * level;
            // Doubling can push higher levels past the cap. At level 3 the doubled price spans 22
            // to 90 before the clamp below.
            if (enchantment.m_6591_()) {
                // Applies only to enchantments for which m_6591_ is true.
                cost *= 2;
            }

            // The cap can bind even without doubling. At level 5 the undoubled price spans 17 to
            // 71, so the upper part of that range is clamped to 64.
            if (cost > 64) {
                cost = 64;
            }

            // The offer takes two cost stacks, the computed amount of Items.f_42616_ and one
            // Items.f_42517_. It has 12 uses and a higher price multiplier (0.2F) than the other
            // listing types.
            return new MerchantOffer(new ItemStack(Items.f_42616_, cost), new ItemStack(Items.f_42517_), book, 12, this.villagerXp, 0.2F);
        }
    }



    /**
     * Scans the whole Forge item registry on each call. It keeps items whose id's m_135827_ value
     * is not "minecraft" and that are not spawn eggs or one of the four excluded custom item
     * classes, then returns one at random. Each key-2 listing calls this separately, so a table
     * with five such listings performs five full scans at class initialization.
     */
    public static Item getRandomItemFromMod() {
        List<Item> modItems = new ArrayList<>();

        for (Item item : ForgeRegistries.ITEMS) {
            if (item != null) {
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
                // Items without a registry key are skipped, as are those whose m_135827_ value
                // equals "minecraft".
                if (id != null && !id.m_135827_().equals("minecraft")) {
                    if (!(item instanceof SpawnEggItem)
                            && !(item instanceof ChimeFriendToken)
                            && !(item instanceof ChimeHorn)
                            && !(item instanceof CardMasterDeck)
                            && !(item instanceof GuerrillaHelmetItem)) {
                        modItems.add(item);
                    }
                }
            }
        }

        if (!modItems.isEmpty()) {
            // Uses a new java.util.Random rather than a world RandomSource, so the pick is not
            // tied to any world seed and differs between runs.
            Random random = new Random();
            return modItems.get(random.nextInt(modItems.size()));
        }
        // Fallback when no item passes the filters, so callers always receive a non-null Item.
        return Items.f_42329_;
    }

    /**
     * Same scan as getRandomItemFromMod, but keeps only ChimeFriendToken items from ids whose
     * m_135827_ value is not "minecraft". When several match, one is picked at random.
     */
    public static Item getFriendEmerald() {
        List<Item> modItems = new ArrayList<>();

        for (Item item : ForgeRegistries.ITEMS) {
            if (item != null) {
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
                if (id != null && !id.m_135827_().equals("minecraft")) {
                    if (!(item instanceof SpawnEggItem)
                            && item instanceof ChimeFriendToken) {
                        modItems.add(item);
                    }
                }
            }
        }

        if (!modItems.isEmpty()) {
            Random random = new Random();
            return modItems.get(random.nextInt(modItems.size()));
        }
        // Same fallback item as getRandomItemFromMod when no ChimeFriendToken is registered.
        return Items.f_42329_;
    }

    /**
     * Collects spawn eggs whose id's m_135827_ value is "minecraft" and whose entity type's class
     * is Monster or a subclass. It then returns one of them at random.
     */
    public static Item getRandomHostileMobEgg() {
        List<Item> hostileEggs = new ArrayList<>();

        for (Item item : ForgeRegistries.ITEMS) {
            if (item instanceof SpawnEggItem egg) {
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
                if (id != null && id.m_135827_().equals("minecraft")) {
                    // Called with null as its argument, so the egg's default entity type is used.
                    EntityType<?> entityType = egg.m_43228_(null);
                    if (entityType != null) {
                        // isAssignableFrom accepts Monster itself and any subclass. Entity types
                        // whose class lies outside that hierarchy are left out.
                        if (Monster.class.isAssignableFrom(entityType.m_142225_())) {
                            hostileEggs.add(item);
                        }
                    }
                }
            }
        }

        if (!hostileEggs.isEmpty()) {
            Random random = new Random();
            return hostileEggs.get(random.nextInt(hostileEggs.size()));
        }
        // Fallback when no matching egg is found. It differs from the fallback used by the other
        // two helpers.
        return Items.f_42564_;
    }
}
