/*
 * Runs the built plug-in from target/classes in the stub server with one player, Steve, and checks
 * what is printed. play feeds a script line by line: a leading slash runs a command as Steve,
 * "console " runs one as the console, "click N" clicks slot N of the open menu, and anything else
 * is chat. The class also listens for chat and cancels "gesperrt", so a test can show that a
 * cancelled line prints nothing.
 */
package de.valleria.coloredchat;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.junit.jupiter.api.Test;

public class ColoredChatTest implements Listener {
	/**
	 * Prefix of the plug-in's messages to Steve, after the bracketed sender name that the stub's
	 * sendMessage adds.
	 */
	static final String PR = "[Steve] §eC§4o§5l§6o§2r §8| ";

	static String play(String permissions, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Redirected so every println is captured as UTF-8, which keeps the § signs intact; the
		// finally restores the console even if run throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Player steve = new Player("Steve", new HashSet<>(Arrays.asList(permissions.split(" "))));
			Server server = new Server();
			// Registered before run loads the plug-in, so this blocker is called ahead of any
			// listener the plug-in adds later.
			server.getPluginManager().registerEvents(new ColoredChatTest(), null);
			server.run(new File("target/classes"), steve, new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	/** Another plug-in, called before this one: it blocks the chat line "gesperrt". */
	@EventHandler
	public void block(PlayerChatEvent e) {
		if (e.getMessage().equals("gesperrt")) {
			e.setCancelled(true);
		}
	}

	@Test
	public void enablingGreetsTheConsoleAndJoinsTheListener() throws Exception {
		assertTrue(play("", "Hallo").equals("[CONSOLE] §eC§4o§5l§6o§2r §8| §aPlugin geladen!\nSteve§7 ›› §7Hallo\n"));
	}

	@Test
	public void colorOpensTheMenu() throws Exception {
		assertTrue(play("color.use", "/color").endsWith("menu opened: §eC§4o§5l§6o§2r\n  0: INK_SACK:1 x1 §cRot\n"
				+ "  1: INK_SACK:6 x1 §bBlau\n  2: INK_SACK:10 x1 §aGrün\n  3: INK_SACK:11 x1 §eGelb\n  4: INK_SACK:13 x1 §5Lila\n"
				+ "  5: GOLD_INGOT:0 x1 §6Gold\n  6: REDSTONE_BLOCK:0 x1 §4Dunkel Rot\n  7: empty\n  8: BARRIER:0 x1 §cEntfernen\n"));
	}

	@Test
	public void clickPicksAColor() throws Exception {
		assertTrue(play("color.use color.darkred", "/color", "click 6")
				.endsWith(PR + "§7Du hast deine Farbe zu §4DunkelRot §7geändert.\n[Steve] menu closed\n"));
	}

	@Test
	public void chatComesOutInThePickedColorWithPercentAsProzent() throws Exception {
		// The % in 100% comes out as Prozent, and the cancelled "gesperrt" prints nothing, so the
		// 100 line is the last one.
		assertTrue(play("color.use color.green", "/color", "click 2", "100%", "gesperrt").endsWith("\nSteve§7 ›› §a100Prozent\n"));
	}

	@Test
	public void colorIsRefusedWithoutColorUseAndToTheConsole() throws Exception {
		assertTrue(play("", "/color", "console color").endsWith(PR + "§cKeine Rechte!\n[CONSOLE] Du darfst das nicht!\n"));
	}

	@Test
	public void clicksWithoutPermissionOrOnAnEmptySlotDoNothingAndEntfernenNeedsNoPermission() throws Exception {
		// Click 0 lacks its permission and slot 7 is empty, so neither prints anything and the
		// menu listing runs straight into the Entfernen reply.
		assertTrue(play("color.use", "/color", "click 0", "click 7", "click 8").endsWith(
				"§cEntfernen\n" + PR + "§7Du hast deine Farbe entfernt!\n[Steve] menu closed\n"));
	}

	@Test
	public void aNewPickReplacesTheOldAndEntfernenDropsItForGray() throws Exception {
		// Red is picked, then purple, so a is coloured §5; after Entfernen, b falls back to §7
		// gray.
		String out = play("color.use color.red color.purple", "/color", "click 0", "/color", "click 4", "a", "/color", "click 8", "b");
		assertTrue(out.contains("\nSteve§7 ›› §5a\n") && out.endsWith("\nSteve§7 ›› §7b\n"));
	}

}
