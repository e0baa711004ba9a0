// Stand-in for Bukkit's scheduler: it runs each task at once, on the stand-in's one thread.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	void runTask(Plugin plugin, Runnable task);
}
