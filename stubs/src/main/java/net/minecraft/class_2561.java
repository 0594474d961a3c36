// Stands in for Minecraft's text: a literal, or a key looked up in the loaded translations.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String getString) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_30163(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(LANGUAGE.getOrDefault(key, key));
    }
}
