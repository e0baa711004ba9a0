/*
 * Lets operators show or set the shared password, and answers anyone else as if the command did
 * not exist.
 */
package de.ixdefen.login.login;

import de.ixdefen.login.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class passwordCommand implements CommandExecutor {


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.isOp()) {
			if(args.length == 0) {
				sender.sendMessage(Main.getPrefix() + "Passwort: " + Main.getConfighandler().getPassword());
			}
			else if(args.length == 2) {
				if(args[0].equalsIgnoreCase("set")) {
					String password = args[1];
					Main.getConfighandler().setPassword(password);
					sender.sendMessage(Main.getPrefix() + "Du hast das Passwort geändert!");
					// Clearing the list logs everyone out in memory, and their stored passwords no
					// longer match, so they must type the new one.
					DataStorage.logedPlayer.clear();
				}
			}
		}
		else {
			sender.sendMessage("§7[§c!§7] Wir kennen diesen Command nicht");
		}
		// Returning true suppresses the usage message in every case.
		return true;
	}

}
