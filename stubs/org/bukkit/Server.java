// Stand-in for Bukkit's Server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
        plugin.reloadConfig();
        plugin.onEnable();
        Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console", true)));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", -1);
            CommandSender sender = senders.computeIfAbsent(words[0], Player::new);
            boolean tab = words[1].equals("tab");
            String label = words[tab ? 2 : 1].substring(1);
            Command command = plugin.getCommand(label);
            String[] commandArgs = Arrays.copyOfRange(words, tab ? 3 : 2, words.length);
            if (words[1].equals("op")) {
                sender.op = true;
            } else if (tab) {
                System.out.println(command.executor.onTabComplete(sender, command, label, commandArgs));
            } else if (words[1].startsWith("/")) {
                command.executor.onCommand(sender, command, label, commandArgs);
            } else {
                BlockBreakEvent event = words[1].equals("place") ? new BlockPlaceEvent((Player) sender) : new BlockBreakEvent((Player) sender);
                for (Listener listener : plugin.listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                            method.invoke(listener, event);
                        }
                    }
                }
                System.out.println(event.cancelled ? "cancelled" : "allowed");
            }
        }
        plugin.onDisable();
    }

    /**
     * In this stub getPluginManager returns this Server, whereas Bukkit returns a separate
     * PluginManager that owns registerEvents.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        plugin.listeners.add(listener);
    }
}
