/*
 * Runs a delayed, animated teleport for a server player. scheduleTeleport records the clicked
 * block, the clicked face and the current view angles. Each END-phase player tick then draws a
 * portal frame and swirl and holds the player's view for 40 ticks, before searching for a landing
 * spot beyond the clicked block. Pending state lives in a static map keyed by player UUID, so the
 * tick handler has work only after scheduleTeleport, and the entry is removed once the teleport
 * succeeds or is refused. A successful teleport starts the trail in ChimeHornPortalEvent and puts
 * the horn on cooldown.
 */
package net.cyvotec.chimemod.event.custom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;
import net.cyvotec.chimemod.item.ModItems;

@Mod.EventBusSubscriber(modid = "chimemod")
public class ChimeHornTeleportEvent {

    /**
     * Fixed colour for the frame edges; the swirl instead builds its colour from the tick.
     */
    private static final DustParticleOptions YELLOW_PARTICLE = new DustParticleOptions(new Vector3f(1.0f, 1.0f, 0.0f), 1.0f);

    /**
     * Per-player state for one pending teleport; tick counts the animation ticks already drawn.
     */
    private static class PendingTeleport {
        Vec3 portalOrigin; // Bottom centre of portal
        Vec3 up;
        Vec3 right;
        BlockPos clickedBlockPos;
        Direction facing;
        int tick = 0;
        float lockedYaw;
        float lockedPitch;
    }

    /**
     * Holds one entry per player UUID; scheduling again replaces the entry and restarts its tick
     * at 0.
     */
    private static final Map<UUID, PendingTeleport> pending = new HashMap<>();

    public static void scheduleTeleport(ServerPlayer player, BlockPos clickedBlockPos, Direction facing) {
        // Worked example: clicking block (10, 64, 10) on its north face gives centre (10.5, 64.5,
        // 10.5), the half step to the face gives (10.5, 64.5, 10.0), and the drop of 1.5 puts
        // portalOrigin at (10.5, 63.0, 10.0), so the 3-block-tall frame is centred on the block's
        // mid-height.
        Vec3 blockCenter = Vec3.m_82512_(clickedBlockPos);

        // Direction vector (e.g., facing north => (0, 0, -1))
        Vec3 faceNormal = new Vec3(facing.m_122429_(), facing.m_122430_(), facing.m_122431_());

        // Offset forward to clicked face
        Vec3 portalOrigin = blockCenter
                .m_82549_(faceNormal.m_82490_(0.5))     // move to face of block
                .m_82520_(0, -1.5, 0);               // move down to spawn bottom edge of portal

        Vec3 up = new Vec3(0, 1, 0);

        // Compute 'right' vector for width axis (perpendicular to up and facing)
        Vec3 right = faceNormal.m_82537_(up).m_82541_();

        // For the north face, (0, 0, -1) crossed with (0, 1, 0) gives right = (1, 0, 0), so the
        // frame's width runs along x.
        PendingTeleport data = new PendingTeleport();
        data.portalOrigin = portalOrigin;
        data.up = up;
        data.right = right;
        data.clickedBlockPos = clickedBlockPos;
        data.facing = facing;
        // These angles, taken at scheduling time, are what lockPlayerViewAndMovement re-applies on
        // every animation tick.
        data.lockedYaw = player.m_146908_();
        data.lockedPitch = player.m_146909_();

        pending.put(player.m_20148_(), data);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only server players pass, so the animation, the lock and the teleport all run on the
        // server.
        if (!(event.player instanceof ServerPlayer player)) return;
        if (event.phase != TickEvent.Phase.END) return;

        UUID uuid = player.m_20148_();
        if (!pending.containsKey(uuid)) return;

        PendingTeleport data = pending.get(uuid);

        // Ticks 0 through 39 animate; the 41st END-phase tick after scheduling takes the else
        // branch and either teleports or cancels.
        if (data.tick < 40) {
            drawPortalFrame(player, data);
            drawSwirl(player, data, data.tick);
            lockPlayerViewAndMovement(player, data);
            data.tick++;
        } else {
            BlockPos clickedBlockPos = data.clickedBlockPos;
            Direction facing = data.facing;
            // The search walks from the clicked block away from the clicked face, through the
            // block to its far side; clicking a north face searches southward.
            Direction teleportDirection = facing.m_122424_();

            BlockPos safePos = null;

            // Southward, candidates run from 7 blocks away down to 1, so the farthest clear spot
            // wins; every other direction tries 1 to 6 and takes the nearest.
            if(teleportDirection == Direction.SOUTH){
                for (int i = 7; i >= 1; i--) {
                    BlockPos testPos = clickedBlockPos.m_5484_(teleportDirection, i);

                    // Moves the player's current box to where the player would land, centred one
                    // block above testPos, and checks that space for collisions.
                    boolean noCollision = player.m_9236_().m_45772_(
                            player.m_20191_().m_82386_(
                                    testPos.m_123341_() + 0.5 - player.m_20185_(),
                                    testPos.m_123342_() + 1.0 - player.m_20186_(),
                                    testPos.m_123343_() + 0.5 - player.m_20189_()
                            )
                    );

                    // Both blocks the player would stand in, above testPos, must hold no fluid.
                    boolean noFluid = player.m_9236_().m_6425_(testPos.m_7494_()).m_76178_()
                            && player.m_9236_().m_6425_(testPos.m_7494_().m_7494_()).m_76178_();

                    // The first candidate that passes both checks ends the search.
                    if (noCollision && noFluid) {
                        safePos = testPos;
                        break;
                    }
                }
            }else{
                for (int i = 1; i <= 6; i++) {
                    BlockPos testPos = clickedBlockPos.m_5484_(teleportDirection, i);

                    // Same collision and fluid checks as the southward branch.
                    boolean noCollision = player.m_9236_().m_45772_(
                            player.m_20191_().m_82386_(
                                    testPos.m_123341_() + 0.5 - player.m_20185_(),
                                    testPos.m_123342_() + 1.0 - player.m_20186_(),
                                    testPos.m_123343_() + 0.5 - player.m_20189_()
                            )
                    );

                    boolean noFluid = player.m_9236_().m_6425_(testPos.m_7494_()).m_76178_()
                            && player.m_9236_().m_6425_(testPos.m_7494_().m_7494_()).m_76178_();

                    if (noCollision && noFluid) {
                        safePos = testPos;
                        break;
                    }
                }
            }

            // With no clear candidate the player gets a sound and a message, and the entry is
            // dropped with no teleport and no cooldown.
            if (safePos == null) {
                player.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_144050_, SoundSource.PLAYERS, 1.0f, 1.25f);
                player.m_5661_(Component.m_237113_("The path you choose is too treacherous!"), true);
                pending.remove(uuid);
                return;
            }

            // Teleport the player
            Vec3 dest = new Vec3(safePos.m_123341_() + 0.5, safePos.m_123342_() + 1.0, safePos.m_123343_() + 0.5);

            // Read before the teleport, so the trail runs from where the player stood to dest.
            Vec3 currentPos = player.m_20182_();

            // Pitch is read at this tick, after the landing search; exactly -45 or 45 still
            // passes, while -46 cancels with the same sound and an explanatory message.
            float pitch = player.m_146909_();
            if (pitch < -45 || pitch > 45) {
                player.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_144050_, SoundSource.PLAYERS, 1.0f, 1.25f);
                player.m_5661_(Component.m_237113_("You must look roughly straight ahead to teleport!"), true);
                pending.remove(uuid);
                return;
            }

