/*
 * Renders a dialog box with hand-drawn accept and decline regions instead of child buttons. Each
 * draw call increments timer. It then paints, in order, a shadow, a light body, a blue title bar,
 * the title and message, two coloured button rectangles and a translucent red tint. On half of
 * each 10-call cycle it adds 50 random black pixels. m_5716_ hit-tests clicks against the same
 * rectangles the hover colours use. Accept plays a sound, sends GiveTutorialBookPacket to the
 * server through ModMessages, then runs onAccept. Decline only runs onDecline, and clicks
 * elsewhere do nothing.
 */
package com.example.lostsoul.client.gui;

import com.example.lostsoul.network.GiveTutorialBookPacket;
import com.example.lostsoul.network.ModMessages;
import com.example.lostsoul.sound.ModSounds;
import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WindowsDialogWidget extends AbstractWidget {
    private static final Component WINDOW_TITLE = Component.m_237115_("screen.lostsoul.disclaimer.win.title");
    private static final Component MESSAGE = Component.m_237115_("screen.lostsoul.disclaimer.message");
    private static final Component ACCEPT = Component.m_237115_("screen.lostsoul.disclaimer.accept");
    private static final Component DECLINE = Component.m_237115_("screen.lostsoul.disclaimer.decline");

    /**
     * Callbacks supplied by the owner. They run after the widget's own sound and packet work.
     */
    private final Runnable onAccept;
    private final Runnable onDecline;
    /**
     * Counts draw calls rather than game ticks, so the noise cycle speed follows the frame rate.
     */
    private int timer = 0;
    private final RandomSource random = RandomSource.m_216327_();

    private float noiseAlpha = 0.0f;

    public WindowsDialogWidget(int x, int y, int width, int height, Runnable onAccept, Runnable onDecline) {
        super(x, y, width, height, WINDOW_TITLE);
        this.onAccept = onAccept;
        this.onDecline = onDecline;
    }

    @Override
    public void m_87963_(@Nonnull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        timer++;
        noiseAlpha = random.m_188501_() * 0.1f + 0.05f;

        // Paired with the m_85849_ call at the end of this method. Both must stay balanced on
        // every path.
        graphics.m_280168_().m_85836_();


        // Extends 2 px beyond the widget's bounds on every side, so it draws outside x, y, width
        // and height.
        graphics.m_280509_(this.m_252754_() - 2, this.m_252907_() - 2,
                this.m_252754_() + this.f_93618_ + 2, this.m_252907_() + this.f_93619_ + 2,
                0xAA000000);


        graphics.m_280509_(this.m_252754_(), this.m_252907_(),
                this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_,
                0xFFF0F0F0);


        // The title bar is inset 2 px from the body edges and ends 20 px below the top. The title
        // text at +6 sits inside it.
        graphics.m_280509_(this.m_252754_() + 2, this.m_252907_() + 2,
                this.m_252754_() + this.f_93618_ - 2, this.m_252907_() + 20,
                0xFF000080);


        graphics.m_280430_(
                Minecraft.m_91087_().f_91062_,
                WINDOW_TITLE,
                this.m_252754_() + 6,
                this.m_252907_() + 6,
                0xFFFFFF
        );


        int textX = this.m_252754_() + 10;
        int textY = this.m_252907_() + 30;
        // Leaves a 10-px margin on each side of the wrapped message.
        int maxWidth = this.f_93618_ - 20;


        graphics.m_280554_(
                Minecraft.m_91087_().f_91062_,
                MESSAGE,
                textX,
                textY,
                maxWidth,
                0x000000
        );

        // Кнопка "Принять" (Windows 95 стиль)
        int buttonY = this.m_252907_() + this.f_93619_ - 40;
        // The button row sits 40 px above the bottom. For example, y 50 and height 150 give
        // buttonY 160 and a row covering 160..180.
        int acceptColor = isMouseOverAccept(mouseX, mouseY) ?
                0xFF00FF00 : 0xFF00AA00;

        // Covers x+20..x+120. This must match isMouseOverAccept, or the highlight and the click
        // area drift apart.
        graphics.m_280509_(this.m_252754_() + 20, buttonY,
                this.m_252754_() + 120, buttonY + 20,
                acceptColor);

        // x+70 is the midpoint of the 20..120 accept rectangle.
        graphics.m_280653_(
                Minecraft.m_91087_().f_91062_,
                ACCEPT,
                this.m_252754_() + 70,
                buttonY + 6,
                0xFFFFFF
        );

        // Кнопка "Отказаться"
        int declineColor = isMouseOverDecline(mouseX, mouseY) ?
                0xFFFF0000 : 0xFFAA0000;

        // Mirrors the accept button from the right edge. If the width is under 240 the two
        // rectangles overlap, and a click in the overlap counts as accept because that test runs
        // first.
        graphics.m_280509_(this.m_252754_() + this.f_93618_ - 120, buttonY,
                this.m_252754_() + this.f_93618_ - 20, buttonY + 20,
                declineColor);

        graphics.m_280653_(
                Minecraft.m_91087_().f_91062_,
                DECLINE,
                this.m_252754_() + this.f_93618_ - 70,
                buttonY + 6,
                0xFFFFFF
        );


        // Blending is enabled only around the 0x22-alpha red tint laid over the whole widget,
        // including the buttons.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();


        graphics.m_280509_(this.m_252754_(), this.m_252907_(),
                this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_,
                0x22FF0000);


        RenderSystem.disableBlend();

        // Шумный эффект
        if (timer % 10 < 5) {

            // Noise appears while timer % 10 is 0..4, so the dots show for five draw calls and
            // vanish for the next five.
            for (int i = 0; i < 50; i++) {
                int nx = this.m_252754_() + random.m_188503_(this.f_93618_);
                int ny = this.m_252907_() + random.m_188503_(this.f_93619_);
                graphics.m_280509_(nx, ny, nx + 1, ny + 1, 0xFF000000);
            }
        }

        graphics.m_280168_().m_85849_();
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        // Coordinates are truncated to int. Both hit tests use inclusive bounds on all four edges.
        if (isMouseOverAccept((int)mouseX, (int)mouseY)) {
            playAcceptSound();
            // Runs in this order: sound, then the server request, then the owner's callback.
            ModMessages.INSTANCE.sendToServer(new GiveTutorialBookPacket());
            onAccept.run();
        } else if (isMouseOverDecline((int)mouseX, (int)mouseY)) {
            onDecline.run();
        }
    }

    private void playAcceptSound() {
        Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_119755_(ModSounds.SOUND_START_FOR_U.get(), 1.0F, 1.0F)
        );
    }

    private boolean isMouseOverAccept(int mouseX, int mouseY) {
        // Recomputes buttonY with the same formula as the render code. Change both together.
        int buttonY = this.m_252907_() + this.f_93619_ - 40;
        return mouseX >= this.m_252754_() + 20 && mouseX <= this.m_252754_() + 120 &&
                mouseY >= buttonY && mouseY <= buttonY + 20;
    }

    private boolean isMouseOverDecline(int mouseX, int mouseY) {
        int buttonY = this.m_252907_() + this.f_93619_ - 40;
        return mouseX >= this.m_252754_() + this.f_93618_ - 120 &&
                mouseX <= this.m_252754_() + this.f_93618_ - 20 &&
                mouseY >= buttonY && mouseY <= buttonY + 20;
    }

    /**
     * Narration is left empty, so this widget provides no narration text.
     */
    @Override
    protected void m_168797_(@Nonnull NarrationElementOutput output) {

    }
}
