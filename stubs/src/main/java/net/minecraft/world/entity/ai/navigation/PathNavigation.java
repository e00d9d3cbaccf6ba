// Stands in for Minecraft's PathNavigation: a target to walk to, until stopped.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;

public class PathNavigation {
    @Nullable
    public BlockPos target;

    public void m_26573_() { target = null; }

    public boolean m_26571_() { return target == null; }
}
