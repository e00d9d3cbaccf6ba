/*
 * Declares a deferred register for creative-mode tabs under the "chimemod" namespace and one entry
 * in it, "chime_tab", whose listed contents are only the spawn egg from ModItems. Nothing is
 * registered until register(eventBus) attaches the register to an event bus.
 */
package net.cyvotec.chimemod.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS
            = DeferredRegister.create(Registries.f_279569_, "chimemod");


    public static final RegistryObject<CreativeModeTab> CHIME_TAB = CREATIVE_MODE_TABS.register("chime_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(Items.f_42777_))
                    .m_257941_(Component.m_237115_("creativetab.chime_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // The egg is fetched with get() inside the lambda, so
                        // ModItems.CHIME_SPAWN_EGG must already be registered when the tab's
                        // contents are built.
                        pOutput.m_246326_(ModItems.CHIME_SPAWN_EGG.get());
                    }).m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
