// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
	private final Server server = Bukkit.getServer();

	public Server getServer() {
		return server;
	}

	/**
	 * No owner check, unlike Bukkit's getCommand.
	 */
	public Command getCommand(String name) {
		return server.getCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

}
