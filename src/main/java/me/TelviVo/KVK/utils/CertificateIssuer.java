/*
 * Registers a company. It builds two paper certificates with the same owner, name, category,
 * issuer, ID and date, adding one to the issuing player's inventory and one to the owner's. It
 * then stores the company through CompanyRecords.addCompany and sends the issuer a chat summary.
 * The issuer and owner may be the same player, in which case both copies land in one inventory.
 */
package me.TelviVo.KVK.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class CertificateIssuer implements Listener {


    public static void issueCertificate(Player player, String companyName, String category, Player companyOwner) {

        //Copy for the Kamer van Koophandel
        ItemStack customItem = new ItemStack(Material.PAPER, 1);
        ItemMeta meta = customItem.getItemMeta();
        List<String> lore = new ArrayList<String>();
        Random random = new Random();
        // Uniform over 0 to 1000000004 inclusive. The same value goes on both copies and into the
        // stored record, which ties them together.
        int id = random.nextInt(1000000005);

        Date date = new Date();
        // Two-digit day, two-digit month and four-digit year, separated by dashes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String format = dateFormat.format(date);
        
        // Lore lines show in list order under the item name; each line carries its own colour
        // codes, so labels and values differ in colour.
        lore.add(ChatColor.DARK_AQUA + "Eigenaar van bedrijf " + ChatColor.AQUA+ companyOwner.getName());
        lore.add(ChatColor.DARK_AQUA + "Bedrijfsnaam: " + ChatColor.AQUA + companyName);
        lore.add(ChatColor.DARK_AQUA + "Catergorie van bedrijf: " + ChatColor.AQUA + category);
        lore.add(ChatColor.DARK_AQUA + "Uitgeschreven door: " + ChatColor.AQUA + player.getName());
        lore.add(ChatColor.DARK_AQUA + "ID: " + ChatColor.AQUA + id);
        lore.add(ChatColor.DARK_AQUA + "Datum van inschrijving: " + ChatColor.AQUA + format);
        lore.add(" ");
        lore.add(ChatColor.DARK_AQUA + "Dit bewijs is een kopie voor Kamer van Koophandel!");
        lore.add(ChatColor.DARK_AQUA + "Let op dit exemplaar is alleen voor de Kamer van Koophandel!");

        meta.setDisplayName(ChatColor.DARK_RED + "Kamer van Koophandel van " + companyOwner.getName() + ChatColor.RED + " (KVK)");
        meta.setLore(lore);
        customItem.setItemMeta(meta);
        // addItem returns whatever did not fit, and that result is not used here, so with a full
        // inventory this copy is not delivered.
        player.getInventory().addItem(customItem);

        //Copy for the company owner
        ItemStack ownerFile = new ItemStack(Material.PAPER, 1);
        ItemMeta fileMeta = customItem.getItemMeta();
        List<String> fileLore = new ArrayList<String>();
        fileLore.add(ChatColor.DARK_AQUA + "Eigenaar van bedrijf " + ChatColor.AQUA + companyOwner.getName());
        fileLore.add(ChatColor.DARK_AQUA + "Bedrijfsnaam: " + ChatColor.AQUA + companyName);
        fileLore.add(ChatColor.DARK_AQUA + "Catergorie van bedrijf: " + ChatColor.AQUA + category);
        fileLore.add(ChatColor.DARK_AQUA + "Uitgeschreven door: " + ChatColor.AQUA + player.getName());
        fileLore.add(ChatColor.DARK_AQUA + "ID: " + ChatColor.AQUA + id);
        fileLore.add(ChatColor.DARK_AQUA + "Datum van inschrijving: " + ChatColor.AQUA + format);
        fileLore.add(ChatColor.DARK_AQUA + " ");
        fileLore.add(ChatColor.DARK_AQUA + "Als u deze kwijt raakt zo snel mogelijk naar Kamer van Koophandel!");
        fileLore.add(ChatColor.DARK_AQUA + "Let op deze is alleen voor u!");

        // The owner copy differs from the first only in its closing notice lines and in a name
        // without the (KVK) suffix, which is how the two are told apart.
        fileMeta.setDisplayName(ChatColor.DARK_RED + "Kamer van Koophandel van " + companyOwner.getName());
        fileMeta.setLore(fileLore);
        ownerFile.setItemMeta(fileMeta);
        companyOwner.getInventory().addItem(ownerFile);

        //Register company
        CompanyRecords.addCompany(id, companyName, category, companyOwner);

        // The record is stored before this summary, so the ID reported here is already in kvk.yml.
        player.sendMessage(ChatColor.DARK_AQUA + "-=-=- " + ChatColor.AQUA + " Kamer van Koophandel " + ChatColor.DARK_AQUA + " =-=-=");
        player.sendMessage(ChatColor.DARK_AQUA + "Je hebt speler " + ChatColor.AQUA + companyOwner.getName() + ChatColor.DARK_AQUA + " ingeschreven bij de Kamer van Koophandel!");
        player.sendMessage(ChatColor.DARK_AQUA + "Met het bedrijf " + ChatColor.AQUA + companyName + ChatColor.DARK_AQUA +" met de catergorie " + ChatColor.AQUA + category + ChatColor.DARK_AQUA +" met id: " + ChatColor.AQUA + id);
        player.sendMessage(ChatColor.DARK_AQUA + "Op de tijd " + ChatColor.AQUA + format);
        player.sendMessage(ChatColor.DARK_AQUA + "-=-=- " + ChatColor.AQUA + " Kamer van Koophandel " + ChatColor.DARK_AQUA + " =-=-=");
    }
}
