// Stands in for Cloth Config's AutoConfig: how the settings screen shows and holds a field.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    @interface ColorPicker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface BoundedDiscrete {
        long min();

        long max();
    }

    interface Gui {
        @Retention(RetentionPolicy.RUNTIME)
        @interface EnumHandler {
            EnumDisplayOption option();

            enum EnumDisplayOption {
                BUTTON
            }
        }
    }
}
