// Stands in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    /**
     * A null stack throws here whenever any item is listed, unlike Minecraft, which returns false.
     */
    @Override
    public boolean test(ItemStack stack) {
        return Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_5456_()));
    }
}
