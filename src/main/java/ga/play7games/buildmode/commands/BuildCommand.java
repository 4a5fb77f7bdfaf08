/*
 * Handles /build. With no arguments, a player holding build.use has build mode toggled through the
 * shared listener. With "reload", config.yml is reread for senders holding build.reload. Messages
 * come from the config with every & turned into a § colour code, and tab completion offers only
 * "reload", and only to senders allowed to run it.
 */
package ga.play7games.buildmode.commands;

import ga.play7games.buildmode.listeners.BuildListener;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BuildCommand implements TabExecutor {
    private JavaPlugin plugin;
    private BuildListener blockProtectionListener;
    private FileConfiguration config;

    public BuildCommand(BuildListener blockProtectionListener) {
    }

    public BuildCommand(JavaPlugin plugin, BuildListener blockProtectionListener) {
        config = plugin.getConfig();
        this.plugin = plugin;
        this.blockProtectionListener = blockProtectionListener;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Null for console senders; it is only dereferenced after the instanceof check below
        // returns early for them.
        Player player = sender instanceof Player ? (Player) sender : null;
        if (args.length == 0) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("§cOnly players can execute this command.");
                return true;
            }
            // Blocks players without build.use before they reach the listener, so they get the
            // no-permission message without any change to their build mode.
            if (!player.hasPermission("build.use")) {
                String noPerms = config.getString("messages.noPermission");
                noPerms = noPerms.replaceAll("&", "§");
                player.sendMessage(noPerms);
                return true;
            }
            blockProtectionListener.toggleBuildMode(player);
            return true;
        }
        if (args[0].equalsIgnoreCase("reload")) {
            if (sender.hasPermission("build.reload")) {
                plugin.reloadConfig();
                // The cached config is fetched again after reloadConfig, since the object held
                // from the constructor may still carry the old values.
                config = plugin.getConfig();
                plugin.saveConfig();
                sender.sendMessage("§aConfig has been reloaded!");
            } else {
                String noPerms = config.getString("messages.noPermission");
                noPerms = noPerms.replaceAll("&", "§");
                sender.sendMessage(noPerms);
            }
        }
        // Any other first argument is ignored silently; returning true keeps Bukkit from printing
        // the command's usage text.
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> opts = new LinkedList<>();
        // Only the first argument is completed, so "/build reload <tab>" offers nothing.
        if (args.length == 1 && sender.hasPermission("build.reload")) {
            opts.add("reload");
        }
        return opts;
    }
}
