/*
 * A thrown card projectile whose card type, a lowercase string such as red, blue or gold, chooses
 * its damage, its on-hit effect and its trail colour. On the server, hitting a block removes the
 * card at once. Hitting an entity damages it, applies the type's effect and schedules removal a
 * few ticks later through the tick loop. The card type reaches clients through the spawn data, and
 * the client draws its coloured trail only after that data arrives. A synced boolean carries the
 * red card's area burst from the server hit handler to the client tick, which draws the particles
 * and clears the flag.
 */
package net.cyvotec.chimemod.entity.custom;

import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;
import net.cyvotec.chimemod.entity.ModEntities;

import org.joml.Vector3f;

public class MagicCardProjectile extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {
    /**
     * Synced server-to-client flag set when a red card's area hit lands; the client tick reads it
     * to draw one particle burst. Its default must be registered in the data-definition method
     * before any get or set.
     */
    private static final EntityDataAccessor <Boolean> DO_SWEEP_EFFECT = SynchedEntityData.m_135353_(MagicCardProjectile.class, EntityDataSerializers.f_135035_);
    /**
     * Every server-side path that sets this lowercases it, so the value sent in spawn data and
     * compared in the trail switch is lowercase too.
     */
    private String cardType; // red, blue, gold, etc.
    /**
     * Becomes true only in readSpawnData, so it stays false on the server and holds back the
     * client trail until the card type is known.
     */
    private boolean clientInitialized = false;
    /**
     * Counts ticks since this instance was created or loaded; it is not saved, so a reloaded card
     * starts again from zero.
     */
    private int age = 0;
    private boolean shouldDiscard = false;
    private int sweepDelayTicks = 0;
    /**
     * Set by an entity hit; the tick loop then counts discardTimer down and removes the card when
     * the timer reaches zero.
     */
    private boolean markedForDiscard = false;
    private int discardTimer = 0;

    /**
     * The plain constructors default to blue; spawn data replaces the type on clients, and the
     * saved tag replaces it on load.
     */
    public MagicCardProjectile(EntityType <? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
        this.cardType = "blue";
    }

    public MagicCardProjectile(Level level) {
        super(ModEntities.MAGIC_CARD_PROJECTILE.get(), level);
        this.cardType = "blue";
    }

    /**
     * Throwing constructor: the thrower goes to the parent, and the entity-hit handler later
     * requires the owner to be a player. The type is lowercased so the switches match whatever
     * case is passed in.
     */
    public MagicCardProjectile(Level level, LivingEntity thrower, String cardType) {
        super(ModEntities.MAGIC_CARD_PROJECTILE.get(), thrower, level);
        this.cardType = cardType.toLowerCase();
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42516_;
    }

