// Stands in for Forge's ItemModelBuilder: a parent and textures, written as JSON.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelFile {
    private final ResourceLocation parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

    ItemModelBuilder(ResourceLocation location, ResourceLocation parent) {
        super(location);
        this.parent = parent;
    }

    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        // No existence check here; Forge's builder throws IllegalArgumentException for a texture
        // no known pack has.
        textures.put(key, texture);
        return this;
    }

    String toJson() {
        StringJoiner json = new StringJoiner(",\n  ", "{\n  ", "\n}\n").add("\"parent\": \"" + parent + "\"");
        if (!textures.isEmpty()) {
            StringJoiner tex = new StringJoiner(",\n    ", "\"textures\": {\n    ", "\n  }");
            textures.forEach((key, texture) -> tex.add("\"" + key + "\": \"" + texture + "\""));
            json.add(tex.toString());
        }
        return json.toString();
    }
}
