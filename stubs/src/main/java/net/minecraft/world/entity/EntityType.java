// Stands in for Minecraft's EntityType (with Forge's custom client factory).
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = register("player", new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, Player.class));
    public static final EntityType<Mob> SHEEP = register("sheep", new EntityType<>(null, MobCategory.CREATURE, 0.9F, 1.3F, Animal.class));
    public static final EntityType<Mob> DOLPHIN = register("dolphin", new EntityType<>(null, MobCategory.CREATURE, 0.9F, 0.6F, PathfinderMob.class));
    public static final EntityType<Mob> GHAST = register("ghast", new EntityType<>(null, MobCategory.MONSTER, 4F, 4F, Mob.class));
    public static final EntityType<Mob> ZOMBIE = register("zombie", new EntityType<>(null, MobCategory.MONSTER, 0.6F, 1.95F, Monster.class));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final Class<?> baseClass;
    @Nullable
    public BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, Class<?> baseClass) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.baseClass = baseClass;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityType<T> type) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, type);
    }

    /**
     * A null factory, as every vanilla type here has, gives null; the game's vanilla types build
     * their entity.
     */
    @Nullable
    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

    /**
     * Vanilla types here return their own class; the game returns Entity.class for every type.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends T> m_142225_() { return (Class<? extends T>) baseClass; }

    public MobCategory m_20674_() { return category; }

    public float m_20678_() { return width; }

    public float m_20679_() { return height; }

    public String m_20675_() {
        var id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return "entity." + id.m_135827_() + "." + id.m_135815_();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Range and interval are dropped here, as is the interval on the next line; the game
         * stores them for entity tracking.
         */
        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20717_(int interval) { return this; }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
            this.customClientFactory = factory;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            EntityType<T> type = new EntityType<>(factory, category, width, height, Entity.class);
            type.customClientFactory = customClientFactory;
            return type;
        }
    }
}
