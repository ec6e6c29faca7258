// Stand-in for Minecraft's Component: literal or translatable text, and its JSON form.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;

public interface Component {
    /** The text as shown: a translatable one is resolved through the language file. */
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    class Serializer {
        public static String m_130703_(Component component) {
            MutableComponent c = (MutableComponent) component;
            JsonObject json = new JsonObject();
            if (c.getKey() != null) json.addProperty("translate", c.getKey());
            else json.addProperty("text", c.getText());
            for (ChatFormatting style : c.getStyles()) {
                if (style.isFormat()) json.addProperty(style.name().toLowerCase(), true);
                else json.addProperty("color", style.name().toLowerCase());
            }
            return json.toString();
        }

        public static MutableComponent fromJson(String text) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            MutableComponent c = json.has("translate") ? m_237115_(json.get("translate").getAsString())
                    : m_237113_(json.get("text").getAsString());
            for (ChatFormatting style : ChatFormatting.values()) {
                String key = style.name().toLowerCase();
                if (style.isFormat() ? json.has(key) : json.has("color") && json.get("color").getAsString().equals(key)) {
                    c.m_130940_(style);
                }
            }
            return c;
        }
    }
}
