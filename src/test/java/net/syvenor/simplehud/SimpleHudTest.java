/*
 * Drives the mod end to end through the launcher: each test builds a client from key=value
 * arguments, draws one frame through the HUD event and compares the recorded "x y #RRGGBB text"
 * lines. Settings are changed either on the shared config instance, which the next frame reads at
 * once, or through the JSON file and the settings screen, which load or save it. The assertions
 * fix the layout: rows stack 11 pixels apart, starting 10 pixels in from the chosen corner.
 */
package net.syvenor.simplehud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import launcher.Launcher;
import net.minecraft.class_310;
import net.syvenor.simplehud.config.Corner;
import net.syvenor.simplehud.config.SimpleHudConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The mod starts once, as in the game; each test begins at 480 x 270, no ping entry, default settings.
class SimpleHudTest {
    private static final Path FILE = Path.of("config", "simplehud.json");

    @BeforeAll
    static void start() throws Exception {
        // Removing a file left by an earlier run makes startup write and read the class defaults,
        // since the serializer writes defaults only when the file is missing.
        Files.deleteIfExists(FILE);
        Launcher.start();
    }

    @BeforeEach
    void defaults() throws Exception {
        Files.deleteIfExists(FILE);
        // Registering anew after the delete gives a default instance and a new file, which
        // keepsTheSettingsInTheFile reads back; otherwise edits made through getInstance() in one
        // test would carry into the next.
        SimpleHudConfig.register();
        // An empty map gives the launcher defaults: 60 fps, position 0, 64, 0, yaw 0, plains and
        // no player-list entry.
        Launcher.client(Map.of());
    }

    private static String row(int index) {
        List<String> rows = Launcher.frame();
        // Negative indexes count from the end, so with five rows row(-1) reads index 5 - 1 = 4,
        // the last row.
        return rows.get(index < 0 ? rows.size() + index : index);
    }

    @Test
    void drawsTheFiveRowsAndNothingWithoutAPlayer() {
        // Coordinates show one decimal (12.34 becomes 12.3, the default y 64 becomes 64.0), and
        // the PING row is drawn only because a ping is given.
        Launcher.client(Map.of("fps", "144", "x", "12.34", "z", "-3.5", "yaw", "90", "biome", "minecraft:dark_forest", "ping", "42"));
        assertEquals(List.of("10 10 #FFFFFF FPS: 144", "10 21 #FFFFFF XYZ: 12.3, 64.0, -3.5", "10 32 #FFFFFF PING: 42",
                "10 43 #FFFFFF Facing: West (-X)", "10 54 #FFFFFF Biome: Dark Forest"), Launcher.frame());
        // The prefix is read from the shared instance on every frame, so the change shows without
        // saving.
        SimpleHudConfig.getInstance().coordinatesPrefix = "100%: ";
        assertEquals("10 21 #FFFFFF 100%: 12.3, 64.0, -3.5", row(1));
        // Clearing the player on the current client makes the mod draw no rows at all.
        class_310.method_1551().field_1724 = null;
        assertEquals(List.of(), Launcher.frame());
    }

    @Test
    void placesTheRowsInEachCorner() {
        SimpleHudConfig config = SimpleHudConfig.getInstance();
        // With coordinates hidden and no ping, Facing moves up one 11-pixel step to row 1 at y 21.
        config.showCoordinates = false;
        assertEquals("10 21 #FFFFFF Facing: South (+Z)", row(1));
        // The widest sample, "Biome: Modified Badlands Plateau", is 192 pixels: 480 - 10 - 192 = 278.
        config.cornerPosition = Corner.TOP_RIGHT;
        assertEquals("278 32 #FFFFFF Biome: Plains", row(-1));
        config.cornerPosition = Corner.BOTTOM_RIGHT;
        // At the bottom, the last row ends 10 pixels above the edge: 270 - 10 - 9 = 251.
        assertEquals("278 251 #FFFFFF Biome: Plains", row(-1));
        config.cornerPosition = Corner.BOTTOM_LEFT;
        assertEquals("10 251 #FFFFFF Biome: Plains", row(-1));
        // A new client keeps the settings; the added PING row pushes the stack up so the last row
        // stays at 251, giving FPS 218, PING 229, Facing 240.
        Launcher.client(Map.of("ping", "7"));
        assertEquals("10 229 #FFFFFF PING: 7", row(1));
        assertEquals("10 251 #FFFFFF Biome: Plains", row(-1));
    }

