// Stand-in for the Bukkit API: what is sent to a sender is printed.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
	protected final String name;
	private final Set<String> permissions;

	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

}
