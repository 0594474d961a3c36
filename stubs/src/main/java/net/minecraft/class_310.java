// Stands in for Minecraft's client: the game state that the HUD reads.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    public String field_1770;
    private final class_1041 window;
    private final class_634 networkHandler;

    public class_310(class_1041 window, class_634 networkHandler) {
        this.window = window;
        this.networkHandler = networkHandler;
        // Each new client replaces the shared one, where the game builds only one.
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_634 method_1562() {
        return networkHandler;
    }
}
