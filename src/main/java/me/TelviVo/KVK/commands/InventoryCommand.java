/*
 * Opens the company list menu for a player holding kvk.inv or kvk.*, or for an op. A console
 * sender gets a console line, and other players get nothing.
 */
package me.TelviVo.KVK.commands;

import me.TelviVo.KVK.gui.CompanyListMenu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class InventoryCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (!(sender instanceof Player)) {
            System.out.println(ChatColor.translateAlternateColorCodes('&', "[KvK] Deze command kan je alleen maar in-game!"));
            return false;
        }
        final Player player = (Player) sender;
        if (player.hasPermission("kvk.*") || player.isOp() || player.hasPermission("kvk.inv")){
            CompanyListMenu.openCompanyList(player);
        }
     // Every path returns false, so Bukkit also sends the command's usage text if one is declared.
     return false;
    }
}
