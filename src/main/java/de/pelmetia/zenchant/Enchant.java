/*
 * Handles the zenchant chat command for players. It reads an enchantment keyword and a numeric
 * level from exactly two arguments, maps the keyword to a Bukkit Enchantment, and applies it to
 * the item in the player's hand with addUnsafeEnchantment, which allows levels and item types
 * beyond the normal limits. A wrong argument count or an unknown keyword opens the help inventory
 * built by ZEnchant.openHelp. Every chat reply starts with ZEnchant.prefix, and non-player senders
 * get no reply at all.
 */
package de.pelmetia.zenchant;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Enchant implements CommandExecutor {

	/**
	 * Returns true only when the player's hand is empty; every other path, including a successful
	 * enchant, returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// player is null for console or command-block senders, so the instanceof check on the next
		// line must stay in front of any use of it.
		Player player = (sender instanceof Player) ? (Player) sender : null;
		if (sender instanceof Player) {
			// Compares the registered command name rather than the typed label, so any alias
			// reaches the same code.
			if (cmd.getName().equalsIgnoreCase("zenchant")) {
				// Exactly two arguments are required: "/zenchant schärfe 10" gives args
				// {"schärfe", "10"}. Any other count opens help instead.
				if (args.length == 2) {
					ItemStack item = player.getInventory().getItemInHand();
					Integer level;
					// Integer.valueOf accepts only a plain, optionally signed decimal int. "10"
					// gives 10 and "-3" gives -3, while "zehn", "1.5" or anything above
					// Integer.MAX_VALUE throws and leaves level null.
					try {
						level = Integer.valueOf(args[1]);
					} catch (NumberFormatException e) {
						level = null;
					}
					if (item != null) {
						if (level != null) {
							// An empty hand comes back as an AIR stack, so this check stops before
							// any enchantment is added to it.
							if ((player.getItemInHand() == null)
									|| (player.getItemInHand().getType() == Material.AIR)) {
								player.sendMessage(ZEnchant.prefix
										+ "Bitte nehme ein Item in die Hand.");
								return true;
							}

							// The keyword is lowercased with the default locale, so "Schärfe" and
							// "SCHÄRFE" both match "schärfe", but "schaerfe" matches nothing. Each
							// case applies one enchantment and returns, so a command adds at most
							// one enchantment.
							switch (args[0].toLowerCase()) {
							case "schärfe":
								// The level goes through unchecked, so 0, negative or very large
								// values reach the enchantment exactly as typed. Enchanting the
								// same kind again replaces its level rather than adding to it.
								item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Schärfe "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "verbrennung":
								item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Verbrennung "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "rückstoß":
								item.addUnsafeEnchantment(
										Enchantment.KNOCKBACK, level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Rückstoß "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "stärke":
								item.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Stärke "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "schutz":
								item.addUnsafeEnchantment(
										Enchantment.PROTECTION_ENVIRONMENTAL,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Schutz "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "feuerschutz":
								item.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Feuerschutz "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "federfall":
								item.addUnsafeEnchantment(Enchantment.PROTECTION_FALL,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Federfall "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "explosionsschutz":
								item.addUnsafeEnchantment(
										Enchantment.PROTECTION_EXPLOSIONS,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Explosionsschutz "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "schusssicher":
								item.addUnsafeEnchantment(
										Enchantment.PROTECTION_PROJECTILE,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Schusssicher "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "atmung":
								item.addUnsafeEnchantment(Enchantment.OXYGEN,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Atmung "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "wasseraffinität":
								item.addUnsafeEnchantment(Enchantment.WATER_WORKER,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Wasseraffinität "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "dornen":
								item.addUnsafeEnchantment(Enchantment.THORNS,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Dornen "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "wasserläufer":
								item.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Wasserläufer "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "bann":
								item.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Bann "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							// The keyword is typed with no spaces, while the help book and this
							// confirmation show the name split into words, so players must join
							// the words when typing it.
							case "nemisisdergliederfüßer":
								item.addUnsafeEnchantment(
										Enchantment.DAMAGE_ARTHROPODS, level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Nemisis Der Gliederfüßler "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "plünderung":
								item.addUnsafeEnchantment(
										Enchantment.LOOT_BONUS_MOBS,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Plünderung "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "schlag":
								item.addUnsafeEnchantment(
										Enchantment.ARROW_KNOCKBACK,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Schlag "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							case "flamme":
								item.addUnsafeEnchantment(Enchantment.ARROW_FIRE,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Flamme "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;

							// The keyword is "unendlich" even though the confirmation text names
							// it "Unendlichkeit".
							case "unendlich":
								item.addUnsafeEnchantment(Enchantment.ARROW_INFINITE,
										level.intValue());
								player.sendMessage(ZEnchant.prefix
										+ "§5Dein Item wurde auf §6Unendlichkeit "
										+ "§5Level §6" + level + " §5Verzaubert.");
								return false;
							}
							// Unknown enchantment name: show the help inventory
							ZEnchant.openHelp(player);

						} else {

							// Reached when the second argument did not parse as an int.
							player.sendMessage(ZEnchant.prefix
									+ "Bitte gebe ein Level ein.");
						}
					} else {
						// Shown when the stack taken from the inventory is null.
						player.sendMessage(ZEnchant.prefix
								+ "Bitte nehme ein Item in die Hand.");
					}
				} else {
					// Any argument count other than two, including none, lands here.
					ZEnchant.openHelp(player);
				}
			}
		}
		// Non-player senders and unmatched keywords, after help has opened, end here.
		return false;
	}
}
