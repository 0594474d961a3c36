// Stands in for Minecraft's text renderer: a 9-pixel font, 6 pixels a character.
package net.minecraft;

public class class_327 {
    public final int field_1769 = 9;

    public int method_1727(String text) {
        return 6 * text.length();
    }
}
