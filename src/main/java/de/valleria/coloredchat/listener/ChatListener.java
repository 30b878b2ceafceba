/*
 * Applies each player's chosen chat color and handles clicks in the color menu. A click in the
 * menu, found by its title, is cancelled, then the clicked item's display name selects one of the
 * shared color lists in Main. Before adding the player to the chosen list, remove takes them out
 * of all seven, so a change made through the menu leaves them in a single list. onChat checks the
 * lists in a fixed order and uses the first that contains the player, falling back to gray (§7)
 * when none does.
 */
package de.valleria.coloredchat.listener;

import de.valleria.coloredchat.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;

public class ChatListener implements Listener {
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		// '%' would be read as a placeholder in the chat format
		String message = e.getMessage().replaceAll("%", "Prozent");
		if (Main.red.contains(p)) {
			// The message is built into the format itself, so the format holds the whole line. For
			// example, a player in blue writing "50%" gets the format display name + "§7 ››
			// §b50Prozent".
			e.setFormat(p.getDisplayName() + "§7 ›› §c" + message);
		} else if (Main.blue.contains(p)) {
			e.setFormat(p.getDisplayName() + "§7 ›› §b" + message);
		} else if (Main.green.contains(p)) {
			e.setFormat(p.getDisplayName() + "§7 ›› §a" + message);
		} else if (Main.yellow.contains(p)) {
			e.setFormat(p.getDisplayName() + "§7 ›› §e" + message);
		} else if (Main.purple.contains(p)) {
			e.setFormat(p.getDisplayName() + "§7 ›› §5" + message);
		} else if (Main.gold.contains(p)) {
			e.setFormat(p.getDisplayName() + "§7 ›› §6" + message);
		} else if (Main.darkred.contains(p)) {
			e.setFormat(p.getDisplayName() + "§7 ›› §4" + message);
		} else {
			// Players who picked no color, or removed theirs, get the same gray as the separator.
			e.setFormat(p.getDisplayName() + "§7 ›› §7" + message);
		}
	}

	@EventHandler
	public void onInv(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		try {
			// Any inventory with exactly this title counts as the color menu.
			if ("§eC§4o§5l§6o§2r".equals(e.getInventory().getName())) {
				// Cancelling before the name checks stops every click in the menu from moving an
				// item, even clicks on the empty slot or the barrier.
				e.setCancelled(true);
				// A choice needs both the matching name and that color's own permission. Without
				// the permission, nothing changes and the menu stays open.
				if ("§cRot".equals(clicked.getItemMeta().getDisplayName()) && p.hasPermission("color.red")) {
					remove(p);
					Main.red.add(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe zu §cRot §7geändert.");
					p.closeInventory();
				}
				if ("§bBlau".equals(clicked.getItemMeta().getDisplayName()) && p.hasPermission("color.blue")) {
					remove(p);
					Main.blue.add(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe zu §bBlau §7geändert.");
					p.closeInventory();
				}
				if ("§aGrün".equals(clicked.getItemMeta().getDisplayName()) && p.hasPermission("color.green")) {
					remove(p);
					Main.green.add(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe zu §aGrün §7geändert.");
					p.closeInventory();
				}
				if ("§eGelb".equals(clicked.getItemMeta().getDisplayName()) && p.hasPermission("color.yellow")) {
					remove(p);
					Main.yellow.add(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe zu §eGelb §7geändert.");
					p.closeInventory();
				}
				if ("§5Lila".equals(clicked.getItemMeta().getDisplayName()) && p.hasPermission("color.purple")) {
					remove(p);
					Main.purple.add(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe zu §5Lila §7geändert.");
					p.closeInventory();
				}
				if ("§6Gold".equals(clicked.getItemMeta().getDisplayName()) && p.hasPermission("color.gold")) {
					remove(p);
					Main.gold.add(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe zu §6Gold §7geändert.");
					p.closeInventory();
				}
				if ("§4Dunkel Rot".equals(clicked.getItemMeta().getDisplayName()) && p.hasPermission("color.darkred")) {
					remove(p);
					Main.darkred.add(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe zu §4DunkelRot §7geändert.");
					p.closeInventory();
				}
				// Unlike the colors, removing needs no permission beyond the color.use that opened
				// the menu.
				if ("§cEntfernen".equals(clicked.getItemMeta().getDisplayName())) {
					remove(p);
					p.sendMessage(Main.pr + "§7Du hast deine Farbe entfernt!");
					p.closeInventory();
				}

			}
		} catch (Exception e1) {
		}
	}

	/**
	 * Each list is checked on its own, so a player found in several lists is taken out of all of
	 * them.
	 */
	public void remove(Player p) {
		if (Main.red.contains(p)) {
			Main.red.remove(p);
		}
		if (Main.blue.contains(p)) {
			Main.blue.remove(p);
		}
		if (Main.green.contains(p)) {
			Main.green.remove(p);
		}
		if (Main.yellow.contains(p)) {
			Main.yellow.remove(p);
		}
		if (Main.purple.contains(p)) {
			Main.purple.remove(p);
		}
		if (Main.gold.contains(p)) {
			Main.gold.remove(p);
		}
		if (Main.darkred.contains(p)) {
			Main.darkred.remove(p);
		}

	}

}
