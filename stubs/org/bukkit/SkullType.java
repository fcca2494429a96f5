// Stand-in for the Bukkit server API: the server's order, so PLAYER.ordinal() is 3, the player-head data value.
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER
}
