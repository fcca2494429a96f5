/*
 * Single shared holder of the kvk.yml file in the plugin's data folder. setup resolves and loads
 * the file once; after that, every class works on the same in-memory FileConfiguration, writes it
 * with saveConfig and rereads it with reloadConfig. setup must come first, because the other
 * methods use the fields it fills.
 */
package me.TelviVo.KVK.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public final class ConfigManager {

    private static ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }
    private Plugin plugin;
    private FileConfiguration config;
    private File file;

    public final void setup(Plugin plugin) {
        file = new File(plugin.getDataFolder(), "kvk.yml");

        // createNewFile does not create parent directories, so the data folder is made first; an
        // IOException is only logged as error 1, and loading continues.
        if (!file.exists()) {
            try {
                plugin.getDataFolder().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                Bukkit.getServer().getLogger().severe(ChatColor.RED + "Oeps! Er is iets fout gegaan! Error: 1");
            }
        }

        // A missing or empty file yields an empty configuration here, not an exception.
        config = YamlConfiguration.loadConfiguration(file);
    }

    public final FileConfiguration getConfig() {
        return config;
    }

    public final void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            // Write failures are only logged as error 2, so callers continue as if the save
            // worked.
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Oeps! Er is iets fout gegaan! Error: 2");
        }
    }

    public final void reloadConfig() {
        // Replaces the config object, so unsaved changes and options set on the old one, such as
        // copyDefaults, are dropped.
        config = YamlConfiguration.loadConfiguration(file);
    }
}
