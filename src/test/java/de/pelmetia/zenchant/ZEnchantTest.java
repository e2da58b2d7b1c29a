/*
 * Runs the plug-in through the stub server. Each test gives a fresh player an item and dispatches
 * command lines as typed. It then checks the enchantments in hand, the recorded messages, the
 * opened inventory and sound, or whether click events were cancelled. The plug-in is loaded once
 * for the class, so the static command table and listener list are shared by all tests.
 */
package de.pelmetia.zenchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZEnchantTest {

	/**
	 * Must run before any dispatch, because load registers the commands from plugin.yml and
	 * enables the plug-in.
	 */
	@BeforeClass
	public static void load() throws Exception {
		Server.load();
	}

	private static Player holding(Material type) {
		Player player = new Player();
		player.getInventory().setItemInHand(new ItemStack(type, 1));
		return player;
	}

	@Test
	public void enchantsTheItemInHand() {
		Player player = holding(Material.DIAMOND_SWORD);
		// The stub lower-cases only the command word, so the enchantment names reach the plug-in
		// in mixed case as typed.
		Bukkit.dispatchCommand(player, "zenchant SCHÄRFE 5");
		Bukkit.dispatchCommand(player, "zenchant bann 3");
		Map<Enchantment, Integer> enchantments = player.getItemInHand().getEnchantments();
		assertEquals(2, enchantments.size());
		assertEquals(Integer.valueOf(5), enchantments.get(Enchantment.DAMAGE_ALL));
		assertEquals(Integer.valueOf(3), enchantments.get(Enchantment.DAMAGE_UNDEAD));
		assertEquals(ZEnchant.prefix + "§5Dein Item wurde auf §6Bann §5Level §63 §5Verzaubert.", player.messages.get(1));
	}

	@Test
	public void wrongUseOpensTheHelp() {
		for (String line : new String[] { "zenchant", "zenchant glück 3" }) {
			Player player = holding(Material.DIAMOND_SWORD);
			Bukkit.dispatchCommand(player, line);
			assertEquals("§5zEnchants", player.openInventory.getTitle());
			assertEquals(Material.BOOK, player.openInventory.getItem(2).getType());
			assertEquals(Material.NETHER_STAR, player.openInventory.getItem(4).getType());
			assertEquals(Material.BOOK, player.openInventory.getItem(6).getType());
			assertEquals(Sound.ENDERMAN_TELEPORT, player.sound);
			assertTrue(player.getItemInHand().getEnchantments().isEmpty());
		}
	}

	@Test
	public void errorMessages() {
		Player player = holding(Material.DIAMOND_SWORD);
		// asList equality also compares length, so each player must get exactly one message.
		Bukkit.dispatchCommand(player, "zenchant schutz abc");
		Player emptyHanded = new Player();
		Bukkit.dispatchCommand(emptyHanded, "zenchant dornen 2");
		assertEquals(Arrays.asList(ZEnchant.prefix + "Bitte gebe ein Level ein."), player.messages);
		assertEquals(Arrays.asList(ZEnchant.prefix + "Bitte nehme ein Item in die Hand."), emptyHanded.messages);
	}

	@Test
	public void clicksInTheHelpAreCancelled() throws Exception {
		Player player = holding(Material.BOW);
		Bukkit.dispatchCommand(player, "zenchant");
		// Only the event on the help inventory may be cancelled, so the listener has to tell the
		// two apart.
		InventoryClickEvent help = new InventoryClickEvent(player.openInventory);
		InventoryClickEvent other = new InventoryClickEvent(player.getInventory());
		Bukkit.getPluginManager().callEvent(help);
		Bukkit.getPluginManager().callEvent(other);
		assertTrue(help.isCancelled());
		assertFalse(other.isCancelled());
	}
}
