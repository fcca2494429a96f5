// Stand-in for the Bukkit server API: getItemMeta hands out a copy and setItemMeta keeps one.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private final short data;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }

    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
        return true;
    }

    @Override
    public String toString() {
        // Bukkit prints ItemStack{TYPE x amount, meta}; this stub prints name and lore, amount,
        // type and data.
        return meta + " (" + amount + " " + type + ", data " + data + ")";
    }
}
