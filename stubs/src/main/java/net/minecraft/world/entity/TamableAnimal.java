// Stands in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    @Nullable
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128359_("Owner", ownerUUID.toString());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Owner")) {
            ownerUUID = UUID.fromString(tag.m_128461_("Owner"));
            tame = true;
        }
    }

    public boolean m_21824_() { return tame; }

    public void m_7105_(boolean tame) { this.tame = tame; }

    @Nullable
    public UUID m_21805_() { return ownerUUID; }

    public void m_21816_(@Nullable UUID uuid) { ownerUUID = uuid; }

    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(ownerUUID); }

    /**
     * Always false in this stub; the game's TamableAnimal returns the sit order it keeps and
     * saves.
     */
    public boolean m_21827_() { return false; }
}
