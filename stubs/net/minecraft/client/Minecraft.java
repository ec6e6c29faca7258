// Stand-in for Minecraft's client: the open screen (320 x 240), font and sound manager.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    private final SoundManager soundManager = new SoundManager();
    private boolean running = true;
    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
    /**
     * The old screen gets no removed call as in the real client; the change is only printed.
     */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) System.out.println("[screen] closed " + f_91080_.getClass().getSimpleName());
        f_91080_ = screen;
        if (screen != null) {
            screen.init(this, 320, 240);
            System.out.println("[screen] opened " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        }
    }
    public SoundManager m_91106_() { return soundManager; }
    public void m_91395_() { running = false; System.out.println("[game] stopped"); }
    public boolean isRunning() { return running; }
}
