/*
 * Forge mod entry point. The constructor attaches the deferred registers for creative tabs, items,
 * entities and sounds to the mod event bus, adds the creative-tab and common-setup listeners, and
 * registers the instance on the global Forge bus so its server-start handler is found. The nested
 * client class runs only on the physical client. On the mod bus it registers model layer
 * factories, entity renderers and an item property that turns the master deck's stored card name
 * into a number. The registers are attached in the constructor so they are listening before
 * registry events fire.
 */
package net.cyvotec.chimemod;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.entity.client.ChimeModel;
import net.cyvotec.chimemod.entity.client.ChimeRenderer;
import net.cyvotec.chimemod.entity.client.MagicCardModel;
import net.cyvotec.chimemod.entity.client.MagicCardRenderer;
import net.cyvotec.chimemod.entity.client.ModModelLayers;
import net.cyvotec.chimemod.item.ModCreativeModeTabs;
import net.cyvotec.chimemod.item.ModItems;
import net.cyvotec.chimemod.item.custom.GuerrillaHelmetModel;
import net.cyvotec.chimemod.sound.ModSounds;

import org.slf4j.Logger;

@Mod(ChimeMod.MOD_ID)
public class ChimeMod
{
    public static final String MOD_ID = "chimemod";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Forge builds the mod with its loading context. Registers and lifecycle listeners go on that
     * context's mod bus, while game events go through MinecraftForge.EVENT_BUS.
     */
    public ChimeMod(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();
        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        // Registering the instance rather than the class lets the non-static onServerStarting
        // handler receive events.
        MinecraftForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);

        ModEntities.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
    }

    /**
     * Adds the spawn egg only when the tab being built has the key CreativeModeTabs.f_256968_,
     * leaving every other tab untouched. The key is compared by reference with ==.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.CHIME_SPAWN_EGG);
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {}

    /**
     * Static handlers on the mod bus, registered only on the client dist, so the renderer and
     * model classes they reference are not loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Each call binds a layer location to the method that builds that model's geometry.
            // The helmet model is registered here alongside the two entity models.
            event.registerLayerDefinition(ModModelLayers.CHIME_LAYER, ChimeModel::createBodyLayer);
            event.registerLayerDefinition(MagicCardModel.LAYER_LOCATION, MagicCardModel::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.GUERRILLA_HELMET_LAYER, GuerrillaHelmetModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // RegistryObject.get() only succeeds once entity registration has run, which is
            // complete by client setup. Both renderers are supplied as factories that take the
            // renderer context.
            EntityRenderers.m_174036_(ModEntities.CHIME.get(), ChimeRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MAGIC_CARD_PROJECTILE.get(), ctx -> new MagicCardRenderer(ctx));
            // enqueueWork defers ItemProperties.register so it runs on the main thread instead of
            // inside the parallel setup dispatch.
            event.enqueueWork(() -> ItemProperties.register(
                    ModItems.MASTER_DECK.get(),
                    new ResourceLocation(MOD_ID, "selected_card"),
                    (stack, level, entity, seed) -> {
                        // The null check covers stacks with no tag. If the key check passes with
                        // selectedCard set to "gold", the switch below yields 0.3.
                        CompoundTag tag = stack.m_41783_();
                        if (tag != null && tag.m_128441_("selectedCard")) {
                            // These numbers are what the item model's overrides compare against,
                            // after the game clamps them to 0..1: red 0.1, blue 0.2, gold 0.3,
                            // anything else 0. Keep the two in step.
                            return switch (tag.m_128461_("selectedCard")) {
                                case "red" -> 0.1F;
                                case "blue" -> 0.2F;
                                case "gold" -> 0.3F;
                                default -> 0.0F;
                            };
                        }
                        // A missing tag, or a tag that fails the key check, yields the same 0 as
                        // an unknown card name, so all three look alike to the model overrides.
                        return 0.0F;
                    }
            ));
        }
    }
}
