/*
 * Mod Menu hook that returns a factory building AutoConfig's generated SimpleHudConfig screen,
 * with the calling screen as its parent.
 */
package net.syvenor.simplehud.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class SimpleHudModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(SimpleHudConfig.class, parent).get();
    }
}
