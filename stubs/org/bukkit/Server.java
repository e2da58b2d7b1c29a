// Stand-in for the Bukkit 1.8 API (see README.md).
// The server: loads the plug-in from plugin.yml, then one player types lines on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	/**
	 * Bukkit's Server is an interface with no load; this one builds a Command for each name under
	 * commands in plugin.yml, then creates the main class reflectively and calls onEnable.
	 */
	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		for (String name : commands.keySet()) {
			Bukkit.commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		JavaPlugin plugin = load();
		Player player = new Player();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			System.out.println("> " + line);
			if (line.startsWith("/")) {
				Bukkit.dispatchCommand(player, line.substring(1));
			} else if (words[0].equals("hand")) {
				player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[1]), 1));
			} else if (words[0].equals("click")) {
				InventoryClickEvent event = new InventoryClickEvent(player.openInventory);
				Bukkit.getPluginManager().callEvent(event);
				System.out.println("click " + words[1] + " in " + player.openInventory.getTitle() + ", cancelled: "
						+ event.isCancelled());
			}
			ItemStack hand = player.getItemInHand();
			System.out.println("hand: " + hand.getType() + " " + hand.getEnchantments());
		}
		plugin.onDisable();
	}
}
