/*
 * Exercises the mod's client side through the shared host. It checks the registered renderers, the
 * master deck's selected_card property against master_deck.json, the textures picked per chime
 * profession and card type, the baby scale, the chime model's idle and sitting poses, and the
 * guerrilla helmet's armor model. draw renders through a buffer source that records each requested
 * RenderType and always hands back the one shared VertexConsumer, whose cubes list collects the
 * drawn cubes.
 */
package net.cyvotec.chimemod.client;

import static net.cyvotec.chimemod.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import net.cyvotec.chimemod.entity.ModEntities;
import net.cyvotec.chimemod.entity.client.*;
import net.cyvotec.chimemod.entity.custom.ChimeEntity;
import net.cyvotec.chimemod.entity.custom.ChimeProfession;
import net.cyvotec.chimemod.entity.custom.MagicCardProjectile;
import net.cyvotec.chimemod.item.ModItems;
import net.cyvotec.chimemod.item.custom.GuerrillaHelmetModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientRenderingTest {
    final ClientLevel level = new ClientLevel();
    /**
     * Holds every render type requested during draw, in order. draw reads only the last one, so a
     * renderer that asks for several types is judged by its final one.
     */
    final List<RenderType> types = new ArrayList<>();
    /**
     * A single consumer is shared by every draw in a test. Its cubes list grows across draws until
     * it is cleared, and the cube counts and scale checks below rely on that.
     */
    final VertexConsumer drawn = new VertexConsumer();

    <T extends Entity> String draw(EntityRenderer<T> renderer, T entity, PoseStack pose) {
        // The lambda records the type and always returns drawn. The trailing 15 is the packed
        // light.
        renderer.m_7392_(entity, 0, 0, pose, t -> { types.add(t); return drawn; }, 15);
        // Returns the path of the last requested type's texture, for example
        // textures/entity/chime1.png.
        return types.get(types.size() - 1).texture().m_135815_();
    }

    /**
     * Each call gives a new chime made for the client level but not added to it.
     */
    ChimeEntity chime() { return ModEntities.CHIME.get().m_20615_(level); }

    @Test
    void renderersAndDeckProperty() throws Exception {
        assertInstanceOf(ChimeRenderer.class, HOST.renderers.get(ModEntities.CHIME.get()));
        assertInstanceOf(MagicCardRenderer.class, HOST.renderers.get(ModEntities.MAGIC_CARD_PROJECTILE.get()));
        // Looks up the property registered on the deck under chimemod:selected_card.
        var property = ItemProperties.getProperty(ModItems.MASTER_DECK.get(), new ResourceLocation("chimemod", "selected_card"));
        ItemStack deck = new ItemStack(ModItems.MASTER_DECK.get());
        assertEquals(0, property.m_141951_(deck, level, null, 0));
        deck.m_41784_().m_128359_("selectedCard", "auto");
        // "auto" reads the same 0 as a deck with no selectedCard tag at all.
        assertEquals(0, property.m_141951_(deck, level, null, 0));
        // each card's clamped value is its own override's predicate in the deck's model
        Map<String, Float> predicates = new HashMap<>();
        // For each override in the deck model, captures the predicate number as group 1 and the
        // card name from the model path as group 2. A line ending in model
        // chimemod:item/master_deck_red gives the key "red". The pattern expects the file's exact
        // spacing.
        Pattern.compile("\"chimemod:selected_card\": ([0-9.]+) }, \"model\": \"chimemod:item/master_deck_(\\w+)\"")
                .matcher(Files.readString(Path.of("src/main/resources/assets/chimemod/models/item/master_deck.json")))
                .results().forEach(m -> predicates.put(m.group(2), Float.parseFloat(m.group(1))));
        // Exactly three cards have overrides.
        assertEquals(Set.of("red", "blue", "gold"), predicates.keySet());
        // The three predicate values must all differ, so no two cards select the same override.
        assertEquals(3, Set.copyOf(predicates.values()).size());
        predicates.forEach((card, predicate) -> {
            deck.m_41784_().m_128359_("selectedCard", card);
            // The property must return each card's override value exactly.
            assertEquals(predicate, property.m_141951_(deck, level, null, 0));
        });
    }

    @Test
    void chimeTexturePerProfessionAndHalfSizeBaby() {
        ChimeRenderer renderer = (ChimeRenderer) HOST.renderers.get(ModEntities.CHIME.get());
        ChimeEntity chime = chime();
        for (ChimeProfession p : ChimeProfession.values()) {
            chime.setProfession(p);
            // NONE maps to chime1. Every other profession maps to chime_ plus its lower-cased enum
            // name.
            String name = p == ChimeProfession.NONE ? "chime1" : "chime_" + p.name().toLowerCase();
            assertEquals("textures/entity/" + name + ".png", draw(renderer, chime, new PoseStack()));
        }
        // Cubes from every profession draw are in the list by now. The first one, from the first
        // draw, has an x scale of 1.
        assertEquals(1.0F, drawn.cubes.get(0).getScale(new Vector3f()).x, 1e-5);
        // Cleared so that the check after m_146762_(-24000) sees only the next draw's cubes.
        drawn.cubes.clear();
        chime.m_146762_(-24000);
        draw(renderer, chime, new PoseStack());
        assertFalse(drawn.cubes.isEmpty());
        // After that call every drawn cube has a y scale of 0.5, against 1 before.
        drawn.cubes.forEach(m -> assertEquals(0.5F, m.getScale(new Vector3f()).y, 1e-5));
    }

    @Test
    void cardTexturePerType() {
        EntityRenderer<MagicCardProjectile> renderer = (MagicCardRenderer) HOST.renderers.get(ModEntities.MAGIC_CARD_PROJECTILE.get());
        MagicCardProjectile card = new MagicCardProjectile(level);
        // "auto" has a texture of its own, card_auto.png, even though the deck property reads it
        // as 0.
        for (String type : new String[]{"red", "blue", "gold", "auto"}) {
            card.setCardType(type);
            assertEquals("textures/entity/card_" + type + ".png", draw(renderer, card, new PoseStack()));
        }
        // The card model has one part, so four draws leave four cubes.
        assertEquals(4, drawn.cubes.size());
    }

    @Test
    void idleAndSittingAnimationsMoveTheModel() {
        ChimeEntity chime = chime();
        chime.m_8119_();
        // One tick as a standing chime starts the idle state and not the sitting one.
        assertTrue(chime.idleAnimationState.m_216984_());
        assertFalse(chime.sittingAnimationState.m_216984_());
        chime.setSitting(true);
        chime.m_8119_();
        assertTrue(chime.sittingAnimationState.m_216984_());

        // The model is built from the baked CHIME_LAYER, so every part starts from its layer pose.
        ChimeModel<ChimeEntity> model = new ChimeModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.CHIME_LAYER));
        ModelPart head = model.m_142109_().m_171324_("head"), leg = model.m_142109_().m_171324_("right_leg");
        // The head's baked y is read before any animation runs.
        float headY = head.y;
        // ageInTicks is the chime's f_19797_ plus 20, which is one second at 20 ticks a second.
        model.m_6973_(chime, 0, 0, chime.f_19797_ + 20, 0, 0);
        // one second into idle the head has dipped; sitting holds the legs at -90 on x
        assertEquals(headY + 0.5F, head.y, 0.05F);
        // -1.2 radians is about -69 degrees, so a hold at -90 degrees (-1.571) passes.
        assertTrue(leg.xRot < -1.2F);

        // stood up, the chime leaves its sitting pose; sat again, it takes it at once
        chime.setSitting(false);
        // 200 standing ticks are enough for the sitting state to stop.
        for (int i = 0; i < 200; i++) chime.m_8119_();
        model.m_6973_(chime, 0, 0, chime.f_19797_, 0, 0);
        // The leg is back at 0 because setupAnim resets every part to its baked pose before
        // applying the animations.
        assertEquals(0, leg.xRot, 1e-5);
        chime.setSitting(true);
        chime.m_8119_();
        model.m_6973_(chime, 0, 0, chime.f_19797_ + 20, 0, 0);
        // A single tick after sitting again restarts the sitting state, and 20 ticks into it the
        // legs are held once more.
        assertTrue(leg.xRot < -1.2F);
    }

    @Test
    void guerrillaHelmetIsTheHeadArmorModelOnly() {
        Item helmet = ModItems.GUERRILLA_HELMET.get();
        IClientItemExtensions extensions = IClientItemExtensions.of(helmet);
        HumanoidModel<LivingEntity> original = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.GUERRILLA_HELMET_LAYER));
        // The given model's f_102808_ part is turned to 0.7, so the helmet model can be seen
        // copying that pose.
        original.f_102808_.xRot = 0.7F;
        ItemStack stack = new ItemStack(helmet);
        // For the head slot the extension must return a GuerrillaHelmetModel whose head carries
        // the 0.7 rotation from the given model.
        GuerrillaHelmetModel<?> model = assertInstanceOf(GuerrillaHelmetModel.class,
                extensions.getHumanoidArmorModel(chime(), stack, EquipmentSlot.HEAD, original));
        assertEquals(0.7F, model.head.xRot);
        // For the chest slot the given model comes back as the very same object.
        assertSame(original, extensions.getHumanoidArmorModel(chime(), stack, EquipmentSlot.CHEST, original));
    }
}
