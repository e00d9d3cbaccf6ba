/*
 * Checks the mod's data run and its packaged assets. One test runs the host's data generation into
 * a temporary folder and expects exactly one file, the spawn egg's item model. The other fills a
 * queue with asset paths named by the renderers, the helmet and the registries. It reads each one
 * from the class path and queues the layer0, model and sounds references found in every JSON it
 * reads, until the queue is empty. Along the way it checks lang and sounds.json entries for every
 * registered chimemod id.
 */
package net.cyvotec.chimemod.data;

import static net.cyvotec.chimemod.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.entity.client.ChimeRenderer;
import net.cyvotec.chimemod.entity.client.MagicCardRenderer;
import net.cyvotec.chimemod.entity.custom.ChimeProfession;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;
import net.cyvotec.chimemod.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataAndResourcesTest {
    @Test
    void dataRunWritesOnlyTheSpawnEggModel(@TempDir Path out) throws Exception {
        // runData writes the providers' output under out.
        HOST.runData(out);
        Path egg = out.resolve("assets/chimemod/models/item/chime_spawn_egg.json");
        try (Stream<Path> files = Files.walk(out)) {
            // Every regular file under out is listed, so any file besides the egg model fails the
            // comparison.
            assertEquals(List.of(egg), files.filter(Files::isRegularFile).toList());
        }
        // The egg model must use the vanilla template as its parent. The check is an exact
        // substring, spacing included.
        assertTrue(Files.readString(egg).contains("\"parent\": \"minecraft:item/template_spawn_egg\""));
    }

    /**
     * Matches the keys layer0, model or sounds followed by a chimemod string, either bare or as
     * the first element of an array. For "sounds": ["chimemod:a", "chimemod:b"] only a is
     * captured, and references in other namespaces are ignored.
     */
    static final Pattern REF = Pattern.compile("\"(layer0|model|sounds)\": \\[?\"chimemod:([\\w/]+)\"");

    String read(String path) throws Exception {
        // Reads through the class loader, so only resources on the test class path count as
        // packaged.
        var in = getClass().getClassLoader().getResourceAsStream("assets/chimemod/" + path);
        // A missing resource fails the test, with its path as the message.
        assertNotNull(in, path);
        // The stream is closed after reading, and the bytes are decoded with the platform default
        // charset.
        try (in) { return new String(in.readAllBytes()); }
    }

    static Stream<String> ids(IForgeRegistry<?> registry) {
        // Yields each chimemod id's path without its namespace, so chimemod:chime_horn becomes
        // chime_horn.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("chimemod")).map(ResourceLocation::m_135815_);
    }

    @Test
    void everyNamedResourceIsPackaged() throws Exception {
        // Starts with sounds.json so that its sound file references are followed too.
        var paths = new ArrayDeque<>(List.of("sounds.json"));
        var chimes = (ChimeRenderer) HOST.renderers.get(ModEntities.CHIME.get());
        var chime = ModEntities.CHIME.get().m_20615_(new ServerLevel());
        for (ChimeProfession p : ChimeProfession.values()) {
            chime.setProfession(p);
            // Queues the texture the renderer gives for each profession, so every profession's
            // texture must be packaged.
            paths.add(chimes.m_5478_(chime).m_135815_());
        }
        var cards = (MagicCardRenderer) HOST.renderers.get(ModEntities.MAGIC_CARD_PROJECTILE.get());
        var card = new MagicCardProjectile(new ServerLevel());
        for (String type : List.of("red", "blue", "gold", "auto")) {
            card.setCardType(type);
            paths.add(cards.m_5478_(card).m_135815_());
        }
        var helmet = ModItems.GUERRILLA_HELMET.get();
        // Removing the chimemod: prefix turns the armor texture string into a path under
        // assets/chimemod/.
        paths.add(helmet.getArmorTexture(new ItemStack(helmet), chime, EquipmentSlot.HEAD, null).replace("chimemod:", ""));
        String lang = read("lang/en_us.json"), sounds = read("sounds.json");
        ids(ForgeRegistries.ITEMS).forEach(id -> {
            paths.add("models/item/" + id + ".json");
            // Each item needs a lang key "item.chimemod.<id>", quotes included, and gets its item
            // model queued.
            assertTrue(lang.contains("\"item.chimemod." + id + "\""), id);
        });
        ids(ForgeRegistries.ENTITY_TYPES).forEach(id -> assertTrue(lang.contains("\"entity.chimemod." + id + "\""), id));
        // Each sound id must appear in sounds.json as a key that opens an object.
        ids(ForgeRegistries.SOUND_EVENTS).forEach(id -> assertTrue(sounds.contains("\"" + id + "\": {"), id));
        while (!paths.isEmpty()) {
            // poll takes paths from the head of the queue, and read fails if a file is absent.
            // This is also how .png and .ogg files are checked to exist.
            String path = paths.poll(), text = read(path);
            // Files that are not JSON are matched against an empty string, so they are read but
            // queue nothing.
            REF.matcher(path.endsWith(".json") ? text : "").results().forEach(m -> paths.add(switch (m.group(1)) {
                // A value chimemod:item/chime_horn becomes textures/item/chime_horn.png.
                case "layer0" -> "textures/" + m.group(2) + ".png";
                case "model" -> "models/" + m.group(2) + ".json";
                // This branch handles only the "sounds" key, which maps to an .ogg file under
                // sounds/.
                default -> "sounds/" + m.group(2) + ".ogg";
            }));
        }
    }
}
