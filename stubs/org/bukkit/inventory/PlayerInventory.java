// Stand-in for Bukkit's PlayerInventory: how many of each material, and which is in hand.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {
	final Map<Material, Integer> items = new EnumMap<>(Material.class);
	Material hand = Material.AIR;

	public void addItem(ItemStack item) {
		items.merge(item.type, item.amount, Integer::sum);
	}

	public void setItemInHand(ItemStack item) {
		// Unlike Bukkit, which replaces the held slot, this adds the stack to the counts.
		addItem(item);
		hand = item.type;
	}

	public ItemStack getItemInHand() {
		return new ItemStack(hand, 1);
	}

	public boolean contains(Material material) {
		return items.containsKey(material);
	}

	public void removeItem(ItemStack item) {
		items.computeIfPresent(item.type, (material, amount) -> amount > item.amount ? amount - item.amount : null);
	}

	public String toString() {
		return items.toString();
	}
}
