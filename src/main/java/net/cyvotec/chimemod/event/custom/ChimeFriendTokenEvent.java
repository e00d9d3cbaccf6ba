package net.cyvotec.chimemod.event.custom;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyvotec.chimemod.item.custom.ChimeFriendToken;

/**
 * Subscribed to the Forge game bus, so this runs for every player on every tick.
 */
@Mod.EventBusSubscriber(modid = "chimemod")
public class ChimeFriendTokenEvent {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases; filtering keeps the effect to one
        // application per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        boolean hasToken = false;

        // Only the hotbar slots are checked
        for (int i = 0; i < 9; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() instanceof ChimeFriendToken) {
                hasToken = true;
                break;
            }
        }

        if (hasToken && !player.m_21023_(MobEffects.f_19605_)) {
            // Applied only while no regeneration is running, so a running one counts down to its
            // healing ticks instead of being reset each tick; it lasts at most 40 ticks past the token.
            MobEffectInstance effect = new MobEffectInstance(
                    MobEffects.f_19605_,
                    40,      // Duration in ticks (short duration)
                    2,       // Amplifier (higher = stronger)
                    false,   // Ambient
                    false,   // Show particles
                    true     // Show icon
            );
            player.m_7292_(effect);
        }
    }
}
