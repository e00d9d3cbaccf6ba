// Stands in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class VertexConsumer {
    public final List<Matrix4f> cubes = new ArrayList<>();

    /**
     * Records copied cube poses; Minecraft's consumer receives vertices instead.
     */
    public void cube(Matrix4f pose) { cubes.add(new Matrix4f(pose)); }
}
