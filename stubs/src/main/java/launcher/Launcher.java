// Stands in for the game and Fabric Loader: starts the mods that fabric.mod.json names, builds the client
// from key=value arguments and prints each frame drawn; named settings are set on the settings screen.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import me.shedaniel.autoconfig.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9779;

/**
 * Plays the game only as far as the HUD needs, unlike Minecraft: one client built from key=value
 * arguments, no game loop, and a frame drawn only when frame() is called.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        Map<String, String> arguments = new LinkedHashMap<>();
        for (String arg : args) {
            arguments.put(arg.split("=")[0], arg.substring(arg.indexOf('=') + 1));
        }
        if (arguments.containsKey("datagen")) {
            for (Object entrypoint : entrypoints("fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
            }
            return;
        }
        start();
        client(arguments);
        frame().forEach(System.out::println);
        Map<String, String> settings = new LinkedHashMap<>(arguments);
        settings.keySet().removeAll(List.of("width", "height", "fps", "x", "y", "z", "yaw", "biome", "ping"));
        if (!settings.isEmpty()) {
            settings(settings);
            frame().forEach(System.out::println);
        }
    }

    // Loads the translations, then calls each main and each client entrypoint.
    public static void start() throws Exception {
        List<String> ids = new ArrayList<>(List.of("minecraft"));
        mods().forEach(mod -> ids.add(mod.get("id").getAsString()));
        for (String id : ids) {
            // Only en_us translations are loaded, whatever language is chosen, where the game also
            // loads the selected one.
            URL lang = Launcher.class.getClassLoader().getResource("assets/" + id + "/lang/en_us.json");
            if (lang != null) json(lang).entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        }
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    public static List<Object> entrypoints(String key) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonElement names = mod.getAsJsonObject("entrypoints").get(key);
            for (JsonElement name : names == null ? List.<JsonElement>of() : names.getAsJsonArray()) {
                // Each name must be a plain class name built through its no-argument constructor;
                // the Class::member form that Fabric Loader also accepts fails here.
                entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return entrypoints;
    }

    // A world of one biome (biome= for one with no key); with no ping, no player-list entry.
    public static void client(Map<String, String> arguments) {
        class_746 player = new class_746(number(arguments, "x", 0), number(arguments, "y", 64), number(arguments, "z", 0),
                (float) number(arguments, "yaw", 0), UUID.randomUUID());
        Map<UUID, class_640> playerList = arguments.containsKey("ping")
                ? Map.of(player.method_5667(), new class_640((int) number(arguments, "ping", 0))) : Map.of();
        class_310 client = new class_310(new class_1041((int) number(arguments, "width", 480), (int) number(arguments, "height", 270)),
                new class_634(playerList));
        String biome = arguments.getOrDefault("biome", "minecraft:plains");
        client.field_1724 = player;
        client.field_1687 = new class_638(new class_6880<>(biome.isEmpty() ? Optional.empty() : Optional.of(new class_5321<>(new class_2960(biome)))));
        client.field_1770 = (int) number(arguments, "fps", 60) + " fps";
    }

    public static List<String> frame() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.lines;
    }

    // Prints each settings screen's entries, then sets them and saves.
    public static void settings(Map<String, String> settings) throws Exception {
        for (Object entrypoint : entrypoints("modmenu")) {
            ConfigScreen<?> screen = (ConfigScreen<?>) ((ModMenuApi) entrypoint).getModConfigScreenFactory().create(new class_437());
            screen.entries.forEach((name, value) -> System.out.println(name + " = " + value));
            screen.entries.putAll(settings);
            screen.save();
        }
    }

    private static List<JsonObject> mods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) mods.add(json(url));
        return mods;
    }

    private static JsonObject json(URL url) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static double number(Map<String, String> arguments, String key, double orElse) {
        return arguments.containsKey(key) ? Double.parseDouble(arguments.get(key)) : orElse;
    }
}
