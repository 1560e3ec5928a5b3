// Stand-in for Minecraft/Forge: see README.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Literal or translatable text; translations come from each mod's assets/<namespace>/lang/en_us.json. */
public class Component {
    private static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final boolean translatable;
    private final Object[] args;

    private Component(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, true, args); }

    /**
     * String.format throws on a pattern that doesn't fit the arguments; Minecraft's translator
     * takes only %s-style slots and falls back to the plain text.
     */
    public String getString() { return translatable ? String.format(LANG.getOrDefault(text, text), args) : text; }

    /** Reads the flat key/value pairs of a namespace's en_us.json, if it has one. */
    public static void load(String namespace) throws IOException {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
            while (m.find()) LANG.put(m.group(1), m.group(2).replaceAll("\\\\(.)", "$1"));
        }
    }
}
