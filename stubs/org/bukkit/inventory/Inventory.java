// Stand-in for the Bukkit server API: a fixed number of slots, 0 to size - 1.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Server;

public class Inventory {

    private final String viewer;
    private final ItemStack[] slots;
    private final String title;

    /** viewer: the player whose own inventory this is, shown each item added; null for a menu. */
    public Inventory(String viewer, int size, String title) {
        this.viewer = viewer;
        this.slots = new ItemStack[size];
        this.title = title;
    }

    /** Puts each item in the first empty slot; returns, by argument index, the items that did not fit. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = Arrays.asList(slots).indexOf(null);
            if (slot < 0) {
                leftover.put(i, items[i]);
            } else {
                slots[slot] = items[i];
                Server.show(viewer, "+ " + items[i]);
            }
        }
        return leftover;
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title);
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                text.append("\n  ").append(i).append(": ").append(slots[i]);
            }
        }
        return text.toString();
    }
}
