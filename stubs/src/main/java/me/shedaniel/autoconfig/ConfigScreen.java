// Stands in for Cloth Config's AutoConfig: the settings screen, one text entry per public field.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.class_437;

/**
 * Unlike Cloth Config's widgets, every entry here is free text, so a bad number, color or enum
 * name makes save() throw, leaving the fields set before it changed.
 */
public class ConfigScreen<T extends ConfigData> extends class_437 {
    public final Map<String, String> entries = new LinkedHashMap<>();
    private final ConfigHolder<T> holder;

    ConfigScreen(ConfigHolder<T> holder) {
        this.holder = holder;
        try {
            for (Field field : fields()) {
                Object value = field.get(holder.getConfig());
                boolean color = field.isAnnotationPresent(ConfigEntry.ColorPicker.class);
                entries.put(field.getName(), color ? String.format("#%06X", value) : String.valueOf(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Writes the entries into the shared instance and saves it.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void save() throws Exception {
        for (Field field : fields()) {
            String text = entries.get(field.getName());
            Class<?> type = field.getType();
            ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
            Object value;
            if (type == boolean.class) {
                value = Boolean.parseBoolean(text);
            } else if (type == String.class) {
                value = text;
            } else if (field.isAnnotationPresent(ConfigEntry.ColorPicker.class)) {
                value = Integer.parseInt(text.substring(1), 16);
            } else if (bounds != null) {
                value = (int) Math.max(bounds.min(), Math.min(bounds.max(), Long.parseLong(text)));
            } else {
                value = Enum.valueOf((Class) type, text);
            }
            field.set(holder.getConfig(), value);
        }
        holder.save();
    }

    private Field[] fields() {
        return holder.getConfig().getClass().getFields();
    }
}
