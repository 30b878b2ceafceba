// Stand-in for the Bukkit API: the menu a player opens or closes is printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

import java.util.Set;

public class Player extends CommandSender {
	private Inventory open;

	public Player(String name, Set<String> permissions) {
		super(name, permissions);
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Gives the Inventory itself or null, where Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + name + "] menu opened: " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			Object item = inventory.getItem(slot);
			System.out.println("  " + slot + ": " + (item == null ? "empty" : item));
		}
	}

	public void closeInventory() {
		open = null;
		System.out.println("[" + name + "] menu closed");
	}

}
