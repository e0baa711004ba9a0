// Stand-in for Bukkit's command sender; the console is an operator.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	/**
	 * Every sender is op unless it overrides this; Bukkit has no such default.
	 */
	default boolean isOp() {
		return true;
	}
}
