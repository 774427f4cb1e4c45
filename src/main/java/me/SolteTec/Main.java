/*
 * Gives players item-triggered powers: clicking with particular held items launches projectiles,
 * strikes lightning, sets off explosions, teleports or changes velocity, and each power is gated
 * by its own SI.* permission. The SIEnabled flag is set by the si enable and si disable
 * subcommands and gates both click handlers. The glide flag is toggled by si glide and gates only
 * the move handler. Both are plain instance fields, so each toggle applies to every player on the
 * server at once. Range and size values are read from the plugin config on each click, so a si
 * reload takes effect on the next use.
 */
package me.SolteTec;

import java.io.IOException;
import java.util.logging.Logger;

import me.SolteTec.mcstats.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	/**
	 * Logs through the shared logger named "Minecraft", so plugin messages appear alongside the
	 * server's own output.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;

	/**
	 * Master switch checked at the top of both click handlers; it starts false, so no item power
	 * works after startup until someone runs si enable.
	 */
	public boolean SIEnabled = false;
	public boolean flying = false;
	/**
	 * Independent of SIEnabled: onPlayerMove checks only this flag, so gliding works even while
	 * the master switch is off.
	 */
	public boolean glide = false;
	public boolean speed = false;

	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " Has Been Disabled!");


	}
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " Version: " + pdfFile.getVersion() + " Has Been Enabled!");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// copyDefaults followed by saveConfig writes the bundled default keys into the data-folder
		// config wherever they are missing, so the getInt lookups in the handlers find values.
		getConfig().options().copyDefaults(true);
		saveConfig();


		// A Metrics failure only prints its stack trace; enabling still completes.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {

			e.printStackTrace();
		}


	}
	@EventHandler
	public void onPlayerLeftClick(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if(SIEnabled == false){
			return;
		}
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
			if (player.hasPermission("SI.Glide") == false){

				return;
			}
			if (player.getItemInHand().getType().equals(Material.DIAMOND_SPADE)){
				// Keeps the horizontal part of the look direction but sets Y to the current
				// vertical speed minus 1.4; for example, a player falling at -0.08 ends up at
				// -1.48. Both handlers receive every PlayerInteractEvent, but this one acts only
				// on left clicks and the other only on right clicks.
				player.setVelocity(player.getLocation().getDirection().setY(player.getVelocity().getY() - 1.4));
			}


		}
	}
	/**
	 * Each power nests under a check of its own permission, so a player without one, such as
	 * SI.Fly, still reaches the later items that their own permissions allow.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if(SIEnabled == false){
			return;
		}
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(player.hasPermission("SI.Fly") == true) {
				if(e.getItem() != null && e.getItem().getType().equals(Material.FEATHER)){
					// Toggles the clicking player's own flight, so another player's feather leaves it alone.
					if(player.getAllowFlight() == false){
						this.flying = true;
						player.setAllowFlight(true);
						player.sendMessage(ChatColor.GOLD + "[SolteTec]" + ChatColor.GREEN + "Flight is now enabled!");
					}else if(player.getAllowFlight() == true){
						this.flying = false;
						player.setAllowFlight(false);
						player.sendMessage(ChatColor.GOLD + "[SolteTec]" + ChatColor.DARK_RED + "Flight is now disabled!");
					}
				}
			}
			if(player.hasPermission("SI.Lightning") == true){
				// contains is true with even a single redstone block, and removeItem then takes up
				// to 16, so a player holding 5 blocks still gets the strike and loses all 5.
				if(e.getItem() != null && e.getItem().getType().equals(Material.COMPASS) && (player.getInventory().contains(Material.REDSTONE_BLOCK) == true)){
					// Looks up the block the player is facing, searching up to 50 blocks away.
					Block block = player.getTargetBlock(null, 50);
					Location location = block.getLocation();
					World world = player.getWorld();
					world.strikeLightning(location);
					player.getInventory().removeItem(new ItemStack(Material.REDSTONE_BLOCK, 16));
					player.updateInventory();
				}
			}
			if(player.hasPermission("SI.Fireball")==true){
				if(player.getItemInHand().getType().equals(Material.IRON_SPADE) && (player.getInventory().contains(Material.BLAZE_POWDER))){
					// Yield 2 sets the impact explosion's power, and non-incendiary means it
					// starts no fire. One blaze powder is enough to fire, and up to 4 are
					// consumed.
					Fireball f = (Fireball)player.launchProjectile(Fireball.class);
					f.setIsIncendiary(false);
					f.setFireTicks(0);
					f.setYield(2);
					player.getInventory().removeItem(new ItemStack(Material.BLAZE_POWDER, 4));
					player.updateInventory();
				}
			}
			if(player.hasPermission("SI.Snowball")==true){
				// Snowballs cost nothing; there is no ammunition check.
				if(player.getItemInHand().getType().equals(Material.STONE_HOE)){
					Snowball s = (Snowball)player.launchProjectile(Snowball.class);
					s.setFireTicks(0);
				}
			}
			if(player.hasPermission("SI.Arrow")==true){
				if(player.getItemInHand().getType().equals(Material.DIAMOND_HOE) && (player.getInventory().contains(Material.ARROW))){
					player.launchProjectile(Arrow.class);
					player.getInventory().removeItem(new ItemStack(Material.ARROW, 1));
					player.updateInventory();
				}
			}
			if(player.hasPermission("SI.Explosion")==true){
				// Both values are read fresh on each click; a key absent from the config makes
				// getInt return 0.
				int Distance = (getConfig().getInt("Distance"));
				int Explosion_Size = (getConfig().getInt("Explosion-Size"));
				if(player.getItemInHand().getType().equals(Material.STICK) && (player.getInventory().contains(Material.TNT)) == true){
					Block block = player.getTargetBlock(null, Distance);
					Location location = block.getLocation();
					World world = player.getWorld();
					world.createExplosion(location, Explosion_Size);
					// One TNT is enough to trigger the blast, and up to 4 are removed.
					player.getInventory().removeItem(new ItemStack(Material.TNT, 4));
					player.updateInventory();
				}
			}
			if(player.hasPermission("SI.Glide")==true){
				if (player.getItemInHand().getType().equals(Material.DIAMOND_SPADE)){
					// Mirror of the left-click push: a vertical speed of 0 becomes 1.4 upward.
					player.setVelocity(player.getLocation().getDirection().setY(player.getVelocity().getY() + 1.4));
				}
			}
			
			if(player.hasPermission("SI.Teleport")==true){
				if (player.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
					// The config key contains a space. The player is moved to the targeted block's
					// own location.
					int TeleportDistance = (getConfig().getInt("Teleport Distance"));
					Block block = player.getTargetBlock(null, TeleportDistance);
					Location location = block.getLocation();
					player.teleport(location);
				
				}
			}
			if (player.hasPermission("SI.SuperAxe")== true){
				if (player.getItemInHand().getType().equals(Material.DIAMOND_AXE)){
					int SAExplosion = (getConfig().getInt("SA Explosion"));
					World world = player.getWorld();
					// Uses a fixed 5-block range and consumes no items; the blast size comes from
					// the SA Explosion key.
					Block block = player.getTargetBlock(null, 5);
					Location location = block.getLocation();
					world.createExplosion(location, SAExplosion);
					world.strikeLightning(location);
					Fireball f = (Fireball)player.launchProjectile(Fireball.class);
					f.setIsIncendiary(false);
					f.setBounce(true);
					// Yield 0 gives the fireball's own impact explosion zero power.
					f.setYield(0);
					f.setFireTicks(0);
	
				}
			}
		}

	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Fires only when glide is on, a feather is held, the move crosses a block level, and the
		// block beneath is air. Velocity is then replaced by the look direction times 1.2; for a
		// level gaze of (1,0,0) this gives (1.2,0,0), zeroing vertical speed at each crossing.
		if(glide == true && player.getInventory().getItemInHand().getType().equals(Material.FEATHER) && event.getFrom().getBlockY() != event.getTo().getBlockY() && player.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.AIR) {
			player.setVelocity(player.getLocation().getDirection().multiply(1.2));
		}




	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Returning false makes Bukkit send the command's usage text, so console senders and bare
		// commands get it.
		if (!(sender instanceof Player) || args.length == 0) {
			return false;
		}
		Player player = (Player)sender;
		PluginDescriptionFile pdfFile = this.getDescription();

		// Only enable, disable and help sit inside this label check; glide and reload below are
		// matched on the first argument alone.
		if (commandLabel.equalsIgnoreCase("si")) {
			if(args[0].equalsIgnoreCase("enable")){
				if (player.hasPermission("SI.Enable") == true){
					player.sendMessage(ChatColor.GOLD + "[SolteTec] " + ChatColor.YELLOW + "SolteTec" + ChatColor.GREEN + " Enabled");
					SIEnabled = true;
				}else{
					player.sendMessage(ChatColor.DARK_RED +"You do not have the permission to do this!");
				}
			}
			if(args[0].equalsIgnoreCase("disable")){
				if(player.hasPermission("SI.Disable") == true){
					player.sendMessage(ChatColor.GOLD + "[SolteTec] " + ChatColor.YELLOW + "SolteTec" + ChatColor.DARK_RED + " Disabled");
					SIEnabled = false;
				}else{
					player.sendMessage(ChatColor.DARK_RED + "You do not have the permission to do this!");
				}
			}
			if(args[0].equalsIgnoreCase("help"))
				if(player.hasPermission("SI.Help") == true){
					player.sendMessage(ChatColor.DARK_RED +"-----------------------------------------");
					player.sendMessage(ChatColor.GREEN + "-----[SolteTec]-----");
					player.sendMessage(ChatColor.AQUA + "SolteTec made by SampleCrafter");
					player.sendMessage(ChatColor.LIGHT_PURPLE+ "/si enable" +ChatColor.AQUA  + " - Enables SolteTec!");
					player.sendMessage(ChatColor.LIGHT_PURPLE+ "/si disable"+ChatColor.AQUA +" - Disables SolteTec!");
					player.sendMessage(ChatColor.LIGHT_PURPLE+ "/si glide" +ChatColor.AQUA + " - Enables/Disables the glide function!");
					player.sendMessage(ChatColor.LIGHT_PURPLE+ "/si reload"+ChatColor.AQUA + " - Reloads the sItems Config file!");
					player.sendMessage(ChatColor.LIGHT_PURPLE+ "/info" + ChatColor.AQUA + " - Checks A Players Name!");
					player.sendMessage(ChatColor.GREEN + "Version: " + pdfFile.getVersion());
					player.sendMessage(ChatColor.DARK_RED +"-----------------------------------------");





				}else{
					player.sendMessage(ChatColor.DARK_RED + "You do not have the permission to do this!");

			}
		}

		if(args[0].equalsIgnoreCase("glide")){
			if(player.hasPermission("SI.Glide") == true){
				// Flips the one shared glide flag, which changes gliding for all players.
				if(glide == true){
					this.glide = false;
					player.sendMessage(ChatColor.GOLD + "[SolteTec] " + ChatColor.DARK_RED + "Gliding Disabled");
				}else if (glide == false){
					this.glide = true;
					player.sendMessage(ChatColor.GOLD + "[SolteTec] "+ ChatColor.GREEN + "Gliding Enabled");
				}
			}else{
				player.sendMessage(ChatColor.DARK_RED +"You do not have the permission to do this!");
			}
		}

		if(args[0].equalsIgnoreCase("reload")){
			if(player.hasPermission("SI.Reload") == true){
				// Re-reads the config file; because the handlers read values per click, the new
				// values apply immediately.
				reloadConfig();
				player.sendMessage(ChatColor.GOLD +"[SolteTec] " +ChatColor.DARK_GREEN +"sItems Reloaded!");
			}else{
				player.sendMessage(ChatColor.DARK_RED + "You do not have the permission to do this!");
			}
		}
		// Returns true only for the five known subcommands, in any letter case, so any other first
		// argument also produces the usage message.
		return args[0].matches("(?i)enable|disable|help|glide|reload");
	}
}
