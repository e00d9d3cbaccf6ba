/*
 * Covers two passive items on a server level: the emerald token, which grants an effect while in a
 * hotbar slot, and the helmet, which after 60 still ticks grants an effect and sets
 * Guerrilla_Charged in the player's persistent data, making one later hit stronger. Taking the
 * helmet off clears both, while swapping in another helmet stack keeps them. Each test gets a
 * fresh level and player.
 */
package net.cyvotec.chimemod.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import net.cyvotec.chimemod.TestHost;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;
import net.cyvotec.chimemod.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

class TokenAndHelmetTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    TokenAndHelmetTest() {
        // Touching HOST makes TestHost initialise before any item is looked up.
        TestHost.HOST.getClass();
        player.m_6034_(0.5, 0, 0.5);
        level.m_7967_(player);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    @Test
    void chimesEmeraldIsNamedAndGivesRegenerationFromTheHotbarOnly() {
        ItemStack token = new ItemStack(ModItems.CHIME_FRIEND_TOKEN.get());
        MutableComponent name = (MutableComponent) token.m_41786_();
        assertEquals("Chime's Emerald", name.getString());
        // The name carries exactly GOLD and ITALIC, no other formatting.
        assertEquals(EnumSet.of(ChatFormatting.GOLD, ChatFormatting.ITALIC), name.style);
        List<Component> tooltip = new ArrayList<>();
        token.m_41720_().m_7373_(token, level, tooltip, TooltipFlag.f_256752_);
        assertEquals(2, tooltip.size());
        tooltip.forEach(line -> assertEquals(EnumSet.of(ChatFormatting.YELLOW, ChatFormatting.OBFUSCATED), ((MutableComponent) line).style));

        // Slot 9 lies past the hotbar, so nothing is granted.
        player.m_150109_().m_6836_(9, token);
        tick(1);
        assertFalse(player.m_21023_(MobEffects.f_19605_));
        // Slot 8, the last hotbar slot, grants the effect after one tick; the stack also still
        // sits in slot 9.
        player.m_150109_().m_6836_(8, token);
        tick(1);
        MobEffectInstance regeneration = player.m_21124_(MobEffects.f_19605_);
        assertEquals(40, regeneration.m_19557_());
        assertEquals(2, regeneration.m_19564_());
        assertFalse(regeneration.m_19571_());
        // it runs down to its healing ticks, three in 40, and is applied again
        player.m_21153_(10);
        tick(40);
        assertEquals(13, player.m_21223_());
        assertTrue(player.m_21023_(MobEffects.f_19605_));
    }

    @Test
    void standingStillInTheHelmetForSixtyTicksGivesStealthAndOneChargedHit() {
        GuerrillaHelmetItem helmet = (GuerrillaHelmetItem) ModItems.GUERRILLA_HELMET.get();
        assertSame(ArmorMaterials.DIAMOND, helmet.m_40401_());
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(helmet));
        // 59 still ticks are not enough; the 60th grants the effect.
        tick(59);
        assertFalse(player.m_21023_(MobEffects.f_19609_));
        tick(1);
        assertTrue(player.m_21023_(MobEffects.f_19609_));
        // Moving 3 blocks along x ends the effect on the next tick.
        player.m_6034_(3.5, 0, 0.5);
        tick(1);
        assertFalse(player.m_21023_(MobEffects.f_19609_));

        ChimeEntity target = ModEntities.CHIME.get().m_20615_(level);
        DamageSource hit = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), player, player);
        // The first hit of 4 takes 10 and the second only 4 more, so one hit is charged, and the
        // charge outlived the move that ended the effect.
        target.m_6469_(hit, 4);
        assertEquals(10, 20 - target.m_21223_());
        target.m_6469_(hit, 4);
        assertEquals(14, 20 - target.m_21223_());
    }

    @Test
    void takingTheHelmetOffEndsStealthAndChargeButSwappingKeepsThem() {
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.GUERRILLA_HELMET.get()));
        tick(60);
        ItemStack worn = new ItemStack(ModItems.GUERRILLA_HELMET.get());
        // Damage 1 makes this a different stack from the one worn, so the tick below tests a swap
        // rather than the same item.
        worn.m_41784_().m_128405_("Damage", 1);
        player.m_8061_(EquipmentSlot.HEAD, worn);
        tick(1);
        assertTrue(player.m_21023_(MobEffects.f_19609_) && player.getPersistentData().m_128471_("Guerrilla_Charged"));
        // Emptying the head slot clears both effect and charge after one tick.
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        tick(1);
        assertFalse(player.m_21023_(MobEffects.f_19609_) || player.getPersistentData().m_128471_("Guerrilla_Charged"));
        // put back on, standing still brings both back
        player.m_8061_(EquipmentSlot.HEAD, worn);
        tick(60);
        assertTrue(player.m_21023_(MobEffects.f_19609_) && player.getPersistentData().m_128471_("Guerrilla_Charged"));
    }

    @Test
    void withoutTheHelmetStandingStillDoesNothing() {
        // 100 ticks without the helmet give neither effect nor charge.
        tick(100);
        assertNull(player.m_21124_(MobEffects.f_19609_));
        assertFalse(player.getPersistentData().m_128471_("Guerrilla_Charged"));
    }
}
