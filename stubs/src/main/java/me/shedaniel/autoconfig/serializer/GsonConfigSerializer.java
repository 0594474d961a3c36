// Stands in for Cloth Config's AutoConfig: keeps a config class in config/<name>.json through Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Class<T> configClass;
    private final Path path;

    public GsonConfigSerializer(Class<T> configClass) {
        this.configClass = configClass;
        // The file is found relative to the working directory, not the game's config folder.
        path = Path.of("config", configClass.getAnnotation(Config.class).name() + ".json");
    }

    public void serialize(T config) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(config));
    }

    // A missing file is written with the class's defaults.
    public T deserialize() throws IOException {
        if (Files.exists(path)) {
            return GSON.fromJson(Files.readString(path), configClass);
        }
        T config = GSON.fromJson("{}", configClass);
        serialize(config);
        return config;
    }
}
