/*
 * Registers the chime entity's attribute set on the mod event bus, so chimes have attributes
 * whenever they are created.
 */
package net.cyvotec.chimemod.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;

@Mod.EventBusSubscriber(modid = "chimemod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    private static long lastDay = -1;

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The builder from createAttributes is finished into the attribute set that the event
        // stores for the chime type.
        event.put(ModEntities.CHIME.get(), ChimeEntity.createAttributes().m_22265_());
        
    }
}
