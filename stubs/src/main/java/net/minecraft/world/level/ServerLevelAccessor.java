// Stands in for Minecraft's ServerLevelAccessor (with the LevelReader members the mod calls on it).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface ServerLevelAccessor extends BlockGetter {
    Holder<Biome> m_204166_(BlockPos pos);

    int m_46803_(BlockPos pos);
}
