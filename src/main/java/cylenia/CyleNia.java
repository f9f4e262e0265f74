/*
 * Recolours chat and greets joining players, with an extra author notice for operators, as a
 * Bukkit listener. One counter, chatint, shared by every player, flips between 1 and 2 on each
 * chat message, so colours alternate per message across the whole server rather than per player.
 * Holders of cylenia.staff get gold then white, and everyone else gets white then gray.
 */
package cylenia;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class CyleNia extends JavaPlugin implements Listener {
    ChatColor norm = ChatColor.GRAY;

    final boolean consolelog = false; // Log to console?
    /**
     * Holds 1 or 2; only chatEvt changes it, and onEnable resets it to 1.
     */
    int chatint = 1;

    String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "cyleNia"
            + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY;
    @Override
    public void onEnable() {
        getLogger().info("cyleNia V2 for 1.7.2 by ExampleDev enabled!");
        chatint = 1; // sets the start colour as white.
        // Registering this instance routes join and chat events to joinEvt and chatEvt.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        if (consolelog == false) {
            getLogger().info("Console Logging must be True or False.");
        }
    }
    @Override
    public void onDisable() {
        getLogger().info("cyleNia V2 for 1.7.2 by ExampleDev disabled!");
    }
    @EventHandler
    public void joinEvt(PlayerJoinEvent e) {
        e.getPlayer().sendMessage(prefix + "cyleNia by ExampleDev is" +
                " on this server! Chat colours will alternate between GREY and WHITE." );
        // Only operators see the divider and author line.
        if(e.getPlayer().isOp()){
            e.getPlayer().sendMessage(ChatColor.DARK_GRAY + "-----------------------");
            e.getPlayer().sendMessage(prefix+"Author; ExampleDev."
                    + " To request another plugin, please PM me on BukkitDev; ExampleUser"
                    + " or email me; author@mail.example");
        }
    }

    /**
     * Async chat events can run on several threads, so the lock keeps each read and flip of
     * chatint together. Example: staff chats at 1, gets gold, and the counter goes to 2; a
     * non-staff message next gets gray and the counter returns to 1.
     */
    @EventHandler
    public synchronized void chatEvt(AsyncPlayerChatEvent e) {
        String message = e.getMessage();
        Player player = e.getPlayer();
        // Checks to cycle chat colour.
        if (chatint == 1) {
            if (player.hasPermission("cylenia.staff")) { // Checks player perms
                e.setMessage(ChatColor.GOLD + message); // sets colour;
                chatint++;
            }
            else{
                e.setMessage(ChatColor.WHITE + message);
                chatint++;
            }
        }
        else if (chatint == 2) {
            if (player.hasPermission("cylenia.staff")) {
                e.setMessage(ChatColor.WHITE + message);
                chatint--;
            }
            else{
                e.setMessage(ChatColor.GRAY + message);
                chatint--;
            }
        }
    }
}
