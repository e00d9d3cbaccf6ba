/*
 * Data generator for item model files in the mod namespace. registerModels writes one model, for
 * the spawn egg, parented on the vanilla template. The two helpers build flat or handheld models
 * whose layer0 texture is "item/" plus the same id string that names the model.
 */
package net.cyvotec.chimemod.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.cyvotec.chimemod.ChimeMod;
import net.cyvotec.chimemod.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, ChimeMod.MOD_ID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Inherits the vanilla template spawn egg model, and no layer textures are set here.
        withExistingParent(ModItems.CHIME_SPAWN_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
    }

    /**
     * For an item id chimemod:x, the model named from m_135815_ of that id gets parent
     * item/generated and layer0 chimemod:item/ plus the same string, so that texture must exist.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item){
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation(ChimeMod.MOD_ID, "item/" + item.getId().m_135815_()));
    }

    /**
     * Same as simpleItem, except the parent is item/handheld instead of item/generated.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item){
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation(ChimeMod.MOD_ID, "item/" + item.getId().m_135815_()));
    }
}
