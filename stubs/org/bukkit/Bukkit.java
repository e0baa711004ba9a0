// Stand-in for the Minecraft server; its standard input plays the players.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static PluginManager pluginManager;
	private static HashMap<String, Player> players = new HashMap<>();
	public static CommandSender getConsoleSender() {
		return System.out::println;
	}
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static BukkitScheduler getScheduler() {
		// Runs the task at once on the caller's thread; Bukkit's runTask waits for the next server
		// tick.
		return (plugin, task) -> task.run();
	}
	public static Iterable<Player> getOnlinePlayers() {
		return players.values();
	}
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
	public static JavaPlugin load() throws Exception {
		pluginManager = new PluginManager();
		HashMap<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.config = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"));
		for(Object name : ((HashMap<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		return plugin;
	}
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()) {
			String[] words = (input.nextLine() + "  ").split(" ", 3);
			String text = words[2].trim();
			if(words[0].equals("join")) {
				players.put(words[1], new Player(words[1], text.equals("op")));
			}
			Player player = players.get(words[1]);
			if(player == null) {
				System.out.println(words[1] + " is not online");
			}
			else if(words[0].equals("join")) {
				String message = pluginManager.callEvent(new PlayerJoinEvent(player, words[1] + " joined the game")).getJoinMessage();
				if(!message.isEmpty()) {
					broadcastMessage(message);
				}
			}
			else if(words[0].equals("chat") && text.startsWith("/")) {
				String[] command = text.substring(1).split(" ");
				Command executed = plugin.getCommand(command[0]);
				executed.executor.onCommand(player, executed, command[0], Arrays.copyOfRange(command, 1, command.length));
			}
			else if(words[0].equals("chat") && !pluginManager.callEvent(new AsyncPlayerChatEvent(player, text)).isCancelled()) {
				broadcastMessage("<" + words[1] + "> " + text);
			}
			else if(words[0].equals("move")) {
				System.out.println(words[1] + (pluginManager.callEvent(new PlayerMoveEvent(player)).isCancelled() ? " stays" : " moves"));
			}
			else if(words[0].equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(player));
				players.remove(words[1]);
			}
		}
		plugin.onDisable();
	}
}
