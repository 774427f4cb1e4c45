// Stand-in for Bukkit's Player: he prints what the plugin does to him.
package org.bukkit.entity;

import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	final PlayerInventory inventory = new PlayerInventory();
	final World world = new World();
	Location location = new Location(0, 64, 0, 0, 0);
	Vector velocity = new Vector(0, 0, 0);
	final String name;
	final List<String> permissions;
	boolean op, flight;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	void print(Object what) {
		System.out.println(name + " " + what);
	}

	public void sendMessage(String message) {
		print("gets " + message);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void updateInventory() {
		print("has " + inventory);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		print("is at " + location);
	}

	public Block getTargetBlock(Set<Material> transparent, int distance) {
		// The transparent set is ignored and the block is taken straight at the given distance.
		// Bukkit walks the line of sight and stops at the first block not in that set.
		return location.add(location.getDirection().multiply(distance)).getBlock();
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		print("moves at " + velocity);
	}

	public boolean getAllowFlight() {
		return flight;
	}

	public void setAllowFlight(boolean flight) {
		this.flight = flight;
		print("may fly " + flight);
	}

	public <T extends Projectile> T launchProjectile(Class<T> type) {
		print("launches " + type.getSimpleName());
		try {
			return type.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
