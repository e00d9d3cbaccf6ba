/*
 * Item that only changes how it is shown: after the inherited tooltip lines it adds two fixed
 * yellow-styled lines, and every stack reports the same gold italic name, "Chime's Emerald",
 * whatever data it holds.
 */
package net.cyvotec.chimemod.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ChimeFriendToken extends Item {
    public ChimeFriendToken(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag flag) {
        // The inherited lines are added first, so the two custom lines always come last.
        super.m_7373_(stack, level, tooltipComponents, flag);

        tooltipComponents.add(Component.m_237113_("\u14b2|| \u14b2\ud835\ude79\u14ed\u2138 \u0323 \u2138 \u0323\u2237\u14b7\u1511\u14ed\u268d\u2237\u14b7\u21b8 \u254e\u2138 \u0323\u14b7\u14b2, \u2393\u2237\ud835\ude79\u14b2 \u0296\u2237\u254e\u22a3\u268d|| ").m_130944_(ChatFormatting.YELLOW, ChatFormatting.OBFUSCATED));
        tooltipComponents.add(Component.m_237113_("- \ud835\ude79\u2237\u1511\u14f5\ua58e\u14b7").m_130944_(ChatFormatting.YELLOW, ChatFormatting.OBFUSCATED));
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The stack argument is never read, so every stack gets exactly this name.
        return Component.m_237113_("Chime's Emerald").m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC);
    }
}
