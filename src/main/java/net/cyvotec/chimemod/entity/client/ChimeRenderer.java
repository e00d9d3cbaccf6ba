/*
 * Supplies the client-side renderer for ChimeEntity. The constructor binds a ChimeModel to the
 * CHIME_LAYER model layer. m_5478_ maps the entity's profession to one of nine per-profession
 * textures in the chimemod textures/entity folder, falling back to chime1.png. m_7392_ adjusts the
 * pose stack for some entities and then hands off to MobRenderer's own drawing.
 */
package net.cyvotec.chimemod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;

public class ChimeRenderer extends MobRenderer<ChimeEntity, ChimeModel<ChimeEntity>> {

    public ChimeRenderer(EntityRendererProvider.Context context) {
        // The model comes from ModModelLayers.CHIME_LAYER, and 0.25f is passed straight through to
        // MobRenderer unchanged.
        super(context, new ChimeModel<>(context.m_174023_(ModModelLayers.CHIME_LAYER)), 0.25f);
    }

    @Override
    public ResourceLocation m_5478_(ChimeEntity entity) {
        ResourceLocation texture;

        // A new ResourceLocation is built on each call. Any profession without a case, such as a
        // newly added enum constant, gets chime1.png. A null profession would throw a
        // NullPointerException here before the default is reached.
        switch (entity.getProfession()) {
            case ORACLE: texture = new ResourceLocation("chimemod", "textures/entity/chime_oracle.png");
            break;
            case MCBLIZ: texture = new ResourceLocation("chimemod", "textures/entity/chime_mcbliz.png");
            break;
            case BRIGUY: texture = new ResourceLocation("chimemod", "textures/entity/chime_briguy.png");
            break;
            case TESLA: texture = new ResourceLocation("chimemod", "textures/entity/chime_tesla.png");
            break;
            case PAPA: texture = new ResourceLocation("chimemod", "textures/entity/chime_papa.png");
            break;
            case SHARK: texture = new ResourceLocation("chimemod", "textures/entity/chime_shark.png");
            break;
            case ESTR: texture = new ResourceLocation("chimemod", "textures/entity/chime_estr.png");
            break;
            case SOLOZ: texture = new ResourceLocation("chimemod", "textures/entity/chime_soloz.png");
            break;
            case MEGEDON: texture = new ResourceLocation("chimemod", "textures/entity/chime_megedon.png");
            break;

            default: texture = new ResourceLocation("chimemod", "textures/entity/chime1.png");
        }
        return texture;
    }

    @Override
    public void m_7392_(ChimeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Babies are drawn at half size
        if(entity.m_6162_()) {
            // This is applied before the superclass call, so every part of the drawing below uses
            // the adjusted pose.
            poseStack.m_85841_(0.5f, 0.5f, 0.5f);
        }
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
