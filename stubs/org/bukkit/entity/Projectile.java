// Stand-in for Bukkit's projectiles: it prints how the plugin sets one up.
package org.bukkit.entity;

public class Projectile {
	void print(String what, Object value) {
		System.out.println(getClass().getSimpleName() + " " + what + " " + value);
	}

	public void setFireTicks(int ticks) {
		print("fire ticks", ticks);
	}

	public void setBounce(boolean bounce) {
		print("bounce", bounce);
	}

	public void setIsIncendiary(boolean incendiary) {
		print("incendiary", incendiary);
	}

	public void setYield(float yield) {
		print("yield", yield);
	}
}