    @Test
    void namesEachFacingWithItsAxis() {
        // Row 2 is Facing, at y 32, because the coordinates are shown and there is no ping row.
        Map.of("0", "South (+Z)", "90", "West (-X)", "180", "North (-Z)", "-90", "East (+X)").forEach((yaw, facing) -> {
            Launcher.client(Map.of("yaw", yaw));
            assertEquals("10 32 #FFFFFF Facing: " + facing, row(2));
        });
    }

    @Test
    void namesTheBiomeByTranslationOrId() {
        // The cherry_grove name must come from the loaded translations, old__growth_pine is shown
        // as its id turned into words with the doubled underscore giving one space, and an empty
        // id gives a biome with no key, shown as Unknown.
        Map.of("minecraft:cherry_grove", "Cherry Blossom Grove", "minecraft:old__growth_pine", "Old Growth Pine", "", "Unknown").forEach((biome, name) -> {
            Launcher.client(Map.of("biome", biome));
            assertEquals("10 43 #FFFFFF Biome: " + name, row(-1));
        });
    }

    @Test
    void keepsTheSettingsInTheFile() throws Exception {
        Gson gson = new Gson();
        // The two are compared as parsed JSON so that pretty-printing does not matter; the file
        // written at startup must hold exactly the class defaults.
        assertEquals(JsonParser.parseString(gson.toJson(new SimpleHudConfig())), JsonParser.parseString(Files.readString(FILE)));
        // Fields left out of the file keep their defaults after reading, which is why the
        // coordinates and facing rows still appear.
        Files.writeString(FILE, "{\"cornerPosition\": \"BOTTOM_RIGHT\", \"xOffset\": 30, \"showBiome\": false}");
        SimpleHudConfig.register();
        // Without the biome row, the widest sample is the coordinates, 168 pixels: 480 - 30 - 168 = 282.
        assertEquals("282 251 #FFFFFF Facing: South (+Z)", row(-1));

        SimpleHudConfig config = SimpleHudConfig.getInstance();
        // Every public field gets a non-default value by its type, and any field that is not
        // boolean, String or int is set to a corner, so resetToDefaults() must restore each one
        // for the JSON to match.
        for (Field field : SimpleHudConfig.class.getFields()) {
            Object value = field.get(config);
            field.set(config, value instanceof Boolean b ? !b : value instanceof String s ? s + "!" : value instanceof Integer i ? i + 1 : Corner.BOTTOM_LEFT);
        }
        config.resetToDefaults();
        assertEquals(gson.toJson(new SimpleHudConfig()), gson.toJson(config));
    }

    @Test
    void savesTheSettingsScreen() throws Exception {
        // Asking for 250 yields 200 on screen and in the file, because the screen clamps the
        // number to the field's bounds before saving.
        Launcher.settings(Map.of("xOffset", "250", "fpsColor", "#FF8000"));
        assertEquals("200 10 #FF8000 FPS: 60", row(0));
        assertEquals(200, JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().get("xOffset").getAsInt());
    }

    @Test
    void runsTheDataGenerator() throws Exception {
        // The data generator must be the first fabric-datagen entrypoint; main with datagen runs
        // only those entrypoints and returns without building a client.
        assertEquals(SimpleHudDataGenerator.class, Launcher.entrypoints("fabric-datagen").get(0).getClass());
        Launcher.main(new String[] {"datagen"});
    }
}
