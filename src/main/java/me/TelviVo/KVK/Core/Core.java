/*
 * Bukkit plugin entry point: on enable it loads kvk.yml through the shared ConfigManager, writes
 * it back with defaults copied, and binds the three command names to their executors; on disable
 * it only logs.
 */
package me.TelviVo.KVK.Core;

import me.TelviVo.KVK.commands.CompanyCommand;
import me.TelviVo.KVK.commands.InventoryCommand;
import me.TelviVo.KVK.config.ConfigManager;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
    private Plugin plugin;
    private static ConfigManager configManager = ConfigManager.getInstance();

    @Override
    public void onEnable() {
        getLogger().info("Kamer van Koophandel plugin is ingeschakeld!");

        // setup must run before any command can execute, because CompanyRecords and
        // CompanyListMenu use this same ConfigManager instance, whose config stays null until
        // setup fills it.
        configManager.setup(this);
        configManager.getConfig().options().copyDefaults(true);
        configManager.saveConfig();

        //COMMANDS
        this.getCommand("kamervankoophandel").setExecutor(new CompanyCommand());
        // Each name must be declared in plugin.yml, since getCommand returns null for an
        // undeclared name.
        this.getCommand("kvk").setExecutor(new CompanyCommand());
        this.getCommand("kvkinv").setExecutor(new InventoryCommand());
        //END OF COMMANDS
    }

    @Override
    public void onDisable() {
        getLogger().info("Kamer van Koophandel plugin is uitgeschakeld!");
    }

    private void registerCommands(){
        this.getCommand("kamervankoophandel").setExecutor(new CompanyCommand());
        this.getCommand("kvk").setExecutor(new CompanyCommand());
        this.getCommand("kvkinv").setExecutor(new InventoryCommand());
    }
}
