/*
 * Holds the model layer locations used by client rendering. CHIME_LAYER feeds ChimeRenderer's
 * model, and both layers use the "main" part name under the chimemod namespace.
 */
package net.cyvotec.chimemod.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation CHIME_LAYER = new ModelLayerLocation(new ResourceLocation("chimemod", "chime_layer"), "main");
    public static final ModelLayerLocation GUERRILLA_HELMET_LAYER = new ModelLayerLocation(new ResourceLocation("chimemod", "guerrilla_helmet"), "main");
}
