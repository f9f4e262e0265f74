// Bukkit API stand-in: the server and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final Bukkit server = new Bukkit();
    private Listener listener;

    public static Bukkit getServer() { return server; }

    public Bukkit getPluginManager() { return this; }

    /**
     * Keeps only the last listener given; Bukkit registers every one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public void callEvent(Object event) throws Exception {
        // Handlers run in reflection order, with no priority or cancellation handling, unlike
        // Bukkit's ordered dispatch.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] ops) throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        Set<String> joined = new HashSet<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = (in.nextLine() + " ").split(" ", 2);
            Player player = new Player(Arrays.asList(ops).contains(words[0]));
            if (joined.add(words[0])) {
                server.callEvent(new PlayerJoinEvent(player));
            }
            AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, words[1].trim());
            server.callEvent(chat);
            System.out.println(chat.getMessage());
        }
        plugin.onDisable();
    }
}
