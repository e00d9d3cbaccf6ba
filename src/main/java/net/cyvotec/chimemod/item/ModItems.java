/*
 * Registers the mod's items in a deferred item register under the "chimemod" namespace, each given
 * as a supplier so the item object is only built when the registry fires. The custom item classes
 * live in the custom package, the spawn egg is tied to ModEntities.CHIME, and ModCreativeModeTabs
 * reads CHIME_SPAWN_EGG to fill its tab. register(eventBus) must be called before any of these
 * entries exist.
 */
package net.cyvotec.chimemod.item;

import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.item.custom.CardMasterDeck;
import net.cyvotec.chimemod.item.custom.ChimeFriendToken;
import net.cyvotec.chimemod.item.custom.ChimeHorn;
import net.cyvotec.chimemod.item.custom.GuerrillaHelmetItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "chimemod");


    public static final RegistryObject<Item> CHIME_FRIEND_TOKEN = ITEMS.register("chime_friend_token",
            () -> new ChimeFriendToken(new Item.Properties()));

    public static final RegistryObject<Item> CHIME_HORN = ITEMS.register("chime_horn",
            () -> new ChimeHorn(new Item.Properties()));

    public static final RegistryObject<Item> MASTER_DECK = ITEMS.register("master_deck",
            () -> new CardMasterDeck(new Item.Properties()));

    /**
     * The helmet takes the vanilla diamond armour material for its stats; its model, texture and
     * stealth behaviour all come from GuerrillaHelmetItem.
     */
    public static final RegistryObject<Item> GUERRILLA_HELMET = ITEMS.register("guerrilla_helmet",
            () -> new GuerrillaHelmetItem(ArmorMaterials.DIAMOND, new Item.Properties()));

    /**
     * ForgeSpawnEggItem takes the entity as a registry reference plus two egg colours, so the
     * entity only needs to be resolved when the egg is used.
     */
    public static final RegistryObject<Item> CHIME_SPAWN_EGG = ITEMS.register("chime_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CHIME, 0xe7ca5a, 0xDA883E, new Item.Properties()));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
