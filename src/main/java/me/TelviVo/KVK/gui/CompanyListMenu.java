package me.TelviVo.KVK.gui;

import java.util.Arrays;
import java.util.Collections;

import me.TelviVo.KVK.config.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds a fresh one-row menu showing each listed company entry as a player head.
 */
public final class CompanyListMenu implements Listener {

    private static ConfigManager config = ConfigManager.getInstance();
    private static Inventory inventory;

    public static void openCompanyList(Player p){
       // Size 9 is a single row, so slot index i must stay below 9: companies past the ninth are not shown.
       Inventory inventory = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', "Werkende KvK nummers"));

        //set up inventory item
       int i = 0; //i = inventory slot
       // The companies are the keys of the "Ingeschreven bedrijven" section; before the first one
       // there is no section, and the menu opens inside the loop, so then nothing is shown.
       ConfigurationSection companies = config.getConfig().getConfigurationSection("Ingeschreven bedrijven");
       for(String s : companies == null ? Collections.<String>emptySet() : companies.getKeys(false)){
           if (i == 9) break;
           // The PLAYER ordinal as data value selects the player-head variant.
           ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
           ItemMeta meta = item.getItemMeta();
           meta.setDisplayName(s);
           meta.setLore(Arrays.asList("Deze speler is OP!"));
           item.setItemMeta(meta);
           inventory.setItem(i, item);
           i++;
           p.openInventory(inventory);
       }
       //end
    }
}
