/*
 * Stores and deletes companies in kvk.yml under the "Ingeschreven bedrijven" section, one
 * subsection per company name holding its ID, owner name and category. Each change is saved to
 * disk and then reloaded through the shared ConfigManager.
 */
package me.TelviVo.KVK.utils;

import me.TelviVo.KVK.config.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public final class CompanyRecords implements Listener {

    private static ConfigManager config = ConfigManager.getInstance();

    public static void addCompany(int id, String companyName, String category, Player owner) {
        config.getConfig().addDefault("Ingeschreven bedrijven", companyName);
        config.getConfig().addDefault("Ingeschreven bedrijven." + companyName + ".ID" , "-");
        config.getConfig().addDefault("Ingeschreven bedrijven." + companyName + ".Eigenaar", "-");
        config.getConfig().addDefault("Ingeschreven bedrijven." + companyName + ".catergorie", "-");
        // The company name is a path part, so a name containing a dot creates deeper sections, and
        // an existing name is overwritten. Example: 42, "Bakkerij", "Eten" sets Ingeschreven
        // bedrijven.Bakkerij.ID to 42 and .catergorie to Eten.
        config.getConfig().set("Ingeschreven bedrijven." + companyName + ".ID", id);
        config.getConfig().set("Ingeschreven bedrijven." + companyName + ".Eigenaar", owner.getName());
        config.getConfig().set("Ingeschreven bedrijven." + companyName + ".catergorie", category);
        config.saveConfig();
        config.reloadConfig();

    }

    public static void removeCompany(String target) {
        String category = (String) config.getConfig().get("Ingeschreven bedrijven." + target + ".catergorie");
        int id = config.getConfig().getInt("Ingeschreven bedrijven." + target + ".catergorie");
        String name = (String) config.getConfig().get("Ingeschreven bedrijven." + target + ".catergorie");

        config.getConfig().set("Ingeschreven bedrijven." + target + ".ID" + id, " ");
        config.getConfig().set("Ingeschreven bedrijven." + target + ".Eigenaar" + name, " ");
        config.getConfig().set("Ingeschreven bedrijven." + target + ".catergorie" + category, " ");
        // Setting the section to null removes the company together with all its keys; the save
        // below writes that removal to disk.
        config.getConfig().set("Ingeschreven bedrijven." + target, null);

        config.saveConfig();
        config.reloadConfig();
    }
}
