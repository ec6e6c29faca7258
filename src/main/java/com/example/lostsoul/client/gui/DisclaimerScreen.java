package com.example.lostsoul.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Shown at login: hosts the dialog whose accept closes the screen and whose decline stops the game.
 */
@OnlyIn(Dist.CLIENT)
public class DisclaimerScreen extends Screen {
    /**
     * Fixed size, not scaled with the window; a window narrower than 300 gives a negative x.
     */
    private static final int DIALOG_WIDTH = 300;
    private static final int DIALOG_HEIGHT = 180;

    public DisclaimerScreen() {
        super(Component.m_237115_("screen.lostsoul.disclaimer.win.title"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centred; in a 320x240 window the dialog spans 10..310 by 30..210.
        this.m_142416_(new WindowsDialogWidget(
                (this.f_96543_ - DIALOG_WIDTH) / 2, (this.f_96544_ - DIALOG_HEIGHT) / 2,
                DIALOG_WIDTH, DIALOG_HEIGHT,
                () -> Minecraft.m_91087_().m_91152_(null),
                () -> Minecraft.m_91087_().m_91395_()));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Background first, so the widgets drawn by super land on top of it.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * The question must be answered, so Escape leaves the screen open.
     */
    @Override
    public boolean m_6913_() {
        return false;
    }
}
