// Stands in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_;
    private final List<ModelPart> parts;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        parts = List.of(f_102808_, root.m_171324_("hat"), root.m_171324_("body"), root.m_171324_("right_arm"),
                root.m_171324_("left_arm"), root.m_171324_("right_leg"), root.m_171324_("left_leg"));
    }

    /**
     * Does nothing in this stub; Minecraft's HumanoidModel turns the head and swings the arms and
     * legs here.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        parts.forEach(p -> p.m_104306_(poseStack, consumer, light, overlay, r, g, b, a));
    }
}
