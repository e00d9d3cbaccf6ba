/*
 * Occasionally spawns a chime near players who stand in the lush caves biome. At the end phase of
 * each server-side player tick, it reads the biome at the player's block and makes a 1-in-1000
 * roll. If the roll passes, it picks a nearby spot at the player's height and spawns the entity
 * only if the chime's spawn rules accept that spot, printing debug lines either way.
 */
package net.cyvotec.chimemod.event;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;

@Mod.EventBusSubscriber(modid = "chimemod")
public class ModBiomeEvents {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (event.player.m_9236_() instanceof ServerLevel level) {
            BlockPos playerPos = event.player.m_20183_();
            ResourceLocation biomeName = level.m_204166_(playerPos).m_203543_()
                    .map(ResourceKey::m_135782_).orElse(null);

            // Biomes without a registry key give null and are skipped.
            if (biomeName == null) return;

            if (!biomeName.equals(new ResourceLocation("minecraft", "lush_caves"))) return;

            // One chance in 1000 per player per tick; at twenty ticks a second, that averages one
            // attempt about every 50 seconds spent in the biome.
            if (level.m_213780_().m_188503_(1000) != 0) return;

            ChimeEntity chime = new ChimeEntity(ModEntities.CHIME.get(), level);

            // Pick a random position near the player
            BlockPos spawnPos = playerPos.m_7918_(
                    level.m_213780_().m_188503_(10) - 5,
                    0,
                    level.m_213780_().m_188503_(10) - 5
            );

            int spawnY = playerPos.m_123342_(); // same height as the player
            spawnPos = new BlockPos(spawnPos.m_123341_(), spawnY, spawnPos.m_123343_());

            // The +0.5 centres the entity on the block; it is built before the rules check and
            // simply dropped if the check fails.
            chime.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0, 0);

            System.out.println("[SpawnDebug] Attempting to spawn Chime at " + spawnPos);
            System.out.println("[SpawnDebug] Biome: " + biomeName);

            // Only a passing check adds the entity to the level.
            if (ChimeEntity.checkSpawnRules(ModEntities.CHIME.get(), level, MobSpawnType.NATURAL, spawnPos, level.m_213780_())) {
                level.m_7967_(chime);
                System.out.println("[SpawnDebug] Successfully spawned ChimeEntity at " + spawnPos);
            } else {
                System.out.println("[SpawnDebug] Failed spawn rules at " + spawnPos);
            }
        }
    }
}
