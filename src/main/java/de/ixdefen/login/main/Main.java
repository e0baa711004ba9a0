/*
 * Plugin entry point that builds the config handler first, since the listener, command and
 * DataStorage all reach it through the static getters. It then registers the listener, binds the
 * password command, and retries instant login for players already online.
 */
package de.ixdefen.login.main;

import de.ixdefen.login.configloader.Confighandler;
import de.ixdefen.login.login.loginOnJoin;
import de.ixdefen.login.login.passwordCommand;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	private static String prefix;
	private static Main instance;
	private static Confighandler confighandler;
	public void onEnable() {
		instance = this;
		confighandler = new Confighandler(getConfig(), instance);
		// The prefix is read once here; setPassword never changes it.
		prefix = confighandler.getPrefix();
		Bukkit.getConsoleSender().sendMessage(prefix + "Loginsystem wurde geladen!");
		Bukkit.getPluginManager().registerEvents(new loginOnJoin(), instance);
		// The command must be declared in plugin.yml, or getCommand returns null.
		this.getCommand("password").setExecutor(new passwordCommand());
		for(Player player : Bukkit.getOnlinePlayers()) {
			confighandler.verifyInstantlogin(player);
		}
	}
public void onDisable() {
	Bukkit.getConsoleSender().sendMessage(prefix + "Loginsystem wurde deaktiviert!");
}
public static Confighandler getConfighandler() {
	return confighandler;
}
public static Main getInstance() {
	return instance;
}
public static String getPrefix() {
	return prefix;
}
}
