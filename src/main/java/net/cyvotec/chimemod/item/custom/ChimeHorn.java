/*
 * Item that, on use, takes the player's hit result (queried with 20.0) and, when a block was hit,
 * passes that block's position and face to ChimeHornTeleportEvent.scheduleTeleport instead of
 * moving the player itself. The scheduling and the move both happen in that event class.
 */
package net.cyvotec.chimemod.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.cyvotec.chimemod.event.custom.ChimeHornTeleportEvent;

public class ChimeHorn extends Item {
    private static final int MAX_RANGE = 5;

    public ChimeHorn(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // scheduleTeleport needs a ServerPlayer, so the pattern match both gates the branch and
        // provides the typed reference.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            HitResult hitResult = player.m_19907_(20.0, 0F, false);

            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                BlockHitResult blockHit = (BlockHitResult) hitResult;
                BlockPos clickedPos = blockHit.m_82425_();
                Direction face = blockHit.m_82434_();

                ChimeHornTeleportEvent.scheduleTeleport(serverPlayer, clickedPos, face);

                player.m_36335_().m_41524_(this, 40);
                // Only a block hit reaches this return and the 40-tick call before it; a miss, or
                // a call where the first check fails, falls through to the inherited m_7203_.
                return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
            }
        }
        return super.m_7203_(level, player, hand);
    }
}
