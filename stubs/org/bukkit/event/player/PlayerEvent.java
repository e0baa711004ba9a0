// Stand-in for Bukkit's player events.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	private Player player;
	protected String message;
	private boolean cancelled;
	public PlayerEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}
	public Player getPlayer() {
		return player;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	/**
	 * Unlike Bukkit, join and quit cancel here.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
