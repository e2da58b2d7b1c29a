/*
 * Cancels every inventory click whose inventory title is exactly the help menu's title, leaving
 * other clicks untouched.
 */
package de.pelmetia.zenchant;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class EnchantClickEvent implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		if (e.getInventory().getTitle().equals("§5zEnchants")) {
			e.setCancelled(true);
		}
	}
}
