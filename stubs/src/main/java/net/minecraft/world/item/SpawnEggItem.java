// Stands in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    /**
     * Ignores the tag, while Minecraft first reads an EntityTag id from it.
     */
    public EntityType<?> m_43228_(@Nullable CompoundTag tag) { return defaultType; }
}
