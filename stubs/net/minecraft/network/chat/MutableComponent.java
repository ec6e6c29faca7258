// Stand-in for Minecraft's MutableComponent: text or a translation key, with styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        styles.add(style);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... styles) {
        for (ChatFormatting style : styles) m_130940_(style);
        return this;
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }

    public List<ChatFormatting> getStyles() {
        return styles;
    }

    @Override
    public String getString() {
        return key != null ? Language.getInstance().getOrDefault(key) : text;
    }

    @Override
    public String toString() {
        return getString();
    }
}
