// Stands in for Minecraft's Block: solid blocks are full sturdy cubes, the rest are replaceable, a liquid holds a fluid.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    public final boolean solid;
    public final boolean liquid;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean solid, boolean liquid) {
        this.solid = solid;
        this.liquid = liquid;
    }

    public BlockState m_49966_() { return defaultState; }

    @Override
    public Item m_5456_() { return Items.f_41852_; }

    @Override
    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
