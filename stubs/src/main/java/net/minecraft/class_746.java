// Stands in for Minecraft's client player: x, y, z, yaw and UUID.
package net.minecraft;

import java.util.UUID;

public record class_746(double method_23317, double method_23318, double method_23321, float method_36454, UUID method_5667) {
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(method_23317), (int) Math.floor(method_23318), (int) Math.floor(method_23321));
    }
}
