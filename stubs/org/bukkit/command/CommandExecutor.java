// Stand-in for the Bukkit 1.8 API (see README.md).
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
