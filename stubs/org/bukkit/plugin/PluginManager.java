// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private ArrayList<Listener> listeners = new ArrayList<>();
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
	public <T> T callEvent(T event) throws ReflectiveOperationException {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				// Calls all matching handlers, ignoring Bukkit's priorities and ignoreCancelled.
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}
}
