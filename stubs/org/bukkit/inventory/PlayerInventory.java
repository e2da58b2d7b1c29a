// Stand-in for the Bukkit 1.8 API (see README.md).
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	/**
	 * Hand is apart from the slots, unlike Bukkit's held hotbar slot.
	 */
	private ItemStack hand = new ItemStack(Material.AIR, 0);

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}
}
