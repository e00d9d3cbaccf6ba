// Stands in for Minecraft's LivingEntity: health from its attributes, effects, equipment, hurt and walk animation.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    @Nullable
    private final AttributeSupplier attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    protected boolean f_20899_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public boolean swinging;
    @Nullable
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Saves only Health; the game also writes effects, attributes, hurt and death timers and
        // more.
        tag.m_128350_("Health", health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // Accepts only a float Health tag (type 5); the game takes any numeric type and loads many
        // more fields.
        if (tag.m_128425_("Health", 5)) health = tag.m_128457_("Health");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack from = lastEquipment.getOrDefault(slot, ItemStack.f_41583_), to = m_6844_(slot);
            if (!ItemStack.m_41728_(from, to)) {
                lastEquipment.put(slot, to);
                MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
            }
        }
        effects.values().removeIf(e -> !e.tick(this));
        double dx = m_20185_() - xo, dz = m_20189_() - zo;
        m_267689_((float) Math.sqrt(dx * dx + dz * dz));
        xo = m_20185_();
        zo = m_20189_();
    }

    protected void m_267689_(float distance) {
        // No clamp here; the game caps distance * 4 at 1 before the update, so fast movers animate
        // differently.
        f_267362_.m_267566_(distance * 4.0F, 0.4F);
    }

    public double m_21133_(Attribute attribute) {
        return attributes == null ? attribute.m_22082_() : attributes.m_22245_(attribute);
    }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /** Posts LivingHurtEvent, whose amount a handler may change, then takes that amount from health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        lastDamageSource = source;
        // Health drops straight by the event amount; the game first applies armor, effects,
        // absorption and a hurt cooldown, and handles death.
        m_21153_(health - event.getAmount());
        SoundEvent sound = health > 0 ? m_7975_(source) : m_5592_();
        if (sound != null) m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, m_6121_(), 1.0F);
        return true;
    }

    @Nullable
    public DamageSource m_21225_() { return lastDamageSource; }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    @Nullable
    protected SoundEvent m_5592_() { return null; }

    protected float m_6121_() { return 1.0F; }

    public boolean m_6162_() { return false; }

    public void m_6674_(InteractionHand hand) { swinging = true; }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any existing instance; the game merges, keeping the stronger amplifier or the
        // longer duration.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
}
