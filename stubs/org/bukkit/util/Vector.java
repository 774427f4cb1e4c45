// Stand-in for Bukkit's Vector: a velocity or a direction.
package org.bukkit.util;

public class Vector {
	public double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getY() {
		return y;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector multiply(double m) {
		return new Vector(x * m, y * m, z * m);
	}

	public String toString() {
		return String.format("%.2f, %.2f, %.2f", x, y, z);
	}
}
