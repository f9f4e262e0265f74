// Bukkit API stand-in.
package org.bukkit.entity;

public class Player {
    private final boolean op;

    public Player(boolean op) { this.op = op; }

    public void sendMessage(String message) { System.out.println(message); }

    public boolean isOp() { return op; }

    /**
     * Grants any permission to operators only; Bukkit checks the actual node.
     */
    public boolean hasPermission(String permission) { return op; }
}
