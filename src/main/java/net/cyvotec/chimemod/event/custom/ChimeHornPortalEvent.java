/*
 * Plays a short particle trail for a server player from one point to another, one burst per
 * END-phase player tick. startTrail stores the endpoints in a static map keyed by player UUID, and
 * the tick handler advances the stored step until the trail is complete and its entry is dropped.
 */
package net.cyvotec.chimemod.event.custom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chimemod")
public class ChimeHornPortalEvent {

    /**
     * TOTAL_STEPS times STEP_SIZE is 1.0, so step 20 lands exactly on end.
     */
    private static final int TOTAL_STEPS = 20;
    private static final double STEP_SIZE = 0.05; // Fraction of the path per step

    private static class TrailData {
        Vec3 start;
        Vec3 end;
        int step;
    }

    private static final Map<UUID, TrailData> trails = new HashMap<>();

    public static void startTrail(Player player, Vec3 start, Vec3 end) {
        TrailData data = new TrailData();
        data.start = start;
        data.end = end;
        data.step = 0;
        // A new trail for the same player replaces the old one and restarts at step 0.
        trails.put(player.m_20148_(), data);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        TrailData data = trails.get(player.m_20148_());
        if (data == null) return;

        // Steps 0 to 20 each draw a burst, 21 in all; the tick after step 20 only removes the
        // entry.
        if (data.step > TOTAL_STEPS) {
            // Done with trail
            trails.remove(player.m_20148_());
            return;
        }

        // Compute current position between start and end
        Vec3 pos = data.start.m_82549_(data.end.m_82546_(data.start).m_82490_(data.step * STEP_SIZE));

        // Spawn particles at that position
        serverPlayer.m_284548_().m_8767_(
                ParticleTypes.f_123810_,
                pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_,
                5, // count
                0.15, 0.15, 0.15, // spread
                0.01  // speed
        );

        data.step++;
    }
}
