// Stands in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte m_7060_() { return 9; }

    /**
     * Casts directly, so a bad index or a non-compound element throws; Minecraft returns an empty
     * CompoundTag in those cases.
     */
    public CompoundTag m_128728_(int i) { return (CompoundTag) get(i); }
}
