/*
 * Declares no members, so this class produces no block loot tables.
 */
package net.cyvotec.chimemod.datagen.loot;

public class ModBlockLootTables {

}
