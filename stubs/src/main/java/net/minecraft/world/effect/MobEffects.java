// Stands in for Minecraft's MobEffects: the effects the mod names, registered under their minecraft: ids.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = register("slowness");
    public static final MobEffect f_19603_ = register("jump_boost");
    public static final MobEffect f_19605_ = register("regeneration");
    public static final MobEffect f_19609_ = register("invisibility");
    public static final MobEffect f_19613_ = register("weakness");

    private static MobEffect register(String id) {
        return Registry.register(BuiltInRegistries.MOB_EFFECT, id, new MobEffect());
    }
}
