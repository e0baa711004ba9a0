/*
 * Fires Bob's player events at the plugin through the stub server and reads back what it saved to
 * its config file. Chatting the default password Server2021 logs him in and stops his moves being
 * cancelled, and quitting saves him as logged out. A password change from Bob is ignored but one
 * from the console is saved, after which his next join cancels his moves again.
 */
package de.ixdefen.login;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class LoginTest extends Assert {
	private File config = new File("plugins/Security/config.yml");
	/**
	 * Bob is not an operator; the password test relies on that.
	 */
	private Player bob = new Player("Bob", false);
	private CommandExecutor password;
	@Before
	public void load() throws Exception {
		// Deleting the file first makes each test start from the plugin's defaults rather than
		// from state saved by an earlier test.
		config.delete();
		password = Bukkit.load().getCommand("password").executor;
	}
	private boolean call(PlayerEvent event) throws Exception {
		// The stub runs every matching listener before returning, so the cancel flag read here is
		// final.
		return Bukkit.getPluginManager().callEvent(event).isCancelled();
	}
	private void login() throws Exception {
		call(new AsyncPlayerChatEvent(bob, "Server2021"));
	}
	private String saved(String key) throws Exception {
		return new FileConfiguration(config).getString(key);
	}
	@Test
	public void enable() throws Exception {
		assertEquals("Server2021", saved("Plugin.password"));
		assertNotNull(saved("Plugin.prefix"));
	}
	@Test
	public void chatAndMove() throws Exception {
		assertTrue(call(new AsyncPlayerChatEvent(bob, "x")));
		assertTrue(call(new PlayerMoveEvent(bob)));
		login();
		assertFalse(call(new PlayerMoveEvent(bob)));
		assertEquals("Server2021", saved("Users." + bob.getUniqueId() + ".password"));
	}
	@Test
	public void quitAndJoin() throws Exception {
		login();
		call(new PlayerQuitEvent(bob));
		assertEquals("false", saved("Users." + bob.getUniqueId() + ".logedin"));
		assertEquals("", Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(bob, "Bob")).getJoinMessage());
		assertFalse(call(new PlayerMoveEvent(bob)));
	}
	@Test
	public void password() throws Exception {
		login();
		String[] set = {"set", "Neu"};
		password.onCommand(bob, null, "password", set);
		assertEquals("Server2021", saved("Plugin.password"));
		password.onCommand(Bukkit.getConsoleSender(), null, "password", set);
		assertEquals("Neu", saved("Plugin.password"));
		call(new PlayerJoinEvent(bob, ""));
		assertTrue(call(new PlayerMoveEvent(bob)));
	}
}
