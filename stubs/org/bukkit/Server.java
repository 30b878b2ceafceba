// Stand-in for the Bukkit API's Server and the Minecraft server: loads a plug-in jar, lets a player type.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Player player = new Player(args[1], new HashSet<>(Arrays.asList(args).subList(2, args.length)));
		new Server().run(new File(args[0]), player, new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void run(File jar, Player player, BufferedReader in) throws Exception {
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				dispatch(player, line.substring(1));
			} else if (line.startsWith("console ")) {
				dispatch(Bukkit.getConsoleSender(), line.substring(8));
			} else if (line.startsWith("click ")) {
				Inventory open = player.getOpenInventory();
				if (open != null) {
					pluginManager.callEvent(new InventoryClickEvent(player, open.getItem(Integer.parseInt(line.substring(6))), open));
				}
			} else {
				PlayerChatEvent chat = new PlayerChatEvent(player, line);
				pluginManager.callEvent(chat);
				if (!chat.isCancelled()) {
					// Chat only goes to standard output here, whereas Bukkit sends it to the
					// event's recipients.
					System.out.println(String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
				}
			}
		}
		plugin.onDisable();
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
		} else {
			// The boolean from onCommand is dropped, whereas Bukkit sends the command's usage
			// text, if one is set, when an executor returns false.
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

}
