/*
 * Registers, on the mod event bus and only in the client distribution, a renderer for the magic
 * card projectile entity type that draws it as a thrown item.
 */
package net.cyvotec.chimemod.event.custom;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyvotec.chimemod.entity.ModEntities;

@Mod.EventBusSubscriber(modid = "chimemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagicCardRenderEvent {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event){
        // Drawn as a flat item sprite.
        event.registerEntityRenderer(ModEntities.MAGIC_CARD_PROJECTILE.get(), ThrownItemRenderer::new);
    }
}
