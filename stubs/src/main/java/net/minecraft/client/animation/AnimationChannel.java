// Stands in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f v);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int target, float scale);
    }

    /**
     * Position and rotation only; Minecraft also has a scale target.
     */
    public static class Targets {
        public static final Target f_232250_ = (p, v) -> { p.x += v.x; p.y += v.y; p.z += v.z; };
        public static final Target f_232251_ = (p, v) -> { p.xRot += v.x; p.yRot += v.y; p.zRot += v.z; };
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, alpha, k, cur, tgt, scale) ->
                k[cur].target().lerp(k[tgt].target(), alpha, dest).mul(scale);
        public static final Interpolation f_232230_ = (dest, alpha, k, cur, tgt, scale) -> {
            Vector3f a = k[Math.max(0, cur - 1)].target(), b = k[cur].target(), c = k[tgt].target(), d = k[Math.min(k.length - 1, tgt + 1)].target();
            return dest.set(catmullrom(alpha, a.x, b.x, c.x, d.x), catmullrom(alpha, a.y, b.y, c.y, d.y), catmullrom(alpha, a.z, b.z, c.z, d.z)).mul(scale);
        };

        private static float catmullrom(float t, float a, float b, float c, float d) {
            return 0.5F * (2.0F * b + (c - a) * t + (2.0F * a - 5.0F * b + 4.0F * c - d) * t * t + (3.0F * b - a - 3.0F * c + d) * t * t * t);
        }
    }
}
