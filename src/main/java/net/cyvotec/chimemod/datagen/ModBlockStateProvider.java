/*
 * Data generator for block states and models in the mod namespace. The blockWithItem helper pairs
 * a cube-all model, built from one texture, with a matching item model. registerStatesAndModels
 * adds no entries.
 */
package net.cyvotec.chimemod.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.cyvotec.chimemod.ChimeMod;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, ChimeMod.MOD_ID, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
    }

    /**
     * Fetches the block twice from the same registry object, once to register it and once to build
     * its cube-all model.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject){
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
