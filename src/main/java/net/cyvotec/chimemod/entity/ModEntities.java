/*
 * Deferred register of entity types in the mod namespace. Each entry holds a builder lambda that
 * runs only when the entity-type registry event fires, and the RegistryObject resolves to the
 * built type after that. register(eventBus) attaches the register to the mod bus, and it must be
 * called before that event fires.
 */
package net.cyvotec.chimemod.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cyvotec.chimemod.ChimeMod;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ChimeMod.MOD_ID);

    /**
     * AMBIENT category. The final builder call receives the string form of chimemod:chime,
     * including its namespace.
     */
    public static final RegistryObject<EntityType<ChimeEntity>> CHIME =
            ENTITY_TYPES.register("chime",
                    () -> EntityType.Builder.m_20704_(ChimeEntity::new, MobCategory.AMBIENT)
                            .m_20699_(0.35f, 0.6f)
                            .m_20712_(new ResourceLocation(ChimeMod.MOD_ID, "chime").toString()));

    /**
     * MISC category. The custom client factory builds the projectile from the world alone,
     * ignoring the spawn data, when the client creates one.
     */
    public static final RegistryObject<EntityType<MagicCardProjectile>> MAGIC_CARD_PROJECTILE =
            ENTITY_TYPES.register("magic_card_projectile",
                    () -> EntityType.Builder.<MagicCardProjectile>m_20704_(MagicCardProjectile::new, MobCategory.MISC)
                            .m_20699_(1.0f, 1.0f)
                            .m_20702_(4)
                            .m_20717_(10)
                            .setCustomClientFactory((spawnEntity, world) -> new MagicCardProjectile(world))
                            .m_20712_("magic_card_projectile"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
