// Stands in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Quaternionf;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public boolean f_104207_ = true;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void loadPose(PartPose p) {
        x = p.x(); y = p.y(); z = p.z(); xRot = p.xRot(); yRot = p.yRot(); zRot = p.zRot();
    }

    public void setInitialPose(PartPose p) { initialPose = p; }
    public void m_233569_() { loadPose(initialPose); }

    public void m_104315_(ModelPart o) {
        x = o.x; y = o.y; z = o.z; xRot = o.xRot; yRot = o.yRot; zRot = o.zRot;
    }

    public boolean hasChild(String name) { return children.containsKey(name); }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_ || cubes.isEmpty() && children.isEmpty()) return;
        ps.m_85836_();
        ps.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
        ps.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        // Cubes ignore light, overlay and colour here; Minecraft writes these into every vertex.
        cubes.forEach(c -> vc.cube(ps.pose()));
        children.values().forEach(c -> c.m_104306_(ps, vc, light, overlay, r, g, b, a));
        ps.m_85849_();
    }
}
