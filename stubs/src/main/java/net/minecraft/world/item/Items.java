// Stands in for Minecraft's Items: the vanilla items the mod names, registered under their minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;

/**
 * Holds only the items listed here and registers them as this class loads, where Minecraft's class
 * holds every vanilla item.
 */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_41869_ = register("piston");
    public static final Item f_42001_ = register("end_rod");
    public static final Item f_42027_ = register("glass_pane");
    public static final Item f_42047_ = register("carved_pumpkin");
    public static final Item f_42057_ = register("spruce_trapdoor");
    public static final Item f_42104_ = register("dragon_egg");
    public static final Item f_42107_ = register("emerald_ore");
    public static final Item f_42251_ = register("sea_lantern");
    public static final Item f_42264_ = register("observer");
    public static final Item f_42265_ = register("shulker_box");
    public static final Item f_42329_ = register("dirt");
    public static final Item f_42350_ = register("repeater");
    public static final Item f_42385_ = register("iron_pickaxe");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_42450_ = register("saddle");
    public static final Item f_42455_ = register("milk_bucket");
    public static final Item f_42492_ = register("cyan_dye");
    public static final Item f_42496_ = register("green_dye");
    public static final Item f_42502_ = register("cake");
    public static final Item f_42516_ = register("paper");
    public static final Item f_42517_ = register("book");
    public static final Item f_42518_ = register("slime_ball");
    public static final Item f_42523_ = register("fishing_rod");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42580_ = register("cooked_beef");
    public static final Item f_42585_ = register("blaze_rod");
    public static final Item f_42589_ = register("potion");
    public static final Item f_42592_ = register("fermented_spider_eye");
    public static final Item f_42614_ = register("writable_book");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42688_ = register("firework_rocket");
    public static final Item f_42692_ = register("quartz");
    public static final Item f_42701_ = register("music_disc_cat");
    public static final Item f_42702_ = register("music_disc_blocks");
    public static final Item f_42703_ = register("music_disc_chirp");
    public static final Item f_42704_ = register("music_disc_far");
    public static final Item f_42705_ = register("music_disc_mall");
    public static final Item f_42707_ = register("music_disc_stal");
    public static final Item f_42708_ = register("music_disc_strad");
    public static final Item f_42709_ = register("music_disc_ward");
    public static final Item f_42710_ = register("music_disc_11");
    public static final Item f_42711_ = register("music_disc_wait");
    public static final Item f_42712_ = register("music_disc_pigstep");
    public static final Item f_42730_ = register("chorus_fruit");
    public static final Item f_42741_ = register("elytra");
    public static final Item f_42747_ = register("totem_of_undying");
    public static final Item f_42777_ = register("bell");
    public static final Item f_42787_ = register("honey_bottle");
    public static final Item f_150969_ = register("deepslate_emerald_ore");
    public static final Item f_150987_ = register("waxed_weathered_cut_copper_stairs");
    public static final Item f_150998_ = register("amethyst_block");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_151057_ = register("axolotl_bucket");
    public static final Item f_151059_ = register("spyglass");
    public static final Item f_151079_ = register("glow_berries");
    public static final Item f_186363_ = register("music_disc_otherside");
    public static final Item f_220217_ = register("music_disc_5");
    public static final Item f_220219_ = register("goat_horn");
    public static final Item f_283830_ = register("music_disc_relic");
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties()));
    public static final Item f_42639_ = register("sheep_spawn_egg", new SpawnEggItem(EntityType.SHEEP, 0xE7E7E7, 0xFFB5B5, new Item.Properties()));
    public static final Item f_42556_ = register("dolphin_spawn_egg", new SpawnEggItem(EntityType.DOLPHIN, 0x223B4D, 0xF9F9F9, new Item.Properties()));
    public static final Item f_42564_ = register("ghast_spawn_egg", new SpawnEggItem(EntityType.GHAST, 0xF9F9F9, 0xBCBCBC, new Item.Properties()));
    public static final Item ZOMBIE_SPAWN_EGG = register("zombie_spawn_egg", new SpawnEggItem(EntityType.ZOMBIE, 0x00AFAF, 0x799C65, new Item.Properties()));

    /**
     * Makes a plain Item with default properties, so block items, tools, discs, buckets, potions
     * and the rest lack the subclass, stack size and rarity Minecraft gives them.
     */
    private static Item register(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, id, item);
    }
}
