/*
 * Declares the chime's three sound events in a deferred register. Each entry is created lazily
 * from the mod id and its name. The RegistryObjects resolve only once SOUND_EVENTS has been
 * registered to the mod event bus.
 */
package net.cyvotec.chimemod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cyvotec.chimemod.ChimeMod;

/**
 * The chime's sound events under the chimemod namespace. Each id must match its entry in
 * sounds.json.
 */
public class ModSounds {
    /**
     * Every entry below belongs to this one register, under ChimeMod.MOD_ID.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ChimeMod.MOD_ID);

    public static final RegistryObject<SoundEvent> CHIME_AMBIENT = registerSoundEvent("chime_ambient");
    public static final RegistryObject<SoundEvent> CHIME_HURT = registerSoundEvent("chime_hurt");
    public static final RegistryObject<SoundEvent> CHIME_DEATH = registerSoundEvent("chime_death");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The registry name and the event's own location are the same id, so "chime_hurt" becomes
        // chimemod:chime_hurt in both places.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(ChimeMod.MOD_ID, name)));
    }
}
