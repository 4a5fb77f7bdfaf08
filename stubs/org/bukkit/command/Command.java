// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {
    public TabExecutor executor;

    /**
     * Bukkit has this on PluginCommand, not Command.
     */
    public void setExecutor(TabExecutor executor) {
        this.executor = executor;
    }
}
