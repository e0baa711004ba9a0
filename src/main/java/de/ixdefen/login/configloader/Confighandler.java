/*
 * Loads a chat prefix and a single server-wide password from the plugin config, writing defaults
 * and saving when the prefix key is absent. Typed passwords are checked against that shared value,
 * and instant login succeeds when the password stored under a player's UUID still equals it.
 * Changing the password updates the config and the cached field together, then saves.
 */
package de.ixdefen.login.configloader;

import de.ixdefen.login.login.DataStorage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Confighandler {
	private FileConfiguration config;
	private Plugin plugin;
	private String prefix;
	private String password;
	public Confighandler(FileConfiguration configuration, Plugin plugin) {
		this.config = configuration;
		this.plugin = plugin;
		this.loadEssentials();
	}
	public void loadEssentials() {
		// Only the prefix key is tested, so a config that has a prefix but no password leaves the
		// password null.
		if(config.getString("Plugin.prefix") != null) {
			this.prefix = config.getString("Plugin.prefix");
			this.password = config.getString("Plugin.password");
		}
		else {
			this.prefix = "§6Login§fSystem§7: ";
			this.password = "Server2021";
			config.set("Plugin.prefix", prefix);
			config.set("Plugin.password", password);
			saveSettings();
		}
	}
	public FileConfiguration getConfig() {
		return config;
	}
	public void saveSettings() {
		plugin.saveConfig();
	}
	public String getPrefix() {
		return prefix;
	}
	public boolean verifyPassword(String password) {
		// The match is exact and case-sensitive, and the argument must not be null.
		if(password.equals(this.password)) {
			return true;
		}
		else {
			System.out.println("Error! Passwortinput stimmt nicht");
			return false;
		}
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String newPassword) {
		this.config.set("Plugin.password", newPassword);
		this.password = newPassword;
		saveSettings();
	}
	public boolean verifyInstantlogin(Player player) {
		String uuid = player.getUniqueId().toString();
		// players without a stored password have no entry yet
		String storedPassword = this.config.getString("Users." + uuid + ".password");
		// After the shared password changes, the old stored value no longer matches, so returning
		// players must type the new one.
		if(storedPassword != null && storedPassword.equals(this.password)) {
				// This also writes the same password back under the UUID, sets the logedin flag
				// and saves.
				DataStorage.setLogedin(player, storedPassword);
				return true;
		}
		return false;
	}
}
