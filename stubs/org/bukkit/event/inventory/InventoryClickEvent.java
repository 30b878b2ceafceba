// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final ItemStack currentItem;
	private final Inventory inventory;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, ItemStack currentItem, Inventory inventory) {
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
		this.inventory = inventory;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Only stored and never read, whereas in Bukkit cancelling stops the click's item move.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
