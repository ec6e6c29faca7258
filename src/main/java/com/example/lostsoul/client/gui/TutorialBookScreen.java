/*
 * Shows a 15-page book whose page text comes from the translation keys "page.lostsoul.N". The two
 * arrow buttons added in m_7856_ change currentPage within 1..TOTAL_PAGES. m_88315_ reads
 * currentPage on every call to pick the text, an optional picture on pages 3 and 5, and a "N/15"
 * counter.
 */
package com.example.lostsoul.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TutorialBookScreen extends Screen {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("lostsoul", "textures/gui/book.png");
    private static final ResourceLocation IMAGE_BOOK_1 = new ResourceLocation("lostsoul", "textures/gui/book_1.png");
    private static final ResourceLocation IMAGE_BOOK_2 = new ResourceLocation("lostsoul", "textures/gui/book_2.png");
    /**
     * Used both as the drawn size and as the texture size, so the picture is drawn 1:1 without
     * scaling.
     */
    private static final int IMAGE_WIDTH = 256;
    private static final int IMAGE_HEIGHT = 128;

    /**
     * Page numbers are 1-based and run from 1 to TOTAL_PAGES. The value stays as it is when
     * m_7856_ runs again.
     */
    private int currentPage = 1;
    private static final int TOTAL_PAGES = 15;

    public TutorialBookScreen() {
        super(Component.m_237115_("item.lostsoul.tutorial_book"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The back button stops at page 1. Its position comes from the screen size at the moment
        // m_7856_ runs.
        this.m_142416_(Button.m_253074_(Component.m_237113_("←"), button -> {
                    if (currentPage > 1) currentPage--;
                })
                .m_252987_(this.f_96543_ / 2 - 120, this.f_96544_ - 30, 20, 20)
                .m_253136_());

        // Sits at center +100, mirroring the back button at center -120. The two 20-px buttons
        // span -120..+120 around the middle.
        this.m_142416_(Button.m_253074_(Component.m_237113_("→"), button -> {
                    if (currentPage < TOTAL_PAGES) currentPage++;
                })
                .m_252987_(this.f_96543_ / 2 + 100, this.f_96544_ - 30, 20, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        // Centres the 256x256 background. For example, a width of 480 gives bgX 112.
        int bgX = this.f_96543_ / 2 - 128;
        int bgY = this.f_96544_ / 2 - 128;
        graphics.m_280163_(BACKGROUND, bgX, bgY, 0, 0, 256, 256, 256, 256);
        // Page 7, for example, looks up the key "page.lostsoul.7".
        Component pageText = Component.m_237115_("page.lostsoul." + currentPage);
        // The text wraps at 200 px, starting 28 px in from the book's left edge and 20 px down.
        graphics.m_280554_(this.f_96547_, pageText, bgX + 28, bgY + 20, 200, 0x404040);
        if (currentPage == 3) {
            drawImage(graphics, IMAGE_BOOK_1, bgX, bgY);
        } else if (currentPage == 5) {
            drawImage(graphics, IMAGE_BOOK_2, bgX, bgY);
        }
        // Drawn after any picture, so the counter at bgY+210 stays visible over an image that
        // reaches down to bgY+228.
        graphics.m_280137_(this.f_96547_, currentPage + "/" + TOTAL_PAGES,
                this.f_96543_ / 2, bgY + 210, 0x404040);

        // Called last so the arrow buttons are drawn over the book.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void drawImage(GuiGraphics graphics, ResourceLocation texture, int bgX, int bgY) {
        int imgX = bgX;
        // Pictures start at the book's left edge, 100 px down, and are 256x128. They cover the
        // lower half of the page.
        int imgY = bgY + 100;
        graphics.m_280163_(texture, imgX, imgY, 0, 0, IMAGE_WIDTH, IMAGE_HEIGHT, IMAGE_WIDTH, IMAGE_HEIGHT);
    }

    @Override
    public boolean m_6913_() {
        return true;
    }
}
