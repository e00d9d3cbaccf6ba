/*
 * Client animation clips for the chime model: an idle loop, a flying loop and a sitting loop. Each
 * definition is built from a cycle length and a list of channels, and each channel targets one
 * named bone with either position or rotation, as the inline labels mark. A bone name appears once
 * per channel it carries, so "body" has separate position and rotation entries. Within a channel,
 * keyframes are listed in time order from 0 up to the cycle length. Each keyframe pairs a time
 * with a vector and one of two interpolations, f_232229_ or f_232230_.
 */
package net.cyvotec.chimemod.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static final definitions. They are built once when the class initializes and are
 * shared by every caller that reads the fields.
 */
public class ModAnimationDefinitions {

    /**
     * Idle cycle of 2.41667. Head and body position move together: y drops to -0.5 at 1.0, returns
     * to 0 at 2.0 and holds until the end, so the head follows the body. Body x rotation rises to
     * 5 at 1.0 and is back to 0 by 2.0. Both legs shift by (0, 0.25, -0.25) at 0.75 and (0, 0.25,
     * 0.25) at 1.75, then return to zero, using f_232229_, while every rotation channel uses
     * f_232230_. The leg rotations differ per side, and their last keys are not zero: right ends
     * at y -2.5, left at y 7.5.
     */
    public static final AnimationDefinition CHIME_IDLE = AnimationDefinition.Builder.m_232275_(2.41667F).m_232274_()
            .m_232279_("head",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, // Position
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.41667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, // Position
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.41667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.41667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("right_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, // Position
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.25F, -0.25F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.25F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(2.41667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            }))
            .m_232279_("right_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.75F, KeyframeAnimations.m_253186_(-16.87F, -1.6F, -5.09F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.41667F, KeyframeAnimations.m_253186_(0.0F, -2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("left_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, // Position
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.25F, -0.25F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.25F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(2.41667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            }))
            .m_232279_("left_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.75F, KeyframeAnimations.m_253186_(-15.89F, 18.76F, -7.15F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.41667F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232282_();

    /**
     * Flying cycle of 2.0, with each multi-key channel's last keyframe at 2.0. Head position is
     * zero at both keys, so it adds no offset. Head rotation swings x between +2.5 and -2.5 at 0,
     * 0.583, 1.083, 1.583 and 2.0, about half a unit per swing, and ends where it began. The body
     * keeps a constant (0, 1, 1) offset. Its x rotation is 45, peaks at 50 at 0.417, is back to 45
     * by 0.917, and then holds. right_leg position has a single keyframe, so that offset holds for
     * the whole cycle. left_leg has no position channel at all. The two leg rotations mirror each
     * other by negating y and z, and both end on their starting keys.
     */
    public static final AnimationDefinition CHIME_FLY = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
            .m_232279_("head",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, // Position
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("head",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.58333F, KeyframeAnimations.m_253186_(-2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.08333F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.58333F, KeyframeAnimations.m_253186_(-2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, // Position
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
                            }))
            .m_232279_("body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.41667F, KeyframeAnimations.m_253186_(50.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.91667F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.41667F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("right_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, // Position
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.28F, 0.87F, 0.92F), AnimationChannel.Interpolations.f_232229_)
                            }))
            .m_232279_("right_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5.12F, 21.94F, 1.51F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-3.09F, 22.3F, 1.89F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.0833F, KeyframeAnimations.m_253186_(-5.12F, 21.94F, 1.51F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.5833F, KeyframeAnimations.m_253186_(-3.09F, 22.3F, 1.89F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(-5.12F, 21.94F, 1.51F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232279_("left_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5.12F, -21.94F, -1.51F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-3.09F, -22.3F, -1.89F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.0833F, KeyframeAnimations.m_253186_(-5.12F, -21.94F, -1.51F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(1.5833F, KeyframeAnimations.m_253186_(-3.09F, -22.3F, -1.89F), AnimationChannel.Interpolations.f_232230_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(-5.12F, -21.94F, -1.51F), AnimationChannel.Interpolations.f_232230_)
                            }))
            .m_232282_();

    /**
     * Sitting cycle of 2.4167664, with f_232229_ on every key. Only the head moves: its z rotation
     * goes from 0 to -15 at 1.0, to +15 at 2.0, and back to 0 at the end, so the cycle closes on
     * its start. Each leg rotation has a single keyframe of x -90, so the legs hold that pose for
     * the whole cycle. No channel here carries a position.
     */
    public static final AnimationDefinition CHIME_SITTING = AnimationDefinition.Builder.m_232275_(2.4167664F).m_232274_()
            .m_232279_("head",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(2.4167664F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            }))
            .m_232279_("right_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            }))
            .m_232279_("left_leg",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, // Rotation
                            new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            }))
            .m_232282_();
}
