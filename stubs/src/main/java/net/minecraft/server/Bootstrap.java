// Stands in for Minecraft's Bootstrap: fills the vanilla registries before any mod loads.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void m_135870_() {
        // Only forces these classes to load so their static fields register; nothing else of the
        // game's bootstrap runs.
        Object[] touched = { Blocks.f_50016_, EntityType.f_20532_, Items.f_41852_, SoundEvents.f_11699_, MobEffects.f_19605_,
                ParticleTypes.f_123810_, Enchantments.f_44977_, Potions.f_43612_, CreativeModeTabs.f_256968_, DamageTypes.f_268515_,
                Biomes.f_48202_ };
    }
}
