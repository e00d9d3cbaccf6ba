// Stands in for Minecraft's Blocks: air, and the few blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(false, false));
    public static final Block f_50069_ = register("stone", new Block(true, false));
    public static final Block f_50752_ = register("bedrock", new Block(true, false));
    public static final Block f_49990_ = register("water", new Block(false, true));

    private static Block register(String id, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, id, block);
    }
}
