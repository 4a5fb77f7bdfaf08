/*
 * Sets up the plugin on enable by writing the default config and then creating one BuildListener.
 * That same listener instance goes to both the event system and the /build command, so toggles
 * made through the command change the set the block handlers check.
 */
package ga.play7games.buildmode;

import ga.play7games.buildmode.commands.BuildCommand;
import ga.play7games.buildmode.listeners.BuildListener;

import org.bukkit.plugin.java.JavaPlugin;

public class BuildMode extends JavaPlugin {

    private static BuildMode instance;

    @Override
    public void onEnable() {
        // Set first so getInstance() already returns this plugin when it is passed to
        // registerEvents below.
        instance = this;

        // generate/save default config
        saveDefaultConfig();
        new ConfigInterceptor(this);

        // register listener
        BuildListener blockProtectionListener = new BuildListener(this);
        getServer().getPluginManager().registerEvents(blockProtectionListener, getInstance());

        // register command
        BuildCommand buildCommand = new BuildCommand(this, blockProtectionListener);
        this.getCommand("build").setExecutor(buildCommand);
    }

    @Override
    public void onDisable() {
        instance = null;
        getLogger().info("BuildMode has been disabled!");
    }

    public static BuildMode getInstance()
    {
        return instance;
    }
}
