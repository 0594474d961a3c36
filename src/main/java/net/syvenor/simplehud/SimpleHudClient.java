/*
 * Draws a small text HUD on every HUD render through HudRenderCallback. onHudRender reads
 * SimpleHudConfig, picks a start point from the chosen corner and offsets, then draws each enabled
 * line in a fixed order: FPS, coordinates, ping, facing, biome. Each line moves down by field_1769
 * plus 2 pixels. For right and bottom corners it first asks getMaxTextWidth and
 * calculateTotalHeight for the block's size, so those helpers must count the same lines that the
 * draw code emits. getFacingString and getBiomeString build the two text values that need lookups.
 */
package net.syvenor.simplehud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import net.syvenor.simplehud.config.SimpleHudConfig;

public class SimpleHudClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registered once at client start; after that the callback runs on each HUD render with
        // the draw context and tick counter.
        HudRenderCallback.EVENT.register(this::onHudRender);
    }

    private void onHudRender(class_332 context, class_9779 tickCounter) {
        // Get the client instance
        class_310 client = class_310.method_1551();

        // Nothing is drawn until field_1724 exists, because the coordinate, ping, facing and
        // height code read it without checking it themselves.
        if (client == null || client.field_1724 == null) {
            return;
        }

        SimpleHudConfig config = SimpleHudConfig.getInstance();

        // The width and height from method_22683 are used only to anchor the right and bottom
        // corners.
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // Calculate total height of all elements to position correctly
        int totalHeight = calculateTotalHeight(client, config);

        int x, y;

        switch (config.cornerPosition) {
            case TOP_RIGHT:
                // Right corners shift left by the widest sample line rather than the live text, so
                // x does not move as values change; e.g. a width of 427, an xOffset of 10 and a
                // sample width of 120 give x = 297.
                x = screenWidth - config.xOffset - getMaxTextWidth(client, config);
                y = config.yOffset;
                break;
            case BOTTOM_LEFT:
                x = config.xOffset;
                // Bottom corners subtract the whole block height so the last line ends yOffset
                // above the bottom; e.g. five lines with a field_1769 of 9 give 53, and with a
                // height of 240 and a yOffset of 10, y is 177.
                y = screenHeight - config.yOffset - totalHeight;
                break;
            case BOTTOM_RIGHT:
                x = screenWidth - config.xOffset - getMaxTextWidth(client, config);
                y = screenHeight - config.yOffset - totalHeight;
                break;
            case TOP_LEFT:
            // TOP_LEFT shares this branch with default and uses the offsets directly as the start
            // point.
            default:
                x = config.xOffset;
                y = config.yOffset;
                break;
        }

        // Display FPS
        if (config.showFPS) {
            // Takes the text before the first space of field_1770 as the FPS value; a string with
            // no space is used whole.
            String fps = client.field_1770.split(" ")[0];
            String fpsText = config.fpsPrefix + fps;
            context.method_51439(client.field_1772, class_2561.method_30163(fpsText), x, y, config.fpsColor, false);
            // The step is the font height plus a 2-pixel gap, the same step calculateTotalHeight
            // counts.
            y += client.field_1772.field_1769 + 2;
        }

        // Display Coordinates
        if (config.showCoordinates) {
            double xCoord = client.field_1724.method_23317();
            double yCoord = client.field_1724.method_23318();
            double zCoord = client.field_1724.method_23321();
            // Each axis gets one decimal; e.g. 12.345, 64.0 and -7.26 become "XYZ: 12.3, 64.0,
            // -7.3".
            String coordinatesText = config.coordinatesPrefix + String.format("%.1f, %.1f, %.1f", xCoord, yCoord, zCoord);
            context.method_51439(client.field_1772, class_2561.method_30163(coordinatesText), x, y, config.coordinatesColor, false);
            y += client.field_1772.field_1769 + 2;
        }

        // Display Ping
        if (config.showPing) {
            class_746 player = client.field_1724;
            // When method_1562 or the player's entry is null, the line is skipped and y is not
            // advanced; calculateTotalHeight makes the same test so bottom anchoring still lines
            // up.
            if (client.method_1562() != null && client.method_1562().method_2871(player.method_5667()) != null) {
                int ping = client.method_1562().method_2871(player.method_5667()).method_2959();
                String pingText = config.pingPrefix + ping;
                context.method_51439(client.field_1772, class_2561.method_30163(pingText), x, y, config.pingColor, false);
                y += client.field_1772.field_1769 + 2;
            }
        }

        // Display Facing information
        if (config.showFacing) {
            String facing = getFacingString(client.field_1724);
            String facingText = config.facingPrefix + facing;
            context.method_51439(client.field_1772, class_2561.method_30163(facingText), x, y, config.facingColor, false);
            y += client.field_1772.field_1769 + 2;
        }

        // Display Biome information
        if (config.showBiome) {
            String biome = getBiomeString(client);
            String biomeText = config.biomePrefix + biome;
            // Biome is always last, so y is not advanced after it.
            context.method_51439(client.field_1772, class_2561.method_30163(biomeText), x, y, config.biomeColor, false);
        }
    }

    /**
     * Passes the yaw through method_15393, then method_10150, to get one of four horizontal
     * values, and returns the translated word plus the axis sign, e.g. " (-Z)" for the north key.
     */
    private String getFacingString(class_746 player) {
        float yaw = player.method_36454();
        float normalizedYaw = class_3532.method_15393(yaw);

        class_2350 horizontalFacing = class_2350.method_10150(normalizedYaw);

        // Get directional word
        String direction = "";
        String axis = "";

        // Only four constants are matched; any other value leaves both parts empty, so the result
        // is an empty string.
        switch (horizontalFacing) {
            case field_11043:
                direction = class_2561.method_43471("simplehud.facing.north").getString();
                axis = " (-Z)";
                break;
            case field_11035:
                direction = class_2561.method_43471("simplehud.facing.south").getString();
                axis = " (+Z)";
                break;
            case field_11039:
                direction = class_2561.method_43471("simplehud.facing.west").getString();
                axis = " (-X)";
                break;
            case field_11034:
                direction = class_2561.method_43471("simplehud.facing.east").getString();
                axis = " (+X)";
                break;
        }

        return direction + axis;
    }

    /**
     * Returns "" when field_1687 or field_1724 is null and "Unknown" when the holder has no key;
     * otherwise it returns the translated name or a title-cased form of the id path.
     */
    private String getBiomeString(class_310 client) {
        if (client.field_1687 != null && client.field_1724 != null) {
            class_2338 pos = client.field_1724.method_24515();
            class_6880<class_1959> biome = client.field_1687.method_23753(pos);

            // Get the biome key
            class_5321<class_1959> biomeKey = biome.method_40230().orElse(null);
            if (biomeKey == null) {
                return "Unknown";
            }

            // Get the translation key using the biome registry name
            class_2960 biomeId = biomeKey.method_29177();

            // The lookup key is "biome." plus method_12836, a dot and method_12832 of the id.
            String translationKey = "biome." + biomeId.method_12836() + "." + biomeId.method_12832();
            class_2561 translatedName = class_2561.method_43471(translationKey);

            // Return translated name if available, otherwise format the ID
            if (!translatedName.getString().equals(translationKey)) {
                return translatedName.getString();
            } else {
                // Fallback to formatted identifier
                String biomeName = biomeId.method_12832();
                // e.g. a path "dark_forest" becomes "dark forest" here and "Dark Forest" after the
                // loop.
                biomeName = biomeName.replace('_', ' ');

                // Capitalize each word
                String[] words = biomeName.split(" ");
                StringBuilder formatted = new StringBuilder();
                for (String word : words) {
                    // Empty words from repeated underscores are skipped, and one-letter words are
                    // only uppercased.
                    if (word.length() > 0) {
                        formatted.append(Character.toUpperCase(word.charAt(0)));
                        if (word.length() > 1) {
                            formatted.append(word.substring(1).toLowerCase());
                        }
                        formatted.append(" ");
                    }
                }

                // trim drops the space appended after the last word.
                return formatted.toString().trim();
            }
        }

        return "";
    }

    /**
     * Adds one step of field_1769 plus 2 per line that will be drawn, then removes the final gap;
     * e.g. all five lines with a field_1769 of 9 give 5 × 11 − 2 = 53, and with no lines it
     * returns 0.
     */
    private int calculateTotalHeight(class_310 client, SimpleHudConfig config) {
        int height = 0;
        int fontHeight = client.field_1772.field_1769 + 2;

        if (config.showFPS) height += fontHeight;
        if (config.showCoordinates) height += fontHeight;
        // Repeats onHudRender's ping test so the count matches what is drawn; it relies on the
        // caller having checked field_1724.
        if (config.showPing && client.method_1562() != null && client.method_1562().method_2871(client.field_1724.method_5667()) != null) height += fontHeight;
        if (config.showFacing) height += fontHeight;
        if (config.showBiome) height += fontHeight;

        // Remove extra spacing from the last element
        if (height > 0) height -= 2;

        return height;
    }

    /**
     * Measures fixed sample strings, one per enabled line, and keeps the widest, so the
     * right-anchored x stays fixed. Live text wider than its sample ends closer to the edge than
     * xOffset. The ping sample is counted whenever showPing is set.
     */
    private int getMaxTextWidth(class_310 client, SimpleHudConfig config) {
        int maxWidth = 0;

        if (config.showFPS) {
            String fpsText = config.fpsPrefix + "999";
            maxWidth = Math.max(maxWidth, client.field_1772.method_1727(fpsText));
        }
        if (config.showCoordinates) {
            String coordText = config.coordinatesPrefix + "-9999.9, 999.9, -9999.9";
            maxWidth = Math.max(maxWidth, client.field_1772.method_1727(coordText));
        }
        if (config.showPing) {
            String pingText = config.pingPrefix + "9999";
            maxWidth = Math.max(maxWidth, client.field_1772.method_1727(pingText));
        }
        if (config.showFacing) {
            String facingText = config.facingPrefix + "Northwest (+X)";
            maxWidth = Math.max(maxWidth, client.field_1772.method_1727(facingText));
        }
        if (config.showBiome) {
            // Check against a long biome name to ensure proper spacing
            String biomeText = config.biomePrefix + "Modified Badlands Plateau";
            maxWidth = Math.max(maxWidth, client.field_1772.method_1727(biomeText));
        }

        return maxWidth;
    }
}
