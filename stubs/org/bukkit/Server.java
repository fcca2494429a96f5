// Stand-in for the Bukkit server and its API (no registry here serves it): not Minecraft's server,
// only the host's part that loads this plug-in and runs its commands from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that the server implements; here it is a class whose main runs
 * one whole session.
 */
public class Server {

    private final Map<String, Player> players = new HashMap<>();
    private final Logger logger = Logger.getAnonymousLogger();

    public Logger getLogger() {
        return logger;
    }

    /** Null for a player who is not online. */
    public Player getPlayer(String name) {
        // Exact, case-sensitive names only; Bukkit's getPlayer also accepts a name prefix,
        // ignoring case.
        return players.get(name);
    }

    /** Prints what a player sees, without colour codes. */
    public static void show(String who, String text) {
        System.out.println("[" + who + "] " + net.md_5.bungee.api.ChatColor.stripColor(text));
    }

    /** Arguments: the online players, e.g. Jan:op Klaas:kvk.inv,kvk.create Piet. Input: lines of sender label args... */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.server = server;
        server.logger.setUseParentHandlers(false);
        server.logger.addHandler(new Handler() {
            public void publish(LogRecord record) { show(record.getLevel().getName(), record.getMessage()); }
            public void flush() {}
            public void close() {}
        });
        for (String arg : args) {
            String[] parts = arg.split(":", 2);
            HashSet<String> permissions = new HashSet<>(Arrays.asList((parts.length > 1 ? parts[1] : "").split(",")));
            server.players.put(parts[0], new Player(parts[0], permissions.remove("op"), permissions));
        }

        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Command> commands = new HashMap<>();
        for (Object label : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(label.toString(), new Command());
        }
        String name = description.get("name").toString();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
        plugin.load(new File("plugins", name), commands);
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            CommandSender sender = words[0].equals("console") ? new CommandSender() {} : server.getPlayer(words[0]);
            Command command = commands.get(words[1]);
            if (sender == null || command == null) {
                show("server", "Onbekende speler of command: " + line);
                continue;
            }
            // The result is dropped, whereas Bukkit prints the command's plugin.yml usage when the
            // executor returns false.
            command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }
}
