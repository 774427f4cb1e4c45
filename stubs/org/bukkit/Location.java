// Stand-in for Bukkit's Location: a point in the one world and the way it looks.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	final double x, y, z;
	final float yaw, pitch;

	public Location(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public Location add(Vector v) {
		return new Location(x + v.x, y + v.y, z + v.z, yaw, pitch);
	}

	public Location subtract(double x, double y, double z) {
		return add(new Vector(-x, -y, -z));
	}

	public Block getBlock() {
		return new Block(new Location(Math.floor(x), Math.floor(y), Math.floor(z), 0, 0));
	}

	// Yaw 0 looks to +z, pitch 90 straight down.
	public Vector getDirection() {
		double xz = Math.cos(Math.toRadians(pitch));
		return new Vector(0 - xz * Math.sin(Math.toRadians(yaw)), 0 - Math.sin(Math.toRadians(pitch)), xz * Math.cos(Math.toRadians(yaw)));
	}

	public String toString() {
		return x + " " + y + " " + z;
	}
}
