/*
 * Keeps logged-in players in a static in-memory list and mirrors each login and logout into the
 * config under the player's UUID, saving after every change.
 */
package de.ixdefen.login.login;

import de.ixdefen.login.main.Main;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class DataStorage {
	/**
	 * Membership is by Player equality.
	 */
	public static ArrayList<Player> logedPlayer = new ArrayList<>();
	
	public static boolean isLogedin(Player player) {
			if(logedPlayer.contains(player) == true) {
				return true;
			}
		return false;
	} 
	public static void setLogedin(Player player, String password) {
		// No duplicate check is made before adding.
		logedPlayer.add(player);
		saveLastpassword(player, password);
	}
	private static void saveLastpassword(Player player, String password) {
		String uuid = player.getUniqueId().toString();
		Main.getConfighandler().getConfig().set("Users." + uuid + ".password", password);
		Main.getConfighandler().getConfig().set("Users." + uuid + ".logedin", true);
		Main.getConfighandler().saveSettings();
	}
	public static void saveLogout(Player player) {
		String uuid = player.getUniqueId().toString();
		// The flag is saved before the player leaves the list.
		Main.getConfighandler().getConfig().set("Users." + uuid + ".logedin", false);
		Main.getConfighandler().saveSettings();
		logedPlayer.remove(player);
	}
}
