// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import net.minecraft.ChatFormatting;

public interface Component {
    String getString();
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    class Serializer {
        public static String m_130703_(Component component) {
            // Any Component that isn't a MutableComponent throws here.
            MutableComponent c = (MutableComponent) component;
            JsonObject json = new JsonObject();
            json.addProperty(c.key != null ? "translate" : "text", c.key != null ? c.key : c.text);
            for (ChatFormatting style : c.styles) {
                if (style.isFormat()) json.addProperty(style.name().toLowerCase(), true);
                else json.addProperty("color", style.name().toLowerCase());
            }
            return json.toString();
        }

        /** Only the text: the console does not show styles. */
        public static MutableComponent fromJson(String text) {
            // A JSON string or array throws here; Minecraft accepts both.
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            return json.has("translate") ? m_237115_(json.get("translate").getAsString()) : m_237113_(json.get("text").getAsString());
        }
    }
}
