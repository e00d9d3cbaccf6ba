/*
 * Uses the shared TestHost to check what loading the mod registers. It checks the exact ordered
 * lists of chimemod items, entity types and sound events, the creative tab's title key, and that
 * the spawn egg is the only item the host gathered into two tabs while every other tab stays
 * empty. A second test checks a new chime's health and two attribute values.
 */
package net.cyvotec.chimemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;
import net.cyvotec.chimemod.item.ModCreativeModeTabs;
import net.cyvotec.chimemod.item.ModItems;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ChimeModLoadTest {
    private static List<String> modIds(MappedRegistry<?> registry) {
        // Keeps only keys whose namespace is "chimemod" and turns them into strings like
        // chimemod:chime. Because they are compared with List.of, the assertions depend on the
        // order that getKeys returns.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("chimemod")).map(Object::toString).toList();
    }

    private static List<Object> items(List<ItemStack> stacks) {
        // Reduces each stack to its item, so tab contents compare against items and ignore stack
        // counts. The cast to Object lets the result equal List.of(egg).
        return stacks.stream().map(ItemStack::m_41720_).map(Object.class::cast).toList();
    }

    @Test
    void hostLoadsTheModsEntriesAndTabs() {
        assertEquals("chimemod", TestHost.HOST.modId);
        assertInstanceOf(ChimeMod.class, TestHost.HOST.mod);
        assertEquals(List.of("chimemod:chime_friend_token", "chimemod:chime_horn", "chimemod:master_deck", "chimemod:guerrilla_helmet",
                "chimemod:chime_spawn_egg"), modIds(BuiltInRegistries.ITEM));
        assertEquals(List.of("chimemod:chime", "chimemod:magic_card_projectile"), modIds(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(List.of("chimemod:chime_ambient", "chimemod:chime_hurt", "chimemod:chime_death"), modIds(BuiltInRegistries.SOUND_EVENT));
        // The title is cast to MutableComponent and its text must be the translation key; any
        // other component type fails the cast.
        assertEquals("creativetab.chime_tab", ((MutableComponent) ModCreativeModeTabs.CHIME_TAB.get().m_40786_()).text);

        Object egg = ModItems.CHIME_SPAWN_EGG.get();
        TestHost.HOST.tabContents.forEach((key, stacks) -> {
            // A tab should hold the egg only if it is CreativeModeTabs.f_256968_ or the mod's own
            // chimemod:chime_tab.
            boolean holdsEgg = key == CreativeModeTabs.f_256968_ || key.m_135782_().toString().equals("chimemod:chime_tab");
            // In those two tabs the egg must be the only item, and every other tab the host
            // gathered must be empty. The key is the failure message.
            assertEquals(holdsEgg ? List.of(egg) : List.of(), items(stacks), key.toString());
        });
    }

    @Test
    void aNewChimeHasItsAttributes() {
        // The chime is created in a fresh server level and never ticked, so these are the values
        // it starts with.
        ChimeEntity chime = ModEntities.CHIME.get().m_20615_(new ServerLevel());
        assertEquals(20.0F, chime.m_21223_());
        // The two attribute values, 20.0 and 0.25, are read through m_21133_. Current health above
        // must equal 20 as well.
        assertEquals(20.0, chime.m_21133_(Attributes.f_22276_));
        assertEquals(0.25, chime.m_21133_(Attributes.f_22279_));
    }
}
