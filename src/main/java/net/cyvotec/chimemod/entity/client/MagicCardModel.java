/*
 * Builds and draws the magic card's mesh. createBodyLayer defines one part named "card" on a 16 by
 * 16 texture, which is baked under LAYER_LOCATION, and the constructor picks that part out of the
 * baked root by the same name. setupAnim leaves the part alone, so rendering draws only the card,
 * posed by whatever pose stack the caller passes in.
 */
package net.cyvotec.chimemod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;

/**
 * A single flat card. It has no animation; MagicCardRenderer turns it and picks its texture.
 */
public class MagicCardModel extends EntityModel<MagicCardProjectile> {
    /**
     * The layer id is chimemod:magic_card with layer name main. Whatever is baked for this
     * location must contain the part built in createBodyLayer, because the constructor looks it up
     * by name.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("chimemod", "magic_card"), "main");
    private final ModelPart card;

    public MagicCardModel(ModelPart root) {
        // The name "card" must match the part added in createBodyLayer exactly, or the lookup
        // finds no part.
        this.card = root.m_171324_("card");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // 6 wide, 8 tall and no depth, so the card is a single plane centred on its origin.
        partdefinition.m_171599_("card", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-3.0F, -4.0F, 0.0F, 6.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);

        // A 6 by 8 by 0 box with its texture offset at (0, 0) unwraps to 2 × (0 + 6) = 12 texels
        // wide and 0 + 8 = 8 tall, so it fits this 16 by 16 texture.
        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

    /**
     * Left empty on purpose: the part keeps its baked pose, and any turning is done on the pose
     * stack before this model is drawn.
     */
    @Override
    public void m_6973_(MagicCardProjectile entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the one part is drawn, and the light, overlay and colour values the renderer
        // supplies are passed through unchanged.
        card.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
