/*
 * Handles the color command by building a nine-slot menu of named items and opening it for a
 * player who has color.use. ChatListener later recognises this menu by its title and each choice
 * by its display name, so those strings must stay identical in both classes.
 */
package de.valleria.coloredchat.commands;

import de.valleria.coloredchat.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Color_CMD implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (sender.hasPermission("color.use")) {
				// Slot 7 is left empty; the title given here is the exact string onInv compares
				// against, so changing it breaks every selection.
				Inventory inv = Bukkit.createInventory(null, 9, "§eC§4o§5l§6o§2r");
				inv.setItem(0, createItem(Material.INK_SACK, "§cRot", 1, 1));
				inv.setItem(1, createItem(Material.INK_SACK, "§bBlau", 6, 1));
				inv.setItem(2, createItem(Material.INK_SACK, "§aGrün", 10, 1));
				inv.setItem(3, createItem(Material.INK_SACK, "§eGelb", 11, 1));
				inv.setItem(4, createItem(Material.INK_SACK, "§5Lila", 13, 1));
				inv.setItem(5, createItem(Material.GOLD_INGOT, "§6Gold", 0, 1));
				inv.setItem(6, createItem(Material.REDSTONE_BLOCK, "§4Dunkel Rot", 0, 1));
				inv.setItem(8, createItem(Material.BARRIER, "§cEntfernen", 0, 1));
				p.openInventory(inv);
			} else {
				sender.sendMessage(Main.pr + "§cKeine Rechte!");
			}
		}else {
			// Reached by any sender that is not a player, such as the console.
			sender.sendMessage("Du darfst das nicht!");
		}
		// Returning true in every branch means Bukkit never shows the command's usage text.
		return true;

	}

	/**
	 * data becomes the item's data value, cast to short; items without variants get 0.
	 */
	public static ItemStack createItem(Material mat, String displayName, int data, int anzahl) {
		ItemStack i = new ItemStack(mat, anzahl, (short) data);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(displayName);
		i.setItemMeta(im);
		return i;
	}

}
