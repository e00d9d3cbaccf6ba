/*
 * Helmet that gives its wearer a stealth state and a one-time damage bonus, through three event
 * handlers the constructor registers on the Forge event bus. The tick handler keeps the wearer's
 * last block position and an idle counter in the player's persistent data; after STEALTH_DELAY
 * still ticks it sets the stealth and charge flags and applies a long effect, and moving clears
 * stealth. The hurt handler spends the charge for 6 extra damage, and the equipment handler clears
 * both flags when the helmet comes off. Client hooks supply a custom model and a fixed texture.
 */
package net.cyvotec.chimemod.item.custom;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.cyvotec.chimemod.entity.client.ModModelLayers;

public class GuerrillaHelmetItem extends ArmorItem {
    /**
     * Both flags live in the player's persistent data, not on the item stack, so they belong to
     * the player rather than to a particular helmet.
     */
    private static final String STEALTH_TAG = "Guerrilla_Stealth";
    private static final String CHARGED_TAG = "Guerrilla_Charged";
    private static final int STEALTH_DELAY = 60;

    public GuerrillaHelmetItem(ArmorMaterial material, Properties properties) {
        super(material, Type.HELMET, properties);
        // Each constructed instance subscribes its own handlers; the handlers then check the head
        // slot themselves instead of relying on which instance received the event.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases; only END counts, once per game tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        Level level = player.m_9236_();

        if (level.f_46443_) return;

        // Only run logic if the player is wearing the helmet
        if (!(player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof GuerrillaHelmetItem)) return;

        // Position and idle count carry over between ticks, so this tick's block position is
        // compared with the one written at the end of the previous tick.
        CompoundTag tag = player.getPersistentData();
        int prevX = tag.m_128451_("PrevX");
        int prevY = tag.m_128451_("PrevY");
        int prevZ = tag.m_128451_("PrevZ");
        int idleTicks = tag.m_128451_("IdleTicks");

        // The comparison uses integer block coordinates, so moving within one block still counts
        // as standing still.
        boolean isStationary = player.m_20183_().m_123341_() == prevX &&
                player.m_20183_().m_123342_() == prevY &&
                player.m_20183_().m_123343_() == prevZ;

        if (isStationary) {
            idleTicks++;
            // STEALTH_DELAY is 60 ticks, three seconds at 20 ticks per second. The flag check
            // grants the effect and charge once per idle spell.
            if (idleTicks >= STEALTH_DELAY && !tag.m_128471_(STEALTH_TAG)) {
                tag.m_128379_(STEALTH_TAG, true);
                tag.m_128379_(CHARGED_TAG, true);
                // The very long duration keeps the effect active while idle; it ends by explicit
                // removal on movement or unequip, not by running out.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 999999, 0, false, false));
            }
        } else {
            // Moving resets the counter but leaves CHARGED_TAG set, so a charge earned while idle
            // lasts until a hit spends it or the helmet is taken off.
            idleTicks = 0;
            if (tag.m_128471_(STEALTH_TAG)) {
                tag.m_128379_(STEALTH_TAG, false);
                player.m_21195_(MobEffects.f_19609_);
            }
        }

        // Stored every tick the wearer check passes, so the next tick compares against this tick's
        // position.
        tag.m_128405_("IdleTicks", idleTicks);
        tag.m_128405_("PrevX", player.m_20183_().m_123341_());
        tag.m_128405_("PrevY", player.m_20183_().m_123342_());
        tag.m_128405_("PrevZ", player.m_20183_().m_123343_());
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // The bonus belongs to the attacker: the Player taken from the damage source must be the
        // one wearing the helmet.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        if (!(player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof GuerrillaHelmetItem)) return;

        CompoundTag tag = player.getPersistentData();
        if (!tag.m_128471_(CHARGED_TAG)) return;

        // Example: a 4-point hit becomes 10, then the charge is cleared, so only the first hit
        // after each stealth spell is boosted.
        event.setAmount(event.getAmount() + 6);
        tag.m_128379_(CHARGED_TAG, false);
    }

    @SubscribeEvent
    public void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (event.getSlot() != EquipmentSlot.HEAD) return;

        // Only act when the helmet is taken off (not when swapped for another one)
        if (event.getFrom().m_41720_() instanceof GuerrillaHelmetItem && !(event.getTo().m_41720_() instanceof GuerrillaHelmetItem)) {
            // Remove stealth effect if present
            if (player.m_21023_(MobEffects.f_19609_)) {
                player.m_21195_(MobEffects.f_19609_);
            }

            // Reset NBT charge and stealth state
            CompoundTag tag = player.getPersistentData();
            // The charge and the stealth flag are reset here, so the helmet grants stealth again
            // once it is back on. Swapping to another GuerrillaHelmetItem skips this block and
            // keeps both charge and stealth.
            tag.m_128379_(CHARGED_TAG, false);
            tag.m_128379_(STEALTH_TAG, false);
        }
    }



    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The head slot gets a fresh GuerrillaHelmetModel built from the part stored under
        // ModModelLayers.GUERRILLA_HELMET_LAYER; every other slot gets the original model back
        // unchanged.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (equipmentSlot != EquipmentSlot.HEAD) {
                    return original;
                }
                ModelPart part = Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.GUERRILLA_HELMET_LAYER);
                // A new model is built on every call rather than kept between renders.
                GuerrillaHelmetModel<LivingEntity> model = new GuerrillaHelmetModel<>(part);
                model.f_102609_ = livingEntity.m_20159_();
                model.f_102610_ = livingEntity.m_6162_();
                // The wearer model's f_102808_ part is passed to head.m_104315_, so the helmet's
                // head is set from the wearer's current model each time.
                model.head.m_104315_(original.f_102808_);
                return model;
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The same texture path is returned for every stack, entity, slot and type.
        return "chimemod:textures/models/armor/guerrilla_helmet.png";
    }

}
