// Stand-in for Bukkit's Material: the kinds the plugin uses.
package org.bukkit;

public enum Material {
	AIR, ARROW, BLAZE_POWDER, COMPASS, DIAMOND_AXE, DIAMOND_HOE, DIAMOND_SPADE, DIAMOND_SWORD, FEATHER, IRON_SPADE, REDSTONE_BLOCK, STICK, STONE_HOE, TNT
}
