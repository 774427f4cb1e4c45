// Stand-in for the MCStats client, whose server is gone: it sends nothing.
package me.SolteTec.mcstats;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
		System.out.println("Metrics started; nothing is sent");
	}
}
