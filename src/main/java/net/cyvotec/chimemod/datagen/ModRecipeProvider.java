/*
 * Declares no members, so this class generates no recipes.
 */
package net.cyvotec.chimemod.datagen;

public class ModRecipeProvider {


}
