// Stands in for Minecraft's HierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private static final Vector3f CACHE = new Vector3f();

    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        m_142109_().m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
    }

    /**
     * Asking for root finds nothing here unless some part has a child named root; Minecraft
     * returns the root part itself.
     */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return m_142109_().m_171331_().filter(p -> p.hasChild(name)).findFirst().map(p -> p.m_171324_(name));
    }

    protected void m_233381_(AnimationState state, AnimationDefinition def, float ageInTicks) {
        state.m_216974_(ageInTicks, 1.0F);
        state.m_216982_(s -> KeyframeAnimations.animate(this, def, s.m_216981_(), 1.0F, CACHE));
    }

    protected void m_267799_(AnimationDefinition def, float pos, float speed, float maxSpeed, float scale) {
        KeyframeAnimations.animate(this, def, (long) (pos * 50.0F * maxSpeed), Math.min(speed * scale, 1.0F), CACHE);
    }
}
