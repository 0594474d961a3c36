/*
 * Holds the HUD settings as an AutoConfig ConfigData saved with Gson under the name simplehud.
 * Each HUD line has a show flag, a prefix drawn before its value and a color int. The class also
 * holds the anchor corner and two pixel offsets. register must run before getInstance, and
 * SimpleHudClient calls getInstance on every render. resetToDefaults repeats the field
 * initializers by hand, so a changed default must be edited in both places.
 */
package net.syvenor.simplehud.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

@Config(name = "simplehud")
public class SimpleHudConfig implements ConfigData {

    // FPS settings
    public boolean showFPS = true;
    public String fpsPrefix = "FPS: ";
    /**
     * The color picker edits a 24-bit RGB int, which SimpleHudClient passes straight to the draw
     * call.
     */
    @ConfigEntry.ColorPicker
    public int fpsColor = 0xFFFFFF;

    // Coordinates settings
    public boolean showCoordinates = true;
    public String coordinatesPrefix = "XYZ: ";
    @ConfigEntry.ColorPicker
    public int coordinatesColor = 0xFFFFFF;

    // PING settings
    public boolean showPing = true;
    public String pingPrefix = "PING: ";
    @ConfigEntry.ColorPicker
    public int pingColor = 0xFFFFFF;

    // Facing settings
    public boolean showFacing = true;
    public String facingPrefix = "Facing: ";
    @ConfigEntry.ColorPicker
    public int facingColor = 0xFFFFFF;

    // Biome settings
    public boolean showBiome = true;
    public String biomePrefix = "Biome: ";
    @ConfigEntry.ColorPicker
    public int biomeColor = 0xFFFFFF;

    // Position settings
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public Corner cornerPosition = Corner.TOP_LEFT;

    /**
     * Limits the generated screen to 0–200 pixels; the value is measured inward from the chosen
     * corner's edges.
     */
    @ConfigEntry.BoundedDiscrete(min = 0, max = 200)
    public int xOffset = 10;

    @ConfigEntry.BoundedDiscrete(min = 0, max = 200)
    public int yOffset = 10;

    /**
     * Assigns the same literals as the initializers above; a new field also needs a line here, or
     * a reset will leave it unchanged.
     */
    public void resetToDefaults() {
        // Reset all properties to their default values

        // FPS settings
        showFPS = true;
        fpsPrefix = "FPS: ";
        fpsColor = 0xFFFFFF;

        // Coordinates settings
        showCoordinates = true;
        coordinatesPrefix = "XYZ: ";
        coordinatesColor = 0xFFFFFF;

        // PING settings
        showPing = true;
        pingPrefix = "PING: ";
        pingColor = 0xFFFFFF;

        // Facing settings
        showFacing = true;
        facingPrefix = "Facing: ";
        facingColor = 0xFFFFFF;

        // Biome settings
        showBiome = true;
        biomePrefix = "Biome: ";
        biomeColor = 0xFFFFFF;

        // Position settings
        cornerPosition = Corner.TOP_LEFT;
        xOffset = 10;
        yOffset = 10;
    }

    public static void register() {
        // GsonConfigSerializer makes the values load from and save to a JSON file named after
        // @Config(name).
        AutoConfig.register(SimpleHudConfig.class, GsonConfigSerializer::new);
    }

    public static SimpleHudConfig getInstance() {
        // Reads through the registered holder on every call, so this depends on register having
        // run in SimpleHud.onInitialize.
        return AutoConfig.getConfigHolder(SimpleHudConfig.class).getConfig();
    }
}
