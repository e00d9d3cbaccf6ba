package net.cyvotec.chimemod.entity.client;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.cyvotec.chimemod.entity.animations.ModAnimationDefinitions;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;

/**
 * The part names head, body, right_leg and left_leg are the ones ModAnimationDefinitions animates,
 * so renaming a part here leaves its channels with nothing to drive.
 */
public class ChimeModel<T extends ChimeEntity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public ChimeModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Units are model pixels and y points down, so 24 is the ground. The bell-shaped head
        // floats above a small body with two short legs under it.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 14.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 14.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
                .m_171514_(24, 16).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.5F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
                .m_171514_(24, 22).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.5F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The animations add onto the pose, so every part starts again from its baked pose.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Flying is the walk cycle, driven by the walk animation's position and speed.
        this.m_267799_(ModAnimationDefinitions.CHIME_FLY, limbSwing, limbSwingAmount, 2f, 2.5f);
        this.m_233381_(entity.idleAnimationState, ModAnimationDefinitions.CHIME_IDLE, ageInTicks);
        this.m_233381_(entity.sittingAnimationState, ModAnimationDefinitions.CHIME_SITTING, ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
