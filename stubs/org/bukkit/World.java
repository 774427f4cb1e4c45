// Stand-in for a Bukkit world: all air; it prints each lightning strike and explosion.
package org.bukkit;

public class World {
	public void strikeLightning(Location location) {
		System.out.println("Lightning at " + location);
	}

	public void createExplosion(Location location, float power) {
		System.out.println("Explosion at " + location + " power " + power);
	}
}
