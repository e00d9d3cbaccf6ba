// Stands in for Forge's ItemModelProvider: writes each model under assets/<modid>/models/<folder>/.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    protected final String modid;
    private final PackOutput output;
    private final String folder;
    private final List<ItemModelBuilder> models = new ArrayList<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this(output, modid, "item");
    }

    ItemModelProvider(PackOutput output, String modid, String folder) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // Always prefixes the folder and uses modid; Forge keeps a name already holding "/" or
        // "namespace:" as given, and throws when the parent model is missing.
        ItemModelBuilder model = new ItemModelBuilder(modLoc(folder + "/" + name), parent);
        models.add(model);
        return model;
    }

    public ResourceLocation mcLoc(String path) { return new ResourceLocation("minecraft", path); }

    public ResourceLocation modLoc(String path) { return new ResourceLocation(modid, path); }

    @Override
    public void run() throws IOException {
        registerModels();
        for (ItemModelBuilder model : models) {
            DataProvider.save(output.getOutputFolder().resolve("assets/" + modid + "/models/"
                    + model.getLocation().m_135815_() + ".json"), model.toJson());
        }
    }
}
