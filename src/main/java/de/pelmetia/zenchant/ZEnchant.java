/*
 * Plugin entry point. On enable it logs to the console, binds the zenchant command to Enchant and
 * registers an EnchantClickEvent listener. openHelp and createItem build the nine-slot help
 * inventory that Enchant opens. prefix is shared static text that Enchant puts in front of every
 * chat message.
 */
package de.pelmetia.zenchant;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ZEnchant extends JavaPlugin {

	/**
	 * Public and non-final, so any class can change it at runtime, and every later message then
	 * uses the new text.
	 */
	public static String prefix = "§5zEnchants §8| §5";

	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage("§5zEnchants | Aktiviert");
		Bukkit.getConsoleSender().sendMessage("§5Entwickelt von | Mustermann");

		// getCommand returns null when the command is not declared in the plugin description, and
		// setExecutor would then throw during enable.
		getCommand("zenchant").setExecutor(new Enchant());
		Bukkit.getPluginManager().registerEvents(new EnchantClickEvent(), this);
	}

	public void onDisable() {

		Bukkit.getConsoleSender().sendMessage("§5zEnchants | Deaktiviert");
		Bukkit.getConsoleSender().sendMessage("§5Entwickelt von | Mustermann");
	}

	public static void openHelp(Player p) {

		// Inventory sizes must be multiples of nine. Only slots 2, 4 and 6 get items, and the
		// remaining slots of 0–8 stay empty.
		Inventory inv = Bukkit.createInventory(p, 9, "§5zEnchants");
		// These lore lines are display names only. Enchant matches its own lowercase keywords,
		// without color codes or spaces.
		inv.setItem(2, createItem(Material.BOOK, "§6Verfügbare Verzauberungen", new String[] {
				"§5Schärfe",
				"§5Verbrennung",
				"§5Rückstoß",
				"§5Stärke",
				"§5Schutz",
				"§5Feuerschutz",
				"§5Federfall",
				"§5Explosionsschutz",
				"§5Schusssicher",
				"§5Atmung",
				"§5Wasseraffinität",
				"§5Dornen",
				"§5Wasserläufer",
				"§5Bann",
				"§5Nemisis Der Gliederfüßer",
				"§5Plünderung",
				"§5Schlag",
				"§5Flamme",
				"§5Unendlich"
		}, 1));
		inv.setItem(6, createItem(Material.BOOK, "§6Max. Verzauberungs Level", new String[] { 
				"§526.000 Tausend", }, 1));
		inv.setItem(4, createItem(Material.NETHER_STAR, "§6Verwendung", new String[] {
				"§6Erster Schritt",
				"",
				"§5Nehme zuerst dein ausgewähltes item in die Hand.",
				"",
				"§6Zweiter Schritt",
				"",
				"§5Überlege dir nun, auf welches level die Verzauberung sein soll.",
				"",
				"§6Letzter Schritt",
				"",
				"§5Dann gebe /zenchant <Verzauberung> <Level> ein.",
				"",
				"§5Das wars. Du hast das Item Verzaubert."
		}, 1));
		p.openInventory(inv);
		// Volume and pitch are both 1, played at the player's own location.
		p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
	}

	/**
	 * Wraps lore with Arrays.asList, a fixed-size list backed by the given array. It sets the
	 * amount in the constructor and again after the meta is applied.
	 */
	public static ItemStack createItem(Material type, String name, String[] lore, int amount) {

		ItemStack item = new ItemStack(type, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		item.setAmount(amount);
		return item;
	}
}
