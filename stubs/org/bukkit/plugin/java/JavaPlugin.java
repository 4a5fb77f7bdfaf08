// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public final List<Listener> listeners = new ArrayList<>();
    private final Command command = new Command();
    public File configFile;
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return new Server();
    }

    public Logger getLogger() {
        return Logger.getGlobal();
    }

    /**
     * Ignores the name and always returns the one shared Command, while Bukkit looks it up in
     * plugin.yml and gives null when it is not defined.
     */
    public Command getCommand(String name) {
        return command;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            Files.writeString(configFile.toPath(), new Yaml().dump(config.values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the in-memory config here, while Bukkit copies the bundled config.yml resource to
     * disk.
     */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            saveConfig();
        }
    }
}
