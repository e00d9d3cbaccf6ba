// Stands in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final int maxLevel;
    private final boolean treasureOnly;

    public Enchantment(int maxLevel, boolean treasureOnly) {
        this.maxLevel = maxLevel;
        this.treasureOnly = treasureOnly;
    }

    public int m_44702_() { return 1; }

    public int m_6586_() { return maxLevel; }

    public boolean m_6591_() { return treasureOnly; }

    public boolean m_6594_() { return true; }
}
