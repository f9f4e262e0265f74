// Bukkit API stand-in.
package org.bukkit;

/**
 * Only four constants, unlike Bukkit's full palette.
 */
public enum ChatColor {
    DARK_GRAY, GOLD, GRAY, WHITE;

    @Override
    public String toString() { return "\u00a7" + "867f".charAt(ordinal()); }
}
