// Stands in for Minecraft's Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Holds one potion, unlike Minecraft's full set.
 */
public class Potions {
    public static final Potion f_43612_ = Registry.register(BuiltInRegistries.POTION, "swiftness", new Potion());
}
