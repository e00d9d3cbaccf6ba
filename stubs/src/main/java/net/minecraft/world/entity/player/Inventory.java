// Stands in for Minecraft's Inventory: slots 0-8 are the hotbar, 9-35 the rest, 36-39 armour from feet to head.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    private final ItemStack[] items = new ItemStack[40];
    public int f_35977_;

    public Inventory() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public ItemStack m_8020_(int slot) { return items[slot]; }

    @Override
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
