// Stands in for Forge's BlockStateProvider: one-variant block states, block models and block item models.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ItemModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<String, ModelFile> states = new LinkedHashMap<>();

    /**
     * exFileHelper is ignored, so nothing here checks that a parent model or texture exists;
     * Forge's providers throw when an existing parent or a texture cannot be found.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new ItemModelProvider(output, modid, "block") { protected void registerModels() {} };
        this.itemModels = new ItemModelProvider(output, modid, "item") { protected void registerModels() {} };
    }

    protected abstract void registerStatesAndModels();

    public ModelFile cubeAll(Block block) {
        String name = BuiltInRegistries.BLOCK.getKey(block).m_135815_();
        return blockModels.withExistingParent(name, blockModels.mcLoc("block/cube_all"))
                .texture("all", blockModels.modLoc("block/" + name));
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        String name = BuiltInRegistries.BLOCK.getKey(block).m_135815_();
        states.put(name, model);
        itemModels.withExistingParent(name, model.getLocation());
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        blockModels.run();
        itemModels.run();
        for (Map.Entry<String, ModelFile> state : states.entrySet()) {
            DataProvider.save(output.getOutputFolder().resolve("assets/" + modid + "/blockstates/" + state.getKey() + ".json"),
                    "{\n  \"variants\": {\n    \"\": { \"model\": \"" + state.getValue().getLocation() + "\" }\n  }\n}\n");
        }
    }
}
