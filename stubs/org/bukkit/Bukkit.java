// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

import java.util.Collections;

public class Bukkit {
	static Server server;
	private static final CommandSender console = new CommandSender("CONSOLE", Collections.<String>emptySet());

	public static Server getServer() {
		return server;
	}

	/**
	 * The owner is ignored; Bukkit uses it as holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

}
