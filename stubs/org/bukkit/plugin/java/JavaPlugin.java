// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public FileConfiguration config;
	public HashMap<String, Command> commands = new HashMap<>();
	public abstract void onEnable();
	public abstract void onDisable();
	public FileConfiguration getConfig() {
		// Null until Bukkit.load sets it; Bukkit loads it lazily.
		return config;
	}
	public void saveConfig() {
		config.save();
	}
	public Command getCommand(String name) {
		return commands.get(name);
	}
}
