// Stand-in for the Bukkit server API: an online player; what the player sees is printed.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final Inventory inventory;

    public Player(String name, boolean op, Set<String> permissions) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
        this.inventory = new Inventory(name, 36, name);
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        // The op flag is ignored here; on Bukkit, ops also hold permissions whose default is op.
        return permissions.contains(permission);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        Server.show(name, message);
    }

    public void openInventory(Inventory inventory) {
        Server.show(name, "opent " + inventory);
    }
}
