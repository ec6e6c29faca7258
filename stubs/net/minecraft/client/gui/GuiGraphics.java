// Stand-in for Minecraft's GuiGraphics: records the text, textures and fills it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private int fills;
    public List<String> getDrawn() {
        List<String> lines = new ArrayList<>(drawn);
        lines.add(fills + " fills");
        return lines;
    }
    private int text(Font font, String text, int x, int y) {
        // Formatting codes are stripped from the record.
        drawn.add("text \"" + text.replaceAll("§.", "") + "\" at " + x + "," + y);
        return x + font.m_92895_(text);
    }
    /**
     * Fills are only counted; coordinates and colors are ignored.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { fills++; }
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) { fills++; }
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        return text(font, text, x, y);
    }
    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return text(font, text.getString(), x, y);
    }
    public void m_280137_(Font font, String text, int centerX, int y, int color) {
        text(font, text, centerX - font.m_92895_(text) / 2, y);
    }
    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        m_280137_(font, text.getString(), centerX, y, color);
    }
    public void m_280554_(Font font, Component text, int x, int y, int lineWidth, int color) {
        for (String line : font.split(text.getString(), lineWidth)) {
            text(font, line, x, y);
            y += 9;
        }
    }
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + (exists(texture) ? "" : " (missing)") + " at " + x + "," + y + " size " + width + "x" + height);
    }
    public PoseStack m_280168_() { return pose; }

    /** Whether the texture file is on the classpath under assets/. */
    public static boolean exists(ResourceLocation texture) {
        return GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
    }
}
