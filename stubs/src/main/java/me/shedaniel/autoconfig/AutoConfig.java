// Stands in for Cloth Config's AutoConfig: registers config classes, gives their holders and settings screens.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    // Reads the file anew; registering a class again replaces its holder.
    public static <T extends ConfigData> void register(Class<T> configClass, Function<Class<T>, GsonConfigSerializer<T>> serializerFactory) {
        try {
            HOLDERS.put(configClass, new ConfigHolder<>(serializerFactory.apply(configClass)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }

    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> new ConfigScreen<>(getConfigHolder(configClass));
    }
}
