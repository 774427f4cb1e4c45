// Stand-in for Bukkit's CommandSender: whoever ran a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
