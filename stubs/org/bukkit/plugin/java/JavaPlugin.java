// Stand-in for the Bukkit server API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private File dataFolder;
    private Map<String, Command> commands;

    /** The stand-in server's hook: hands over the data folder and the commands declared in plugin.yml. */
    public final void load(File dataFolder, Map<String, Command> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    /** Null for a name not declared in plugin.yml. */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Logger getLogger() {
        return Bukkit.getServer().getLogger();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
