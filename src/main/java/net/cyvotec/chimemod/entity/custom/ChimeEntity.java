/*
 * Defines a tameable creature that spawns only in lush caves, can be told to sit, breeds with the
 * same item used to tame it, and trades with its owner through a trading screen. Taming succeeds
 * one time in three and then picks a random profession other than NONE, and that profession
 * decides which listing tables fill the offers. The profession and the sitting flag live in synced
 * entity data so clients can read them, while the offers and the last trade day are kept on the
 * entity and written to and read from NBT. Offers are rebuilt from scratch once per in-game day,
 * on the owner's first trading click of that day, and untamed or baby chimes never trade.
 */
package net.cyvotec.chimemod.entity.custom;

import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.sound.ModSounds;

public class ChimeEntity extends AbstractChime {
    @Nullable // Means it can be null as well, in case it's not yet assigned
    private Player tradingPlayer;
    @Nullable
    protected MerchantOffers offers;
    /**
     * Plain copy of DATA_PROFESSION; setProfession writes both, and resetTrades reads this field
     * rather than the synced value.
     */
    private ChimeProfession profession;
    /**
     * Synced profession, stored as the enum constant's name and turned back into a value by
     * ChimeProfession.fromString, which yields NONE for any unknown name.
     */
    private static final EntityDataAccessor<String> DATA_PROFESSION = SynchedEntityData.m_135353_(ChimeEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Synced sitting flag, read by isSitting on both sides so the client can drive the sitting
     * animation and silence the ambient sound.
     */
    private static final EntityDataAccessor<Boolean> DATA_SITTING = SynchedEntityData.m_135353_(ChimeEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Day number (level time divided by 24000) of the last trade refresh; -1 means none yet, so
     * the owner's first trading click always rebuilds the offers.
     */
    private long lastTradeDay = -1;

    public ChimeEntity(EntityType<? extends AbstractChime> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState sittingAnimationState = new AnimationState();

    /**
     * Ticks left before the idle animation is restarted; counted only on the client, in
     * setupAnimationStates.
     */
    private int idleAnimationTimeout = 0;
    private int idleSittingAnimationTimeout = 0;

    /**
     * Allows a spawn only in the minecraft:lush_caves biome, on a solid block that is sturdy on
     * its top face and is not bedrock, into an air or replaceable block, with light of at least 1.
     * Each path prints a debug line to standard output, and every other case returns false.
     */
    public static boolean checkSpawnRules(
            EntityType<ChimeEntity> entityType,
            ServerLevelAccessor world,
            MobSpawnType spawnReason,
            BlockPos pos,
            RandomSource random
    ) {
        ResourceKey<Biome> biomeKey = world.m_204166_(pos).m_203543_().orElse(null);

        // A biome with no resource key gives null here and falls to the rejecting else branch.
        if (biomeKey != null && biomeKey.m_135782_().equals(new ResourceLocation("minecraft", "lush_caves"))) {
            BlockPos blockPos = pos.m_7495_();
            BlockState blockBelow = world.m_8055_(blockPos);
            BlockState blockAtPos = world.m_8055_(pos);

            boolean isSolid = blockBelow.m_280296_();
            boolean isSturdy = blockBelow.m_60783_(world, blockPos, Direction.UP);
            boolean isBedrock = blockBelow.m_60713_(Blocks.f_50752_);
            int light = world.m_46803_(pos);

            System.out.println("[SpawnDebug] Block below: " + blockBelow.m_60734_());
            System.out.println("[SpawnDebug] Is solid: " + isSolid);
            System.out.println("[SpawnDebug] Is sturdy: " + isSturdy);
            System.out.println("[SpawnDebug] Light level: " + light);

            if (isSolid && !isBedrock && isSturdy) {
                if (blockAtPos.m_60795_() || blockAtPos.m_247087_()) {
                    // A light value of 0 rejects the spawn; any value from 1 upward passes.
                    if (light < 1) {
                        System.out.println("[SpawnDebug] Light too low: " + light);
                        return false;
                    }
                    return true;
                }
            }
        } else {
            System.out.println("[SpawnDebug] Not in Lush Caves biome");
        }

        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animation states only matter for rendering, so they are advanced on the client only.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        // When the timer runs out, the idle animation is started again and the timer is reset to
        // 80 to 119 ticks (nextInt(40) gives 0 to 39), so at 20 ticks per second it replays
        // roughly every 4 to 6 seconds.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            this.idleAnimationTimeout--;
        }

        // The sitting animation has its own timer, which is only counted while sitting. Standing
        // up stops the animation and resets the timer, so the next sit starts it at once.
        if (this.isSitting()) {
            if (this.idleSittingAnimationTimeout <= 0) {
                this.idleSittingAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
                this.sittingAnimationState.m_216977_(this.f_19797_);
            } else {
                this.idleSittingAnimationTimeout--;
            }
        } else {
            this.idleSittingAnimationTimeout = 0;
            this.sittingAnimationState.m_216973_();
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        float speed;
        // Speed reaches the walk animation only while standing, and any other pose holds it at 0.
        // Example: a partial tick of 0.1 gives 0.6, while 0.5 gives 3.0, which is capped to 1.0;
        // the value is then passed on with a factor of 0.2.
        if (this.m_20089_() == Pose.STANDING) {
            speed = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            speed = 0.0F;
        }

        this.f_267362_.m_267566_(speed, 0.2F);
    }

    /**
     * Goals run by priority, lower numbers first, so the sit goal at 1 can hold the mob still over
     * every movement goal; the tempt goal follows the same item that tames and breeds the chime.
     */
    @Override
    protected void m_8099_() {
        // Add AI goals here
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new FloatGoal(this)); // Make the Entity float in the water
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1));
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.1, Ingredient.m_43929_(Items.f_151079_), false));
        this.f_21345_.m_25352_(5, new FollowParentGoal(this, 1.1));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 3f));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // The chime follows its owner once it is more than 10 blocks away and stops at 2 blocks,
        // at speed 1.1.
        this.f_21345_.m_25352_(8, new FollowOwnerGoal(this, 1.1D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(9, new WaterAvoidingRandomStrollGoal(this, 1));


    }

    public static AttributeSupplier.Builder createAttributes() {
        // Base animal attributes, with max health set to 20 and movement speed to 0.25.
        return Animal.m_21552_().m_22268_(Attributes.f_22276_, 20D).m_22268_(Attributes.f_22279_, 0.25);
    }

    /**
     * Creates the offspring already tamed to the parent's owner, with its own random profession
     * and trades. The entity factory may return null, and that null is passed through.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        ChimeEntity baby = ModEntities.CHIME.get().m_20615_(pLevel);
        if (baby != null) {
            // Set the baby's properties
            baby.m_7105_(true); // Make the baby tame
            baby.m_21816_(this.m_21805_()); // Set the owner to the parent's owner
            baby.assignProfession(); // Assign a random profession
        }
        return baby;
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        // The single item that counts as food here also tames the chime, and the TemptGoal follows
        // it.
        return pStack.m_150930_(Items.f_151079_);
    }

    /**
     * Public alias for the food check above.
     */
    public boolean isBreedingItem(ItemStack stack) {
        return m_6898_(stack);
    }

    /**
     * Returning null while sitting keeps the chime silent; otherwise the chime ambient sound
     * plays.
     */
    @Override
    protected SoundEvent m_7515_() {
        // Here we return the default Chime Sound
        return isSitting() ? null : ModSounds.CHIME_AMBIENT.get();
    }

    @Override
    public int m_8100_() {
        // Ambient sound interval of 200 to 399 ticks.
        return this.f_19796_.m_188503_(200) + 200;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.CHIME_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.CHIME_DEATH.get();
    }

    @Override
    protected float m_6121_() {
        // Fixed volume of 1 for this mob's sounds.
        return 1.0F;
    }

    /**
     * Handles a right-click in a fixed order, and the first branch that matches returns: taming an
     * untamed chime, feeding a tamed adult to breed, an owner sneaking with an empty hand to
     * toggle sitting, then owner trading. Because of this order, a tamed adult offered the food
     * item breeds rather than trades, and a sneaking owner with an empty hand toggles sitting
     * instead of trading.
     */
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // Handle taming the entity if it is not tamed
        if (!this.m_21824_() && itemstack.m_150930_(Items.f_151079_)) {
            // The roll and the owner change happen only on the server, but one item is taken on
            // both sides, so a failed attempt still costs one item.
            if (!this.m_9236_().f_46443_) {
                // One chance in three (nextInt(3) returns 0 to 2), and only if the Forge tame
                // event is not cancelled.
                if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                    this.m_21828_(pPlayer); // Set the owner to the player
                    this.m_21816_(pPlayer.m_20148_()); // Set the player as the owner
                    assignProfession(); // Assign a random profession

                    this.m_9236_().m_7605_(this, (byte) 7); // hearts
                } else {
                    this.m_9236_().m_7605_(this, (byte) 6); // smoke
                }
            }
            itemstack.m_41774_(1); // Remove one item from the player's hand

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // Handle breeding if the entity is already tamed, not a baby, and the player uses the correct item
        if (this.m_21824_() && this.m_6898_(itemstack) && !this.m_6162_()) {
            // Love mode starts only on the server, when the chime is at age 0 and not already in
            // love; otherwise the click is consumed without taking the item.
            if (!this.m_9236_().f_46443_ && this.m_146764_() == 0 && !this.m_27593_()) {
                pPlayer.m_6674_(pHand);
                itemstack.m_41774_(1);
                this.m_27595_(pPlayer); // Handle the love mode

                return InteractionResult.SUCCESS;
            } else {
                return InteractionResult.CONSUME;
            }
        }
        // The owner toggles sitting with an empty hand while sneaking; jumping, navigation and the
        // target are cleared so the mob stops at once.
        if (this.m_21824_() && this.m_21830_(pPlayer) && itemstack.m_41619_() && pPlayer.m_6144_()) {
            if (!this.m_9236_().f_46443_) {
                boolean sit = !this.isSitting();
                this.setSitting(sit);
                this.f_20899_ = false; // Stop jumping
                this.f_21344_.m_26573_(); // Stop navigation
                this.m_6710_(null); // Clear attack target
                this.m_9236_().m_7605_(this, (byte) (sit ? 1 : 2));
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        if (this.m_21830_(pPlayer) && this.m_6084_() && !this.isTrading() && !this.m_6162_() && this.m_21824_()) {
            if (!this.m_9236_().f_46443_) {
                // Check if the day has changed
                long currentDay = this.m_9236_().m_46468_() / 24000L;
                if (currentDay != this.lastTradeDay) {
                    this.lastTradeDay = currentDay;
                    this.resetTrades(); // This will reset the trades
                }

                // A chime whose profession is NONE generates no offers, so no trading screen opens
                // for it.
                if (!this.m_6616_().isEmpty()) {
                    this.m_7189_(pPlayer);
                    // The trading player is set before the screen opens; while it stays set,
                    // isTrading blocks this branch.
                    this.m_45301_(pPlayer, this.m_5446_(), 1);
                }
            }

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        } else {
            // Any click that matches no earlier branch, including clicks from non-owners without
            // the food item, goes to the parent class.
            return super.m_6071_(pPlayer, pHand);
        }
    }

    @Override
    public boolean m_21827_() {
        return isSitting();
    }

    public boolean isSitting() {
        return this.f_19804_.m_135370_(DATA_SITTING);
    }

    public void setSitting(boolean sitting) {
        this.f_19804_.m_135381_(DATA_SITTING, sitting);
    }

    /**
     * Picks evenly among every constant except the first: with 10 constants, nextInt(length - 1)
     * gives 0 to 8, and adding 1 shifts that to 1 to 9, skipping NONE. The new offers are appended
     * to any already present, because generateTrades does not clear them.
     */
    private void assignProfession() {
        ChimeProfession[] professions = ChimeProfession.values();
        this.profession = professions[f_19796_.m_188503_(professions.length - 1) + 1]; // Exclude NONE
        setProfession(this.profession);
        generateTrades(this.profession);
    }

    // Saving profession from/to entity data
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag); // Always call the superclass method first
        tag.m_128359_("Profession", this.getProfession().name()); // Use NBT's putString method to add the profession name to the tag
        tag.m_128379_("Sitting", this.isSitting()); // Store the sitting state in the tag
        tag.m_128356_("LastTradeDay", this.lastTradeDay);
        if (this.offers != null) {
            tag.m_128365_("Offers", this.offers.m_45388_());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Use NBT's getString method to retrieve the profession name, and handle invalid strings gracefully
        if (tag.m_128425_("Profession", 8)) { // Check if the compound has an 8 (String) tag type with the key "Profession"
            String profString = tag.m_128461_("Profession"); // Use NBT's getString method to get the profession as a string
            try {
                this.setProfession(ChimeProfession.valueOf(tag.m_128461_("Profession"))); // Attempt to convert the string to a ChimeProfession enum
            } catch (IllegalArgumentException e) {
                System.err.println("Invalid profession in NBT: " + profString);
                this.setProfession(ChimeProfession.NONE); // Default to NONE if the profession is not found
            }
        } else {
            this.setProfession(ChimeProfession.NONE); // Default to NONE if there's no profession string
        }
        this.setSitting(tag.m_128471_("Sitting")); // Retrieve the sitting state from the tag

        // Type 10 is a compound tag; without one, the offers field keeps its value, and m_6616_
        // creates an empty list on demand.
        if (tag.m_128425_("Offers", 10)) {
            this.offers = new MerchantOffers(tag.m_128469_("Offers"));
        }
        if (tag.m_128441_("LastTradeDay")) {
            this.lastTradeDay = tag.m_128454_("LastTradeDay");
        } else {
            this.lastTradeDay = -1; // Default to -1 if not present
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults that hold before any load or taming: profession NONE and not sitting.
        this.f_19804_.m_135372_(DATA_PROFESSION, ChimeProfession.NONE.name());
        this.f_19804_.m_135372_(DATA_SITTING, false);
    }

    /**
     * Reads the synced string, so it also works on the client; an unrecognised name maps to NONE.
     */
    public ChimeProfession getProfession() {
        return ChimeProfession.fromString(this.f_19804_.m_135370_(DATA_PROFESSION));
    }

    public void setProfession(ChimeProfession profession) {
        this.f_19804_.m_135381_(DATA_PROFESSION, profession.name());
        this.profession = profession; // Don't forget to update the field as well.
    }

    /**
     * Compares the entity's UUID with the stored owner UUID; an ownerless chime has no owner UUID,
     * so this is false for every entity.
     */
    public boolean m_21830_(LivingEntity entity) {
        return entity.m_20148_().equals(this.m_21805_());
    }

    @Override
    public void m_7105_(boolean tame) {
        super.m_7105_(tame);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
    }

    public void m_7189_(@Nullable Player pPlayer) {
        this.tradingPlayer = pPlayer;
    }

    @Nullable
    public Player m_7962_() {
        return this.tradingPlayer;
    }

    // Method to check if trading is happening
    public boolean isTrading() {
        // True from the moment a player is passed to the trading-player setter until it is set
        // back to null.
        return this.tradingPlayer != null;
    }

    /**
     * Creates the offers list lazily, so callers never get null.
     */
    public MerchantOffers m_6616_() {
        if (this.offers == null) {
            this.offers = new MerchantOffers();
        }
        return this.offers;
    }

    /**
     * For each profession, copies the listing arrays stored under keys 1 and 2 and passes them on
     * with a primary count of 3. NONE has no case and adds nothing.
     */
    protected void generateTrades(ChimeProfession profession) {
        // Based on the profession, generate trades
        switch (profession) {
            case ORACLE:
                VillagerTrades.ItemListing[] chimeOracleListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_ORACLE.get(1), ChimeTrades.CHIME_TRADES_ORACLE.get(1).length);
                VillagerTrades.ItemListing[] chimeOracleListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_ORACLE.get(2), ChimeTrades.CHIME_TRADES_ORACLE.get(2).length);
                generateSpecificTrades(chimeOracleListings1, chimeOracleListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case BRIGUY:
                VillagerTrades.ItemListing[] chimeBriGuyListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_BRIGUY.get(1), ChimeTrades.CHIME_TRADES_BRIGUY.get(1).length);
                VillagerTrades.ItemListing[] chimeBriGuyListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_BRIGUY.get(2), ChimeTrades.CHIME_TRADES_BRIGUY.get(2).length);
                generateSpecificTrades(chimeBriGuyListings1, chimeBriGuyListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case SHARK:
                VillagerTrades.ItemListing[] chimeSharkListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_SHARK.get(1), ChimeTrades.CHIME_TRADES_SHARK.get(1).length);
                VillagerTrades.ItemListing[] chimeSharkListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_SHARK.get(2), ChimeTrades.CHIME_TRADES_SHARK.get(2).length);
                generateSpecificTrades(chimeSharkListings1, chimeSharkListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case MCBLIZ:
                VillagerTrades.ItemListing[] chimeMcblizListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_MCBLIZ.get(1), ChimeTrades.CHIME_TRADES_MCBLIZ.get(1).length);
                VillagerTrades.ItemListing[] chimeMcblizListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_MCBLIZ.get(2), ChimeTrades.CHIME_TRADES_MCBLIZ.get(2).length);
                generateSpecificTrades(chimeMcblizListings1, chimeMcblizListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case TESLA:
                VillagerTrades.ItemListing[] chimeTeslaListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_TESLA.get(1), ChimeTrades.CHIME_TRADES_TESLA.get(1).length);
                VillagerTrades.ItemListing[] chimeTeslaListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_TESLA.get(2), ChimeTrades.CHIME_TRADES_TESLA.get(2).length);
                generateSpecificTrades(chimeTeslaListings1, chimeTeslaListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case PAPA:
                VillagerTrades.ItemListing[] chimePapaListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_PAPA.get(1), ChimeTrades.CHIME_TRADES_PAPA.get(1).length);
                VillagerTrades.ItemListing[] chimePapaListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_PAPA.get(2), ChimeTrades.CHIME_TRADES_PAPA.get(2).length);
                generateSpecificTrades(chimePapaListings1, chimePapaListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case ESTR:
                VillagerTrades.ItemListing[] chimeEstrListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_ESTR.get(1), ChimeTrades.CHIME_TRADES_ESTR.get(1).length);
                VillagerTrades.ItemListing[] chimeEstrListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_ESTR.get(2), ChimeTrades.CHIME_TRADES_ESTR.get(2).length);
                generateSpecificTrades(chimeEstrListings1, chimeEstrListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case SOLOZ:
                VillagerTrades.ItemListing[] chimeSolozListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_SOLOZ.get(1), ChimeTrades.CHIME_TRADES_SOLOZ.get(1).length);
                VillagerTrades.ItemListing[] chimeSolozListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_SOLOZ.get(2), ChimeTrades.CHIME_TRADES_SOLOZ.get(2).length);
                generateSpecificTrades(chimeSolozListings1, chimeSolozListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
            case MEGEDON:
                VillagerTrades.ItemListing[] chimeMegedonListings1 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_MEGEDON.get(1), ChimeTrades.CHIME_TRADES_MEGEDON.get(1).length);
                VillagerTrades.ItemListing[] chimeMegedonListings2 = Arrays.copyOf(ChimeTrades.CHIME_TRADES_MEGEDON.get(2), ChimeTrades.CHIME_TRADES_MEGEDON.get(2).length);
                generateSpecificTrades(chimeMegedonListings1, chimeMegedonListings2, 3); // Up to 3 primary trades and 1 random secondary trade
                break;
        }
    }

    /**
     * Appends up to primaryCount offers from primaryTrades, then one offer from a randomly chosen
     * secondary listing; a listing that returns null adds nothing. It appends to the current
     * offers, so resetTrades clears them first.
     */
    public void generateSpecificTrades(VillagerTrades.ItemListing[] primaryTrades, VillagerTrades.ItemListing[] secondaryTrades, int primaryCount) {
        if (primaryTrades == null || secondaryTrades == null) {
            return; // Return if there are no trades to process
        }

        offers = m_6616_();

        // Add primary trades
        addOffersFromItemListings(offers, primaryTrades, primaryCount);

        // Add a random secondary trade from secondaryTrades
        int randomIndex = this.f_19796_.m_188503_(secondaryTrades.length);
        // nextInt(length) gives any index from 0 to length - 1, so every secondary listing has an
        // equal chance.
        VillagerTrades.ItemListing randomSecondaryTrade = secondaryTrades[randomIndex];
        MerchantOffer secondaryOffer = randomSecondaryTrade.m_213663_(this, this.f_19796_);
        if (secondaryOffer != null) {
            offers.add(secondaryOffer);
        }
    }

    protected void addOffersFromItemListings(MerchantOffers pGivenMerchantOffers, VillagerTrades.ItemListing[] pNewTrades, int pMaxNumbers) {
        // A set of indices keeps the picks distinct. Example: with 5 listings and a maximum of 3,
        // the loop keeps drawing nextInt(5) until it holds three different indices; with 3 or
        // fewer listings, every index is used.
        Set<Integer> set = Sets.newHashSet();
        if (pNewTrades.length > pMaxNumbers) {
            while (set.size() < pMaxNumbers) {
                set.add(this.f_19796_.m_188503_(pNewTrades.length));
            }
        } else {
            for (int i = 0; i < pNewTrades.length; i++) {
                set.add(i);
            }
        }

        for (Integer index : set) {
            VillagerTrades.ItemListing listing = pNewTrades[index];
            // Each chosen listing builds its offer from this entity and its random source, and
            // null results are skipped.
            MerchantOffer offer = listing.m_213663_(this, this.f_19796_);
            if (offer != null) {
                pGivenMerchantOffers.add(offer);
            }
        }
    }

    // Method to reset trades
    public void resetTrades() {
        // Discards all current offers, then regenerates them from the profession field, so a NONE
        // chime ends up with an empty list.
        this.offers = new MerchantOffers();
        generateTrades(this.profession); // Regenerate the trades based on the profession
    }

    /**
     * Offers set from outside are ignored; offers change only through generation and loading.
     */
    public void m_6255_(MerchantOffers pOffers) {
    }

    // Called when a trade has been accepted by the player.
    public void m_6996_(MerchantOffer pOffer) {
        // Only the offer's use count goes up; no experience or other state changes here.
        pOffer.m_45374_();
    }

    /**
     * This and the hooks below do nothing, or return a fixed 0, false or null.
     */
    public void m_7713_(ItemStack pStack) {
    }

    public int m_7809_() {
        return 0;
    }

    public void m_6621_(int pXp) {
    }

    public boolean m_7826_() {
        return false;
    }

    public SoundEvent m_7596_() {
        return null;
    }

    public boolean m_183595_() {
        return false;
    }

    public SimpleContainer m_35311_() {
        return null;
    }
}
