// Stand-in for a Bukkit server with one player at a time, first Steve: it loads the plugin that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
	Player steve = new Player("Steve", Arrays.asList());
	final CommandSender console = message -> System.out.println("Console gets " + message);
	final JavaPlugin plugin;

	Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(description, new File("plugins", description.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");)
			server.run(line);
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	void run(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "op":
			steve.setOp(true);
			break;
		case "as":
			steve = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			break;
		case "give":
			steve.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
			break;
		case "hold":
			steve.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[1]), 1));
			break;
		case "move":
			Location to = new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Float.parseFloat(words[4]), Float.parseFloat(words[5]));
			pluginManager.callEvent(new PlayerMoveEvent(steve, steve.getLocation(), to));
			steve.teleport(to);
			break;
		case "right":
		case "left":
			ItemStack item = steve.getItemInHand();
			pluginManager.callEvent(new PlayerInteractEvent(steve, Action.valueOf(words[0].toUpperCase() + "_CLICK_AIR"), item.getType() == Material.AIR ? null : item));
			break;
		default:
			CommandSender sender = line.startsWith("/") ? steve : console;
			String label = words[0].substring(sender == steve ? 1 : 0);
			Map<String, Object> command = description.getCommands().get(label);
			// Bukkit would first test the command's permission from plugin.yml and would replace
			// <command> in the usage with the label. This stub does neither, so the usage text
			// goes out as written.
			if (command == null)
				sender.sendMessage("Unknown command: " + label);
			else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage((String) command.get("usage"));
		}
	}
}
