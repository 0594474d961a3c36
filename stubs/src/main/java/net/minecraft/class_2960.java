// Stands in for Minecraft's identifier, made from "namespace:path".
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
    public class_2960(String id) {
        this(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }
}
