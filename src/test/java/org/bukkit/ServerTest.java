package org.bukkit;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

// Each row: console lines, and what the output and the saved config.yml must (or, after "!", must not) hold.
@RunWith(Parameterized.class)
public class ServerTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Must match the config.yml that Server places under plugins/, in the folder that plugin.yml
	 * names.
	 */
	static final Path config = Paths.get("plugins/SolteTec/config.yml");
	static final String on = "op;/si enable;";

	@Parameters(name = "{0}")
	public static Object[][] rows() {
		return new Object[][] {
			{ "", "SolteTec Version: 1.0 Has Been Enabled!;Metrics started;Distance: 50, Explosion-Size: 4, Teleport Distance: 30, SA Explosion: 3;SolteTec Has Been Disabled!" },
			{ on + "/si disable;give TNT 4;hold STICK;right", "SolteTec§a Enabled;SolteTec§4 Disabled;!Explosion at" },
			{ "op;/si help", "§d/si reload§b - Reloads the sItems Config file!;§aVersion: 1.0" },
			{ on + "give TNT 4;hold STICK;/si reload;right", "sItems Reloaded!;Explosion at 0.0 64.0 10.0 power 4.0" },
			{ "op;/si glide;hold FEATHER;move 0 70 0 0 0", "Gliding Enabled;Steve moves at 0.00, 0.00, 1.20" },
			{ on + "hold FEATHER;right;right", "may fly true;Flight is now enabled!;may fly false;Flight is now disabled!" },
			{ on + "hold FEATHER;right;as Alex SI.Fly SI.Snowball;hold STONE_HOE;right;hold FEATHER;right", "Alex launches Snowball;Alex may fly true" },
			{ on + "give REDSTONE_BLOCK 20;hold COMPASS;right", "Lightning at 0.0 64.0 50.0;Steve has {COMPASS=1, REDSTONE_BLOCK=4}" },
			{ on + "give BLAZE_POWDER 5;hold IRON_SPADE;right", "launches Fireball;Fireball incendiary false;Fireball yield 2.0;{BLAZE_POWDER=1, IRON_SPADE=1}" },
			{ on + "hold STONE_HOE;right", "launches Snowball" },
			{ on + "give ARROW 2;hold DIAMOND_HOE;right", "launches Arrow;{ARROW=1, DIAMOND_HOE=1}" },
			{ on + "give TNT 5;hold STICK;right", "Explosion at 0.0 64.0 50.0 power 4.0;{STICK=1, TNT=1}" },
			{ on + "hold DIAMOND_SPADE;move 0 64 0 90 0;right;left", "moves at -1.00, 1.40, 0.00;moves at -1.00, 0.00, 0.00" },
			{ on + "hold DIAMOND_SWORD;right", "Steve is at 0.0 64.0 30.0" },
			{ on + "hold DIAMOND_AXE;right", "Explosion at 0.0 64.0 5.0 power 3.0;Lightning at 0.0 64.0 5.0;Fireball bounce true;Fireball yield 0.0" },
			{ "/si enable", "Steve gets §4You do not have the permission to do this!;!§a Enabled" },
			{ "op;si enable;/si", "Console gets /si <enable|disable|glide|reload|help>;Steve gets /si <" },
			{ on + "hold COMPASS;right", "!Lightning" },
		};
	}

	@Parameter
	public String lines;
	@Parameter(1)
	public String expected;

	@Test
	public void run() throws Exception {
		System.setOut(new PrintStream(out, true));
		System.setErr(System.out);
		out.reset();
		// Removes the previous row's saved config so this row starts from the plugin's defaults.
		Files.deleteIfExists(config);
		// Server.run and plugin are package-private, which is why this test sits in org.bukkit.
		Server server = new Server();
		// An empty row still yields one empty line, which Server sends down its console command
		// branch with an empty label.
		for (String line : lines.split(";")) {
			// Writing Distance 10 before the reload makes its effect visible: in the reload row
			// the TNT explosion lands 10 blocks ahead, at 0.0 64.0 10.0 instead of 50.0.
			if (line.equals("/si reload"))
				Files.write(config, "Distance: 10".getBytes());
			server.run(line);
		}
		server.plugin.onDisable();
		// readAllBytes throws if the plugin never saved config.yml, so that save is needed for any
		// row to pass.
		String all = out + new String(Files.readAllBytes(config));
		// A leading ! flips the check, so the fragment after it must be absent: !Explosion at
		// fails on any printed explosion.
		for (String part : expected.split(";"))
			assertEquals(part, !part.startsWith("!"), all.contains(part.substring(part.startsWith("!") ? 1 : 0)));
	}
}
