// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import java.util.*;

public class Font {
    /**
     * Six pixels per character, unlike the real per-glyph widths.
     */
    public int m_92895_(String text) { return 6 * text.length(); }
    public List<String> split(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n")) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && m_92895_(longer) > maxWidth) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            lines.add(line);
        }
        return lines;
    }
}
