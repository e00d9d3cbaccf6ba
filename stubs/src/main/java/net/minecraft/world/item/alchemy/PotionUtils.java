// Stands in for Minecraft's PotionUtils.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.m_41784_().m_128359_("Potion", BuiltInRegistries.POTION.getKey(potion).toString());
        return stack;
    }

    /**
     * Gives null when the stack has no tag, where Minecraft gives the empty potion.
     */
    public static Potion m_43579_(ItemStack stack) {
        return stack.m_41783_() == null ? null : BuiltInRegistries.POTION.getValue(new ResourceLocation(stack.m_41783_().m_128461_("Potion")));
    }
}
