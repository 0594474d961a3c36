// Stands in for Mod Menu's entrypoint: gives a mod's settings screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
