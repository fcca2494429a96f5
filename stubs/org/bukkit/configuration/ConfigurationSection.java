// Stand-in for the Bukkit server API: a section of a configuration.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {

    /** The section's own keys; the plug-in asks for no deeper ones (deep is false). */
    Set<String> getKeys(boolean deep);
}
