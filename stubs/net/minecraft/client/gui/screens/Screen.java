// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final Component title;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }
    protected void m_7856_() { }
    public void m_86600_() { }
    public void m_280273_(GuiGraphics graphics) { graphics.m_280024_(0, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010); }
    protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public boolean m_7043_() { return true; }
    public boolean m_6913_() { return true; }
    public void onClose() { Minecraft.m_91087_().m_91152_(null); }

    public final void init(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.render(graphics, mouseX, mouseY, partialTick));
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // No focus or dragging is set, unlike the real screen; the first widget that takes the
        // click ends the search.
        return new ArrayList<>(widgets).stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY, button));
    }
}
