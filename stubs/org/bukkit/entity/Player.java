// Stand-in for the Bukkit 1.8 API (see README.md).
// It prints what the game would show the player and keeps it for tests.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	public final List<String> messages = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	public Inventory openInventory = inventory;
	public Sound sound;

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("message: " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * A new empty Location on each call; Bukkit returns the player's current position.
	 */
	public Location getLocation() {
		return new Location();
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("inventory: " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				System.out.println("  " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName()
						+ " " + item.getItemMeta().getLore());
			}
		}
	}

	/**
	 * Only records and prints the sound, ignoring volume and pitch.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		this.sound = sound;
		System.out.println("sound: " + sound);
	}
}
