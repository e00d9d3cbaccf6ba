// Stands in for Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long ms, float scale, Vector3f cache) {
        float t = def.looping() ? ms / 1000.0F % def.lengthInSeconds() : ms / 1000.0F;
        def.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> channels.forEach(ch -> {
            Keyframe[] k = ch.keyframes();
            int next = 0;
            while (next < k.length && t > k[next].timestamp()) next++;
            int cur = Math.max(0, next - 1), tgt = Math.min(k.length - 1, cur + 1);
            float alpha = tgt == cur ? 0.0F : Math.min(1.0F, Math.max(0.0F, (t - k[cur].timestamp()) / (k[tgt].timestamp() - k[cur].timestamp())));
            ch.target().apply(part, k[tgt].interpolation().apply(cache, alpha, k, cur, tgt, scale));
        })));
    }

    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
