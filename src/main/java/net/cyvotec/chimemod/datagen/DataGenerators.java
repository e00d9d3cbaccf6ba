/*
 * Registers the mod's block state and item model providers with the data generator when a data run
 * gathers data. Both are added only when the run includes client assets, and they share one pack
 * output and one existing-file helper, so they write into the same output and can check references
 * against files that already exist.
 */
package net.cyvotec.chimemod.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyvotec.chimemod.ChimeMod;

/**
 * GatherDataEvent is a mod-bus event fired only by a data run, so these providers never run in game.
 */
@Mod.EventBusSubscriber(modid = ChimeMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // The first argument gates the provider on event.includeClient(), so a server-only data
        // run skips block states.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        // This provider is gated the same way, so a server-only data run skips item models too.
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }
}
