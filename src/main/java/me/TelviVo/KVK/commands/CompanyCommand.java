/*
 * Handles /kvk and /kamervankoophandel for players with kvk.create or kvk.*, or for ops. Three
 * arguments issue a certificate to an online owner through CertificateIssuer. Four arguments
 * delete the company named by the first argument through CompanyRecords. No arguments print the
 * usage line.
 */
package me.TelviVo.KVK.commands;

import me.TelviVo.KVK.utils.CertificateIssuer;
import me.TelviVo.KVK.utils.CompanyRecords;
import me.TelviVo.KVK.utils.KvkUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class CompanyCommand implements CommandExecutor {

    private static String text = ChatColor.translateAlternateColorCodes('&', "[&4");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (!(sender instanceof Player)) {
            System.out.println(ChatColor.translateAlternateColorCodes('&', "[KvK] Deze command kan je alleen maar in-game!"));
            // Returning false makes Bukkit send the command's usage text from the plugin
            // description.
            return false;
        }
        final Player player = (Player) sender;
        if (!player.hasPermission("kvk.create") && !player.hasPermission("kvk.*") && !player.isOp()){
            KvkUtils.sendMessage("&4Je hebt hier geen permissie's voor!", player);
            return false;
        }

        // Example: /kvk <owner> Bakkerij Eten gives args[0] as the owner's player name, args[1] as
        // the company name and args[2] as the category.
        if (args.length == 3) {
            if (Bukkit.getServer().getPlayer(args[0]) != null) {
                final Player target = Bukkit.getServer().getPlayer(args[0]);
                CertificateIssuer.issueCertificate(player, args[1], args[2], target);
                return true;
            } else {
                // An offline owner falls through the checks below, which match neither 4 nor 0
                // arguments, so the method ends with false.
                KvkUtils.sendMessage("Deze speler is niet online!", player);

            }
        }

        // Only the first of the four arguments is used as the company name.
        if (args.length == 4) {
            CompanyRecords.removeCompany(args[0]);
            return true;
        } else if(args.length == 0) {
            KvkUtils.sendMessage("&4Gebruik >> /kvk (Eigenaar) (BedrijfsNaam) (Catergorie)", player);
        }

        return false;
    }
}
