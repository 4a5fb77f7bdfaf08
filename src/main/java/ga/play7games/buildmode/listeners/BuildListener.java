/*
 * Cancels every block placement and break unless the player's UUID is in an in-memory set.
 * toggleBuildMode adds UUIDs to that set and removes them from it. Because the command and the
 * event registration share one instance, this set is the single record of who may build, and it
 * starts empty whenever the listener is created.
 */
package ga.play7games.buildmode.listeners;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BuildListener implements Listener {
    /**
     * Keyed by UUID rather than Player, so an entry still matches after the player reconnects.
     * Nothing here removes entries when a player leaves.
     */
    private Set<UUID> buildModePlayers = new HashSet<>();
    private FileConfiguration config;
    private JavaPlugin plugin;


    public BuildListener(JavaPlugin plugin) {
        config = plugin.getConfig();
        this.plugin = plugin;
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        if (!buildModePlayers.contains(player.getUniqueId())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        if (!buildModePlayers.contains(player.getUniqueId())) {
            event.setCancelled(true);
        }
    }

    public void toggleBuildMode(Player player) {
        // Fetched again on each toggle, so the messages follow a config reload done through the
        // command.
        config = plugin.getConfig();
        String buildEnabled = config.getString("messages.buildEnabled");
        String buildDisabled = config.getString("messages.buildDisabled");
        String noPerms = config.getString("messages.noPermission");
        buildEnabled = buildEnabled.replaceAll("&", "§");
        buildDisabled = buildDisabled.replaceAll("&", "§");
        noPerms = noPerms.replaceAll("&", "§");

        //save player ids in set
        UUID playerId = player.getUniqueId();
        // Leaving build mode needs no permission, and only entering checks build.use, so a player
        // whose permission was revoked can still switch off.
        if (buildModePlayers.contains(playerId)) {
            buildModePlayers.remove(playerId);
            player.sendMessage(buildDisabled);
        } else {
            if (player.hasPermission("build.use")) {
                buildModePlayers.add(playerId);
                player.sendMessage(buildEnabled);
            } else {
                player.sendMessage(noPerms);
            }
        }
    }
}
