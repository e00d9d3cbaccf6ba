// Stands in for Minecraft's CreativeModeTabs: a few vanilla tabs, registered under their minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs");

    private static ResourceKey<CreativeModeTab> register(String id) {
        // Each tab gets only a title: an empty icon and no items, unlike the game's tabs.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id, CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + id)).m_257652_());
        return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
    }
}
