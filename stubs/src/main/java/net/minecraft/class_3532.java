// Stands in for Minecraft's math helper.
package net.minecraft;

public class class_3532 {
    // Wraps degrees into [-180, 180).
    public static float method_15393(float degrees) {
        float wrapped = degrees % 360;
        if (wrapped >= 180) wrapped -= 360;
        if (wrapped < -180) wrapped += 360;
        return wrapped;
    }
}
