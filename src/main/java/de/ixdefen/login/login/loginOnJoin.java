/*
 * Blocks movement and treats chat as password input until a player is in the logged-in list. On
 * join a stored password that still matches logs the player in silently, and on quit a logged-in
 * player is logged out. A correct chat password announces the player to everyone.
 */
package de.ixdefen.login.login;

import de.ixdefen.login.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class loginOnJoin implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// The join message is blanked so the only announcement comes after a successful login.
		event.setJoinMessage("");
		if(Main.getConfighandler().verifyInstantlogin(event.getPlayer())) {
			event.getPlayer().sendMessage("§7[§e!§7] Du bist nun angemeldet!");
			Bukkit.broadcastMessage("§7[§a+§7] " + event.getPlayer().getName());
			}
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		if(DataStorage.logedPlayer.contains(event.getPlayer())) {
			DataStorage.saveLogout(event.getPlayer());
		}
	}
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if(!(DataStorage.isLogedin(event.getPlayer()))) {
			// Every move event is cancelled, and a reminder is sent each time.
			event.setCancelled(true);					
			event.getPlayer().sendMessage("§7[§e!§7] Bitte gebe erst das Passwort ein");
		}
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		if(!(DataStorage.isLogedin(event.getPlayer()))) {
			// Cancelling keeps the typed password out of public chat.
			event.setCancelled(true);
			String password = event.getMessage();
			if(Main.getConfighandler().verifyPassword(password)) {
				event.getPlayer().sendMessage("§7[§e!§7] Du bist nun angemeldet!");
				Bukkit.broadcastMessage("§7[§a+§7] " + event.getPlayer().getName());
				// Chat events are async, so the list and config update is scheduled on the main
				// thread; until it runs, another chat line is still treated as an attempt.
				Bukkit.getScheduler().runTask(Main.getInstance(), () -> DataStorage.setLogedin(event.getPlayer(), password));
			}
			else {
				event.getPlayer().sendMessage("§7[§c!§7] Das Passwort " + password +  " ist falsch!" );
			}
		}
	}

}
