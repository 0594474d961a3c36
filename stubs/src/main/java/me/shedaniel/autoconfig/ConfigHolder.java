// Stands in for Cloth Config's AutoConfig: holds the one shared instance of a config class.
package me.shedaniel.autoconfig;

import java.io.IOException;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final GsonConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(GsonConfigSerializer<T> serializer) throws IOException {
        this.serializer = serializer;
        config = serializer.deserialize();
    }

    public T getConfig() {
        return config;
    }

    public void save() throws IOException {
        serializer.serialize(config);
    }
}
