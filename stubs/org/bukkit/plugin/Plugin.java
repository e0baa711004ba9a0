// Stand-in for Bukkit's plugin.
package org.bukkit.plugin;

public interface Plugin {
	void saveConfig();
}
