/*
 * Common entrypoint that logs a load message and registers SimpleHudConfig with AutoConfig, so
 * that the HUD renderer's later SimpleHudConfig.getInstance calls have a registered config to
 * read.
 */
package net.syvenor.simplehud;

import net.fabricmc.api.ModInitializer;
import net.syvenor.simplehud.config.SimpleHudConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleHud implements ModInitializer {
    public static final String MOD_ID = "simple-hud";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Simple Hud Loaded!");
        SimpleHudConfig.register();
    }
}
