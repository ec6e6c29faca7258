// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(ClientLevel level, String name) { super(level, name); }
    /**
     * Name-based path; Minecraft uses the profile skin.
     */
    public ResourceLocation m_108560_() {
        return new ResourceLocation("minecraft", "skins/" + name.toLowerCase());
    }
}
