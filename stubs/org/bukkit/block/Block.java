// Stand-in for a Bukkit block: in the one world every block is air.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public Material getType() {
		return Material.AIR;
	}
}