            // The trail starts after the pitch check, so it plays only for a teleport that happens.
            ChimeHornPortalEvent.startTrail(player, currentPos, dest);
            player.m_6021_(dest.f_82479_, dest.f_82480_, dest.f_82481_);

            // Play the teleport sound and put the horn on a 2-second cooldown (40 ticks)
            player.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_11699_, SoundSource.PLAYERS, 1.0f, 1.25f);
            // The cooldown goes on the horn, whichever hand used it and whatever is held now, and
            // only after a successful teleport.
            player.m_36335_().m_41524_(ModItems.CHIME_HORN.get(), 40);

            // Dropping the entry ends the lock; the 5-tick effects from the last animation tick
            // then run out.
            pending.remove(uuid);
        }
    }

    /**
     * Draws a rectangle of single dust particles 2 blocks wide and 3 tall, centred on portalOrigin
     * along right and rising along up from it.
     */
    private static void drawPortalFrame(ServerPlayer player, PendingTeleport data) {
        double width = 2.0;
        double height = 3.0;
        double step = 0.1;

        // The casts truncate width/step and height/step; the loops below use <= so both end points
        // of each edge are drawn, and each corner gets a particle from two edges.
        int horizSteps = (int) (width / step);
        int vertSteps = (int) (height / step);

        // Left edge start (bottom of portal)
        Vec3 leftStart = data.portalOrigin.m_82549_(data.right.m_82490_(-width / 2));
        // Right edge start
        Vec3 rightStart = data.portalOrigin.m_82549_(data.right.m_82490_(width / 2));

        // Top left corner of the portal
        Vec3 topLeft = leftStart.m_82549_(data.up.m_82490_(height));

        // Draw left edge (vertical: bottom → top)
        for (int i = 0; i <= vertSteps; i++) {
            Vec3 pos = leftStart.m_82549_(data.up.m_82490_(i * step));
            player.m_284548_().m_8767_(YELLOW_PARTICLE, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0);
        }

        // Draw right edge (vertical: bottom → top)
        for (int i = 0; i <= vertSteps; i++) {
            Vec3 pos = rightStart.m_82549_(data.up.m_82490_(i * step));
            player.m_284548_().m_8767_(YELLOW_PARTICLE, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0);
        }

        // Draw top edge (horizontal: left → right)
        for (int i = 0; i <= horizSteps; i++) {
            Vec3 pos = topLeft.m_82549_(data.right.m_82490_(i * step));
            player.m_284548_().m_8767_(YELLOW_PARTICLE, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0);
        }

        // Draw bottom edge (horizontal: left → right)
        for (int i = 0; i <= horizSteps; i++) {
            Vec3 pos = leftStart.m_82549_(data.right.m_82490_(i * step));
            player.m_284548_().m_8767_(YELLOW_PARTICLE, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0);
        }
    }

    /**
     * Draws four rings of dust that step outward from the portal face and turn as tick rises.
     */
    private static void drawSwirl(ServerPlayer player, PendingTeleport data, int tick) {
        // Scaling right by 0 keeps the centre on the frame's midline; up by 1.5 puts it halfway up
        // the 3-block frame.
        Vec3 portalCenter = data.portalOrigin
                .m_82549_(data.right.m_82490_(0))
                .m_82549_(data.up.m_82490_(1.5));

        // Compute forward, right, and up axes
        Vec3 forward = new Vec3(data.facing.m_122429_(), data.facing.m_122430_(), data.facing.m_122431_()).m_82541_();
        Vec3 worldUp = new Vec3(0, 1, 0);
        Vec3 right = forward.m_82537_(worldUp);
        // A facing of up or down is parallel to worldUp, so the cross product is near zero;
        // crossing with the x axis instead gives a usable right.
        if (right.m_82556_() < 0.001) {
            right = forward.m_82537_(new Vec3(1, 0, 0)); // fallback when facing straight up/down
        }
        right = right.m_82541_();
        // For a north facing, right is (1, 0, 0), and crossing it with forward (0, 0, -1) gives up
        // = (0, 1, 0).
        Vec3 up = right.m_82537_(forward).m_82541_();  // true up vector

        int swirlPoints = 20;
        int swirlLayers = 4;
        double swirlLength = 2.5;
        double swirlSpeed = 7.5;
        double baseRadius = 1.5;

        // Layers 0 to 3 give progress 0, 0.25, 0.5 and 0.75, so radii 0, 0.375, 0.75, 1.125 and
        // forward offsets 0, 0.625, 1.25, 1.875; layer 0 puts all 20 points on the centre.
        for (int layer = 0; layer < swirlLayers; layer++) {
            double progress = (double) layer / swirlLayers;
            double radius = baseRadius * progress;
            double offsetLength = swirlLength * progress;

            // Each tick turns the rings 7.5 degrees, 300 degrees over the 40 animation ticks, and
            // each layer starts 10 degrees further round than the previous one.
            double angleOffset = Math.toRadians(tick * swirlSpeed + layer * 10);

            for (int i = 0; i < swirlPoints; i++) {
                // The 20 points sit 18 degrees apart.
                double angle = angleOffset + (2 * Math.PI * i / swirlPoints);

                double xOffset = Math.cos(angle) * radius;
                double yOffset = Math.sin(angle) * radius;

                // Offset swirl in plane relative to facing and up
                Vec3 swirlOffset = right.m_82490_(xOffset)
                        .m_82549_(up.m_82490_(yOffset))
                        .m_82549_(forward.m_82490_(offsetLength)); // Project swirl outward from portal face

                Vec3 pos = portalCenter.m_82549_(swirlOffset);
                // The colour depends only on tick, so every point drawn in one call has the same
                // shade.
                DustParticleOptions particle = getCyclingYellowParticle(tick);
                player.m_284548_().m_8767_(particle, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0);
            }
        }
    }

    // Oscillates between two pale shades of yellow
    private static DustParticleOptions getCyclingYellowParticle(int tick) {
        float baseR = 1.0f;
        float baseG = 1.0f;
        float baseB = 0.5f;

        float lightR = 1.0f;
        float lightG = 1.0f;
        float lightB = 0.8f;

        // Maps sin into 0..1 so only blue moves, between 0.5 and 0.8; at tick 0 it is 0.5, giving
        // blue 0.65, and one cycle takes about 63 ticks, longer than the 40-tick animation.
        float oscillation = (float)((Math.sin(tick * 0.1) + 1.0) / 2.0);

        float r = baseR + (lightR - baseR) * oscillation;
        float g = baseG + (lightG - baseG) * oscillation;
        float b = baseB + (lightB - baseB) * oscillation;

        Vector3f color = new Vector3f(r, g, b);
        return new DustParticleOptions(color, 1.0f);
    }

    /**
     * Called on each animation tick, it sets the stored yaw and pitch on the player again, then
     * passes them with the player's current position to the connection call.
     */
    private static void lockPlayerViewAndMovement(ServerPlayer player, PendingTeleport data) {
        float yaw = data.lockedYaw;
        float pitch = data.lockedPitch;

        // Lock view
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        player.f_19859_ = yaw;
        player.f_19860_ = pitch;
        player.f_8906_.m_9774_(player.m_20185_(), player.m_20186_(), player.m_20189_(), yaw, pitch);

        // Re-added each tick with a 5-tick length and amplifier 250, both effects last through the
        // animation and lapse at most 5 ticks after the last one.
        int duration = 5; // short enough that it always expires
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, duration, 250, false, false));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, duration, 250, false, false));
    }
}
