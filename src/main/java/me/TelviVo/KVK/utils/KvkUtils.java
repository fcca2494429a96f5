/*
 * Small static helpers: chat output with the KvK prefix, a random ID, and today's date as text.
 */
package me.TelviVo.KVK.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public final class KvkUtils implements Listener {

    public static void sendMessage(String message, Player p){
        // & codes in both the prefix and the message are translated, so callers can colour their
        // own text with them.
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&4KvK&7]&f " + message));
    }

    public static int randomId(){
        Random random = new Random();
        // Same bound as CertificateIssuer uses inline: 0 to 1000000004 inclusive.
        return random.nextInt(1000000005);
    }

    public static String currentDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(date);
    }
}
