// Stands in for Minecraft's direction: north, south, west, east.
package net.minecraft;

public enum class_2350 {
    field_11043, field_11035, field_11039, field_11034;

    // Yaw 0 faces south, 90 west, 180 north, -90 east, each over the 90 degrees centred on it.
    public static class_2350 method_10150(double yaw) {
        class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
        return horizontal[(int) Math.floor(yaw / 90 + 0.5) & 3];
    }
}
