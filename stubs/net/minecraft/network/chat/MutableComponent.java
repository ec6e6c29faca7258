// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    public final String text, key;
    public final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String text, String key) { this.text = text; this.key = key; }
    public MutableComponent m_130940_(ChatFormatting style) { styles.add(style); return this; }
    public MutableComponent m_130944_(ChatFormatting... styles) { this.styles.addAll(List.of(styles)); return this; }
    /**
     * Translation takes no arguments or siblings here, unlike Minecraft's.
     */
    @Override public String getString() { return key != null ? Language.getInstance().getOrDefault(key) : text; }
}
