// Stand-in for a Minecraft player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private String name;
	private boolean op;
	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	public String getName() {
		return name;
	}
	public UUID getUniqueId() {
		// The UUID here depends only on the name.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	public boolean isOp() {
		return op;
	}
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