    /**
     * Runs the parent's hit handling first, then on the server removes the card right away if it
     * struck a block; entity hits go through the entity-hit handler, which delays removal.
     */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_ && result.m_6662_() == HitResult.Type.BLOCK) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        if (this.m_9236_().f_46443_) return;

        Entity target = result.m_82443_();

        // Cards whose owner is not a player stop here, so they deal no damage and are never marked
        // for delayed removal.
        if (!(this.m_19749_() instanceof Player player)) return;
        
        // Base damage per type: for example, a blue card deals 10 and a gold one 4, and any
        // unlisted type falls back to 8.
        float baseDamage = switch (this.cardType.toLowerCase()) {
            case "red" -> 8.0F;
            case "green" -> 8.0F;
            case "blue" -> 10.0F;
            case "gold" -> 4.0F;
            default -> 8.0F;
        };

        // Create a custom DamageSource with projectile + player
        DamageSource source = new DamageSource(
            this.m_9236_().m_9598_()
                    .m_175515_(Registries.f_268580_)
                    .m_246971_(DamageTypes.f_268515_),
            this,   // projectile
            player  // attacker
        );


        target.m_6469_(source, baseDamage);


        switch (this.cardType.toLowerCase()) {
            case "red" -> {
                // Area damage around the impact point
                float aoeRadius = 3.0F;
                float aoeDamage = 4.0F;
                // Box 6 wide, 6 deep and 2 tall, centred on the card: a card at (10, 64, 10)
                // covers x and z from 7 to 13 and y from 63 to 65.
                AABB area = new AABB(
                        this.m_20185_() - aoeRadius, this.m_20186_() - 1.0, this.m_20189_() - aoeRadius,
                        this.m_20185_() + aoeRadius, this.m_20186_() + 1.0, this.m_20189_() + aoeRadius
                );
                // The predicate excludes the throwing player and keeps only entities that pass
                // both state checks; the directly hit target can lie inside the box, so it may be
                // damaged a second time here.
                List<LivingEntity> targets = this.m_9236_().m_6443_(
                        LivingEntity.class, area,
                        entity -> entity != player && entity.m_6084_() && !entity.m_20147_()
                );
                for (LivingEntity aoeTarget : targets) {
                    aoeTarget.m_6469_(source, aoeDamage);
                }

                // Setting the synced flag on the server is what makes clients draw the burst in
                // their tick.
                setDoSweepEffect(true);
                
                this.m_9236_().m_6263_(
                        null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        SoundEvents.f_271174_, SoundSource.PLAYERS,
                        3.0F, 1.0F
                );
            }

            case "blue" -> {

                // Refund some food if the player is hungry
                if (player.m_36324_().m_38721_()) {
                    // Adds 4 food and a saturation modifier of 0.3, only while the hunger check
                    // passes.
                    player.m_36324_().m_38707_(4, 0.3F);
                }

                // Knock the target away from the player
                if (target instanceof LivingEntity living) {
                    double strength = 1.0;
                    // Unit vector from player to target, scaled by strength; a player at (0, 64,
                    // 0) and a target at (3, 64, 4) give (0.6, 0, 0.8). Only x and z are used,
                    // with a fixed 0.1 upward push, so a target above or below the player gets a
                    // weaker horizontal shove.
                    Vec3 direction = living.m_20182_()
                            .m_82546_(player.m_20182_())
                            .m_82541_()
                            .m_82490_(strength);
                    living.m_5997_(direction.f_82479_, 0.1, direction.f_82481_);
                    living.f_19864_ = true;
                }

                // Play the hit sound
                this.m_9236_().m_6263_(
                        null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        SoundEvents.f_144161_, SoundSource.PLAYERS,
                        0.7F, 0.5F // <-- Adjust pitch here (lower pitch = deeper tone)
                );
            }

            case "gold" -> {
                // Single-target debuffs
                if (target instanceof LivingEntity living) {
                    // Each effect lasts 60 ticks, three seconds at twenty ticks per second, with
                    // the amplifiers shown.
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9));
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, 128));
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1));
                }

                this.m_9236_().m_6263_(
                        null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        SoundEvents.f_11887_, SoundSource.PLAYERS,
                        1.0F, 1.2F
                );
            }

            default -> {
            }
        }

        // Removal is deferred, so the entity stays in the level for a few more ticks, and during
        // that time the synced sweep flag can reach clients.
        this.markedForDiscard = true;
        this.discardTimer = 5; // delay removal by 5 ticks
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.age++;

        // With the timer set to 5 by a hit, the following ticks take it to 4, 3, 2, 1 and 0, and
        // removal happens on the fifth tick.
        if (this.markedForDiscard) {
            discardTimer--;
            if (discardTimer <= 0) {
                this.m_146870_(); //Remove after delay
            }
        }

        // On clients only, 20 iterations each place one particle and one red dust at the same
        // random spot: x and z within 2 blocks of the card, and y up to 2 blocks above it.
        if (this.m_9236_().f_46443_ && getDoSweepEffect()) {
            for (int i = 0; i < 20; i++) {
                double offsetX = (this.f_19796_.m_188500_() - 0.5) * 4.0;
                double offsetY = this.f_19796_.m_188500_() * 2.0;
                double offsetZ = (this.f_19796_.m_188500_() - 0.5) * 4.0;
            
                this.m_9236_().m_7106_(
                    ParticleTypes.f_123766_,
                    this.m_20185_() + offsetX,
                    this.m_20186_() + offsetY,
                    this.m_20189_() + offsetZ,
                    0.0, 0.0, 0.0
                );
            
                // Red dust only for red cards
                Vector3f redColor = new Vector3f(1.0F, 0.0F, 0.0F);
                this.m_9236_().m_7106_(
                    new DustParticleOptions(redColor, 1.0F),
                    this.m_20185_() + offsetX,
                    this.m_20186_() + offsetY,
                    this.m_20189_() + offsetZ,
                    0.0, 0.0, 0.0
                );
            }
            
            // Clearing the flag here stops the burst from repeating on the following client ticks.
            setDoSweepEffect(false);
        }

        // The trail needs the card type from the spawn data
        if (!this.clientInitialized) return;

        // The server never passes the initialized check above, so this branch runs only on
        // clients; green and unknown types share the same teal colour.
        if (this.m_9236_().f_46443_) {
            Vector3f colorVector = switch (this.cardType) {
                case "red" -> new Vector3f(1.0F, 0.0F, 0.0F);
                case "green" -> new Vector3f(0.2F, 0.8F, 0.7F); // toxic green
                case "blue" -> new Vector3f(0.0F, 0.0F, 1.0F);
                case "gold" -> new Vector3f(1.0F, 0.84F, 0.0F);
                default -> new Vector3f(0.2F, 0.8F, 0.7F);
            };

            // One dust particle at the card's current position each tick forms the trail.
            this.m_9236_().m_7106_(
                new DustParticleOptions(colorVector, 1.0F),
                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                0.0, 0.0, 0.0
            );
        }
        
        if (this.shouldDiscard) {
            this.m_146870_();
            return;
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only the card type is saved; the age and any pending discard timer are not.
        tag.m_128359_("cardType", this.cardType);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without the key loads as red, unlike the constructors' blue default.
        if (tag.m_128441_("cardType")) {
            this.cardType = tag.m_128461_("cardType").toLowerCase();
        } else {
            this.cardType = "red";
        }
    }

    public void setCardType(String cardType) {
        this.cardType = cardType.toLowerCase();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet carries the extra data written by writeSpawnData, which is how
        // the card type reaches clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // Writes the single string that readSpawnData reads back; the two must stay matched in
        // order and format.
        buffer.m_130070_(cardType);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        // Sets the flag that unlocks the client trail in the tick.
        this.cardType = buffer.m_130277_();
        this.clientInitialized = true;
    }

    @Override
    public boolean m_20068_() {
        // True while fewer than 20 ticks have been counted since this instance was created or
        // loaded.
        return age < 20;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the sweep flag with a default of false; it must be defined here for the setter
        // and getter to work.
        this.f_19804_.m_135372_(DO_SWEEP_EFFECT, false);
    }

    public void setDoSweepEffect(boolean value) {
        this.f_19804_.m_135381_(DO_SWEEP_EFFECT, value);
    }

    public boolean getDoSweepEffect() {
        return this.f_19804_.m_135370_(DO_SWEEP_EFFECT);
    }

    public String getCardType() {
        return cardType;
    }    

}
