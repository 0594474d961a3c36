// Stands in for Minecraft's draw context: records each text drawn as "x y #RRGGBB text".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        lines.add(String.format("%d %d #%06X %s", x, y, color, text.getString()));
    }
}
