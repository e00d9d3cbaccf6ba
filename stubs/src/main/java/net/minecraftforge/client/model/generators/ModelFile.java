// Stands in for Forge's ModelFile.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    protected final ResourceLocation location;

    public ModelFile(ResourceLocation location) { this.location = location; }

    /**
     * No existence check here, unlike Forge, whose getLocation first asserts that the model
     * exists.
     */
    public ResourceLocation getLocation() { return location; }
}
