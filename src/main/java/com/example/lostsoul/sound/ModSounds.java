/*
 * Declares six sound events for the lostsoul namespace in a DeferredRegister. Each SoundEvent is
 * built through SoundEvent.m_262824_ from a ResourceLocation whose path is the same as its
 * registry name. A RegistryObject has its value only after register(eventBus) has attached SOUNDS
 * to the event bus and Forge has run registration.
 */
package com.example.lostsoul.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Every entry below takes the lostsoul namespace given here, and each registry name must be
     * unique within it.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lostsoul");

    /**
     * Registered as lostsoul_mysterygo, so id lookups use that string rather than the field name.
     */
    public static final RegistryObject<SoundEvent> MYSTERY_GO =
            SOUNDS.register("lostsoul_mysterygo", () -> SoundEvent.m_262824_(
                    new ResourceLocation("lostsoul", "lostsoul_mysterygo")));

    public static final RegistryObject<SoundEvent> GENOCIDE_MUSIC =
            SOUNDS.register("genocide_music", () -> SoundEvent.m_262824_(
                    new ResourceLocation("lostsoul", "genocide_music")));

    /**
     * Registered as mus_hereweare; the id, not the Java field name, is what lookups use.
     */
    public static final RegistryObject<SoundEvent> HERE_WE_ARE =
            SOUNDS.register("mus_hereweare", () -> SoundEvent.m_262824_(
                    new ResourceLocation("lostsoul", "mus_hereweare")));

    public static final RegistryObject<SoundEvent> SOUND_START_FOR_U =
            SOUNDS.register("sound_start_for_u", () -> SoundEvent.m_262824_(
                    new ResourceLocation("lostsoul", "sound_start_for_u")));

    public static final RegistryObject<SoundEvent> WHISPER =
            SOUNDS.register("whisper", () -> SoundEvent.m_262824_(
                    new ResourceLocation("lostsoul", "whisper")));

    public static final RegistryObject<SoundEvent> EVIL_LAUGH =
            SOUNDS.register("evil_laugh", () -> SoundEvent.m_262824_(
                    new ResourceLocation("lostsoul", "evil_laugh")));

    /**
     * Call this during mod setup with the mod event bus; until registration runs, the suppliers
     * above have not executed and the fields hold no SoundEvent.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
