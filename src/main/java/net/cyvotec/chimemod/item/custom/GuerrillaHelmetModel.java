/*
 * Client model for the helmet: a humanoid model whose only geometry sits on the head part, built
 * by createBodyLayer from a 10x1x10 slab, an 8x3x8 block, a thin 8.5-wide layer and several small
 * plates, plus three rotated child parts. The other humanoid parts are declared empty because the
 * constructor fetches each of them by name from the root. GuerrillaHelmetItem builds a new
 * instance from the LAYER_LOCATION layer for each render, and drawing is skipped whenever the head
 * part's f_104207_ flag is false.
 */
package net.cyvotec.chimemod.item.custom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cyvotec.chimemod.entity.client.ModModelLayers;

public class GuerrillaHelmetModel<T extends Entity> extends HumanoidModel<LivingEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = ModModelLayers.GUERRILLA_HELMET_LAYER;
    /**
     * Public so GuerrillaHelmetItem can set the head part from the wearer's model before
     * rendering.
     */
    public final ModelPart head;
    public final ModelPart feather_base_r1;
    public final ModelPart feather_tip_r1;
    public final ModelPart plumage_one_r1;
    public final ModelPart body;
    public final ModelPart hat;
    public final ModelPart leftArm;
    public final ModelPart rightArm;
    public final ModelPart leftLeg;
    public final ModelPart rightLeg;

    public GuerrillaHelmetModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
        // The three extra parts are children of head, so they are fetched from head rather than
        // root and move with it.
        this.feather_base_r1 = head.m_171324_("feather_base_r1");
        this.feather_tip_r1 = head.m_171324_("feather_tip_r1");
        this.plumage_one_r1 = head.m_171324_("plumage_one_r1");
        // These six lookups need the matching parts that createBodyLayer adds to the root, even
        // though those parts are empty.
        this.body = root.m_171324_("body");
        this.hat = root.m_171324_("hat");
        this.leftArm = root.m_171324_("left_arm");
        this.rightArm = root.m_171324_("right_arm");
        this.leftLeg = root.m_171324_("left_leg");
        this.rightLeg = root.m_171324_("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Box coordinates are relative to the head pivot; the first box, for example, starts at
        // (-5, -9, -4) with size 10x1x10, so it spans x -5 to 5, y -9 to -8 and z -4 to 6.
        PartDefinition head = partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-5.0F, -9.0F, -4.0F, 10.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 21).m_171488_(-4.0F, -11.0F, -3.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 11).m_171488_(-4.25F, -9.25F, -3.25F, 8.5F, 0.75F, 8.5F, new CubeDeformation(0.0F))
                        .m_171514_(16, 32).m_171488_(-3.5F, -11.0F, -3.5F, 3.0F, 2.0F, 0.5F, new CubeDeformation(0.0F))
                        .m_171514_(32, 21).m_171488_(0.5F, -11.0F, -3.5F, 3.0F, 2.0F, 0.5F, new CubeDeformation(0.0F))
                        .m_171514_(32, 24).m_171488_(1.5F, -10.0F, -3.55F, 1.5F, 0.75F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(32, 25).m_171488_(-2.5F, -10.0F, -3.55F, 1.5F, 0.75F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.f_171404_);

        // Each child part has its own pivot and X rotation in radians: 0.7854 is 45 degrees and
        // 0.3927 is 22.5 degrees.
        head.m_171599_("feather_base_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(8, 32).m_171488_(-2.0F, -0.5F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, -11.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

        head.m_171599_("feather_tip_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 32).m_171488_(-2.0F, -2.0F, -0.25F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, -11.0F, 2.0F, 0.3927F, 0.0F, 0.0F));

        // This part's pivot at y -13 sits two units beyond the other two child pivots at y -11.
        head.m_171599_("plumage_one_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 32).m_171488_(-1.0F, -0.55F, 0.0F, 0.5F, 0.5F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(32, 26).m_171488_(0.0F, -0.55F, 0.0F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -13.0F, 3.0F, 0.3927F, 0.0F, 0.0F));

        // These parts have no boxes and identity poses; they exist only so the name lookups in the
        // constructor find them, and they add no geometry.
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The 64x64 size is the texture that the m_171514_ offsets, such as (32, 26), are read
        // from.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // When head's f_104207_ flag is false nothing is drawn at all, including any parts the
        // inherited method would otherwise draw.
        if (!this.head.f_104207_) return;
        super.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
