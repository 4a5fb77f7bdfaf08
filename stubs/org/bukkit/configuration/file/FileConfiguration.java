// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    public final Map<String, Map<String, Object>> values;

    public FileConfiguration(InputStream in) {
        values = new Yaml().load(in);
    }

    /**
     * Handles only section.key paths and throws on a missing section, where Bukkit returns null.
     */
    public String getString(String path) {
        String[] keys = path.split("\\.");
        return (String) values.get(keys[0]).get(keys[1]);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            FileConfiguration defaults = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
            defaults.values.forEach((section, keys) -> keys.forEach(values.computeIfAbsent(section, name -> new LinkedHashMap<>())::putIfAbsent));
        }
    }
}
