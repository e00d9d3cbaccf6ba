/*
 * Abstract base for chime entities: a TamableAnimal that also declares InventoryCarrier and
 * Merchant. This class implements none of their methods, and its constructor only forwards the
 * type and level.
 */
package net.cyvotec.chimemod.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.level.Level;

public abstract class AbstractChime extends TamableAnimal implements InventoryCarrier, Merchant {
    protected AbstractChime(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }
}
