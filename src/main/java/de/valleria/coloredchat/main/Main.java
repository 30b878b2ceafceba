/*
 * Plugin entry point that holds state shared by the other classes: the message prefix and one
 * static player list per chat color, which ChatListener reads and changes. onEnable registers the
 * listener and binds the color command to Color_CMD.
 */
package de.valleria.coloredchat.main;

import de.valleria.coloredchat.commands.Color_CMD;
import de.valleria.coloredchat.listener.ChatListener;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static String pr = "§eC§4o§5l§6o§2r §8| ";
	public static ArrayList<Player> red = new ArrayList<>();
	public static ArrayList<Player> blue = new ArrayList<>();
	public static ArrayList<Player> green = new ArrayList<>();
	public static ArrayList<Player> yellow = new ArrayList<>();
	public static ArrayList<Player> purple = new ArrayList<>();
	public static ArrayList<Player> gold = new ArrayList<>();
	public static ArrayList<Player> darkred = new ArrayList<>();

	@Override
	public void onEnable() {
		try {
			getServer().getPluginManager().registerEvents(new ChatListener(), this);
			// getCommand returns null when the plugin description does not declare "color". The
			// resulting exception lands in the catch below, leaving the listener registered but
			// the command unbound.
			getCommand("color").setExecutor(new Color_CMD());
			Bukkit.getConsoleSender().sendMessage(pr + "§aPlugin geladen!");
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	public void onDisable() {

	}

}
