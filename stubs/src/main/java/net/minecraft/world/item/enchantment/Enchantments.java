// Stands in for Minecraft's Enchantments: a few vanilla ones, one of them treasure-only.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Enchantments {
    public static final Enchantment f_44977_ = register("sharpness", new Enchantment(5, false));
    public static final Enchantment f_44986_ = register("unbreaking", new Enchantment(3, false));
    public static final Enchantment f_44962_ = register("mending", new Enchantment(1, true));

    private static Enchantment register(String id, Enchantment enchantment) {
        return Registry.register(BuiltInRegistries.f_256876_, id, enchantment);
    }
}
