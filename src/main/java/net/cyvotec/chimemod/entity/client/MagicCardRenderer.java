/*
 * Draws the magic card projectile with its own MagicCardModel instead of a mob renderer. m_7392_
 * brackets two rotations between paired pose-stack calls: one built from entityYaw, then a fixed
 * one built from 90. It renders the model with the texture chosen by m_5478_ from the card type
 * string, then runs EntityRenderer's default m_7392_.
 */
package net.cyvotec.chimemod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;

public class MagicCardRenderer extends EntityRenderer<MagicCardProjectile> {
    /**
     * The model is built once in the constructor and reused for every card this renderer draws.
     */
    private final MagicCardModel model;

    public MagicCardRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new MagicCardModel(context.m_174023_(MagicCardModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(MagicCardProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // This call is paired with the one after the model is drawn, and the rotations sit between
        // them.
        poseStack.m_85836_();
        poseStack.m_85837_(0, 0, 0);

        poseStack.m_252781_(Axis.f_252436_.m_252977_(entityYaw));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90));

        ResourceLocation texture = m_5478_(entity);

        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(texture));

        model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_,1, 1, 1, 1);
        poseStack.m_85849_();

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(MagicCardProjectile entity) {
        ResourceLocation texture;

        // The string switch matches exactly and is case-sensitive, so "Red" or any unlisted type
        // gets card_auto.png. A null card type would throw before reaching the default.
        switch (entity.getCardType()) {
            case "red":
                texture = new ResourceLocation("chimemod", "textures/entity/card_red.png");
                break;
            case "blue":
                texture = new ResourceLocation("chimemod", "textures/entity/card_blue.png");
                break;
            case "gold":
                texture = new ResourceLocation("chimemod", "textures/entity/card_gold.png");
                break;
            default:
                texture = new ResourceLocation("chimemod", "textures/entity/card_auto.png");
                break;
        }
        return texture;

    }
}
