/*
 * Fills missing config keys from the bundled defaults, then saves.
 */
package ga.play7games.buildmode;

public class ConfigInterceptor {

    public ConfigInterceptor(BuildMode plugin) {
        plugin.getConfig().options().copyDefaults(true);
        plugin.saveConfig();
    }
}
