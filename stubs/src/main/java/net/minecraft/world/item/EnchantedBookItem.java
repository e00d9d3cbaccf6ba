// Stands in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) {
        super(properties);
    }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack stack = new ItemStack(Items.f_42690_);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", BuiltInRegistries.f_256876_.getKey(instance.f_44947_).toString());
        // Stored as an int tag; the game stores the level as a short.
        entry.m_128405_("lvl", instance.f_44948_);
        ListTag list = new ListTag();
        list.add(entry);
        stack.m_41784_().m_128365_("StoredEnchantments", list);
        return stack;
    }
}
