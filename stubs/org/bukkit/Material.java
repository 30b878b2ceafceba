// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	INK_SACK, GOLD_INGOT, REDSTONE_BLOCK, BARRIER
}
