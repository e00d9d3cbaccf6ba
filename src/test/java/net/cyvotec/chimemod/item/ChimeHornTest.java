/*
 * Drives the horn through a server level: tests place blocks, use the horn at a chosen yaw, tick,
 * then check position, cooldowns, particles, sounds and action-bar text. A use channels for 40
 * ticks and resolves on the next, so tests tick at least 41 times before checking where the player
 * is.
 */
package net.cyvotec.chimemod.item;

import static net.cyvotec.chimemod.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/**
 * Reading HOST in the static block makes TestHost initialise before the fields call
 * ModItems.CHIME_HORN.get().
 */
class ChimeHornTest {
    static { assertNotNull(HOST); }
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final Item horn = ModItems.CHIME_HORN.get();
    final Vec3 start = new Vec3(0.5, 64, 0.5);

    { player.m_150109_().m_6836_(0, new ItemStack(horn)); level.m_7967_(player); }

    /**
     * Walls go at y 65, one row above the player's feet at y 64.
     */
    void stone(int x, int z) { put(x, 65, z, Blocks.f_50069_); }

    void put(int x, int y, int z, Block block) { level.setBlock(new BlockPos(x, y, z), block.m_49966_()); }

    /**
     * Resets to the start with pitch 0 before each use; per the tests, yaw -90 faces +x, 0 faces
     * +z and 90 faces -x.
     */
    void use(float yRot) {
        player.m_7678_(0.5, 64, 0.5, yRot, 0);
        horn.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    void ticks(int n) { for (int i = 0; i < n; i++) level.tick(); }

    long trail() { return level.particles.stream().filter(p -> p.options() == ParticleTypes.f_123810_).count(); }

    @Test
    void channelThenTeleportBeyondTheWall() {
        stone(5, 0);
        use(-90); // east, onto the wall's west face
        assertEquals(40, player.m_36335_().cooldowns.get(horn));
        // The player is turned before every tick, yet the checks below find -90 and 0, so channel
        // ticks restore the view.
        for (int t = 0; t < 40; t++) {
            player.m_146922_(0);
            player.m_146926_(30);
            level.tick();
        }
        // 2*31 + 2*21 + 4*20 = 184 per tick, times 40 ticks = 7360.
        assertEquals(40 * (2 * 31 + 2 * 21 + 4 * 20), level.particles.size()); // frame and swirl each tick
        assertEquals(-90, player.m_146908_());
        assertEquals(0, player.m_146909_());
        assertEquals(250, player.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(250, player.m_21124_(MobEffects.f_19603_).m_19564_());
        assertEquals(start, player.m_20182_());
        ticks(1);
        // nearest clear spot: the first one beyond the wall
        assertEquals(new Vec3(6.5, 66, 0.5), player.m_20182_());
        assertEquals(SoundEvents.f_11699_, level.sounds.get(level.sounds.size() - 1).sound());
        assertEquals(40, player.m_36335_().cooldowns.get(horn));
        ticks(25);
        assertEquals(21, trail());
    }

    @Test
    void aSpotIsClearOnlyWhereThePlayerWouldStand() {
        stone(5, 0);
        put(6, 67, 0, Blocks.f_50069_); // head height of the first spot
        // Blocks at y 67 over x 6 to 8 fail those spots, so the first clear one is x 9, giving
        // 9.5.
        put(7, 67, 0, Blocks.f_50069_);
        put(8, 67, 0, Blocks.f_49990_);
        use(-90);
        ticks(41);
        assertEquals(new Vec3(9.5, 66, 0.5), player.m_20182_());
    }

    @Test
    void southTakesTheFarthestClearSpotOf7() {
        stone(0, 5);
        // Facing south past a wall at z 5 lands at z 12.5, the seventh spot, unlike the east case,
        // which lands on the first.
        use(0);
        ticks(41);
        assertEquals(new Vec3(0.5, 66, 12.5), player.m_20182_());
    }

    @Test
    void missNoSpotWithin6AndSteepPitchDoNotTeleport() {
        use(-90);
        ticks(41);
        // With no block in view nothing starts: no cooldown and no particles.
        assertTrue(player.m_36335_().cooldowns.isEmpty());
        assertTrue(level.particles.isEmpty());

        stone(5, 0);
        for (int x = 6; x <= 11; x++) put(x, 66, 0, Blocks.f_50069_); // the 7th spot east would be clear
        use(-90);
        ticks(42);
        assertEquals("The path you choose is too treacherous!", player.actionBar.get(0).getString());
        assertEquals(start, player.m_20182_());
        assertEquals(0, trail());

        stone(-5, 0);
        use(90);
        ticks(40);
        // Pitch 60 is set just before the resolving tick, which then refuses the teleport.
        player.m_146926_(60);
        ticks(25);
        assertEquals("You must look roughly straight ahead to teleport!", player.actionBar.get(1).getString());
        assertEquals(start, player.m_20182_());
        assertEquals(0, trail());
    }
}
