// Stands in for Minecraft's BlockState (the BlockStateBase members the mod calls included).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean m_280296_() { return block.solid; }

    /**
     * Ignores the level, position and face and answers by solidity alone, where Minecraft tests
     * that face's shape.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return block.solid; }

    public boolean m_247087_() { return !block.solid; }

    public FluidState m_60819_() { return block.liquid ? FluidState.WATER : FluidState.EMPTY; }
}
