// Stand-in for Minecraft's SoundManager: records what it plays.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    private final List<ResourceLocation> played = new ArrayList<>();

    public void m_120367_(SimpleSoundInstance sound) {
        played.add(sound.location());
        System.out.println("[sound] " + sound.location());
    }

    public List<ResourceLocation> getPlayed() {
        return played;
    }
}
