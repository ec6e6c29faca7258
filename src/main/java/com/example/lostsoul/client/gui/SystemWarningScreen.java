/*
 * Shows a full-screen red warning overlay that removes itself after a set number of calls. Each
 * m_86600_ call increments age and, on every second call, rerolls the shake offsets. Once age
 * reaches displayTicks it passes null to m_91152_ on the Minecraft instance. m_88315_ paints a
 * translucent red fill, scanlines, the warning text and a solid border, in that order, so each
 * later layer lands on top. Both m_7043_ and m_6913_ return false.
 */
package com.example.lostsoul.client.gui;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SystemWarningScreen extends Screen {
    private static final ResourceLocation WARNING_TEXTURE =
            new ResourceLocation("lostsoul", "textures/gui/warning_overlay.png");
    /**
     * Number of m_86600_ calls before the screen passes null to m_91152_. A value of zero or less
     * triggers it on the first call, because age is already 1 when it is compared.
     */
    private final int displayTicks;
    private int age = 0;
    private final Random random = new Random();
    /**
     * Shake offsets lie in [-1, 1), because nextFloat is in [0, 1) and is shifted by 0.5 and
     * doubled.
     */
    private float shakeX = 0;
    private float shakeY = 0;

    public SystemWarningScreen(int displayTicks) {
        super(Component.m_237113_("System Warning"));
        this.displayTicks = displayTicks;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        age++;

        // Rerolling only on even ages keeps each offset for two calls. For example, ages 2 and 3
        // share one pair.
        if (age % 2 == 0) {
            shakeX = (random.nextFloat() - 0.5f) * 2;
            shakeY = (random.nextFloat() - 0.5f) * 2;
        }

        // The check runs after the increment. With displayTicks 40, the 40th call triggers it.
        if (age >= displayTicks) {
            Minecraft.m_91087_().m_91152_(null);
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int screenWidth = this.f_96543_;
        int screenHeight = this.f_96544_;

        int alpha = 180 + (int)(Math.sin(age * 0.2) * 30);
        if (alpha > 220) alpha = 220;
        if (alpha < 120) alpha = 120;


        // Both gradient ends use the same ARGB colour, so the fill is a flat red with alpha 0x4C,
        // about 30% opacity, over the whole screen.
        graphics.m_280024_(0, 0, screenWidth, screenHeight, 0x4CFF0000, 0x4CFF0000);

        // Drawn before the text so the stripes darken only the background and not the message.
        drawScanlines(graphics, screenWidth, screenHeight);

        drawWarningText(graphics, screenWidth, screenHeight);

        drawGlitchBorders(graphics, screenWidth, screenHeight);
    }

    private void drawWarningText(GuiGraphics graphics, int width, int height) {
        String line1 = "I am watching you";
        String line2 = "with your sins";
        int centerX = width / 2;
        int centerY = height / 2 - 20;

        // The shadow copy is drawn first, 2 px right and down in half-transparent red, so the
        // bright copy drawn next covers all but its offset edge.
        graphics.m_280056_(this.f_96547_, line1,
                centerX - this.f_96547_.m_92895_(line1) / 2 + 2 + (int)shakeX,
                centerY + 2 + (int)shakeY,
                0x80FF0000, false);

        graphics.m_280056_(this.f_96547_, line1,
                centerX - this.f_96547_.m_92895_(line1) / 2 + (int)shakeX,
                centerY + (int)shakeY,
                0xFFFF3333, false);

        // The second line sits 20 px below the first and gets no shadow copy.
        graphics.m_280056_(this.f_96547_, line2,
                centerX - this.f_96547_.m_92895_(line2) / 2 + (int)shakeX,
                centerY + 20 + (int)shakeY,
                0xFFFF3333, false);

        // A faint 0x44-alpha heading 40 px above the first line. It is not shifted by the shake
        // offsets.
        String systemText = "SYSTEM CORRUPTION DETECTED";
        graphics.m_280056_(this.f_96547_, systemText,
                centerX - this.f_96547_.m_92895_(systemText) / 2,
                centerY - 40,
                0x44FF0000, false);
    }

    private void drawScanlines(GuiGraphics graphics, int width, int height) {
        // One 1-px dark row every 4 px. A height of 10 gives rows at y = 0, 4 and 8.
        for (int y = 0; y < height; y += 4) {
            graphics.m_280509_(0, y, width, y + 1, 0x22000000);
        }
    }

    private void drawGlitchBorders(GuiGraphics graphics, int width, int height) {
        int borderColor = 0xFFFF0000;
        int borderWidth = 2;

        // Four 2-px strips along each edge. They overlap in the corners, which is harmless because
        // they share one opaque colour.
        graphics.m_280509_(0, 0, width, borderWidth, borderColor);
        graphics.m_280509_(0, height - borderWidth, width, height, borderColor);
        graphics.m_280509_(0, 0, borderWidth, height, borderColor);
        graphics.m_280509_(width - borderWidth, 0, width, height, borderColor);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_6913_() {
        return false;
    }
}
