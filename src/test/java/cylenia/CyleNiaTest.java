/*
 * Feeds four scripted console lines through the stubbed server loop, with Ann as the only
 * operator, and checks the colour prefix each chat message carries when echoed.
 */
package cylenia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.junit.Test;

public class CyleNiaTest {
    @Test
    public void greetsAndColoursChat() throws Exception {
        System.setIn(new ByteArrayInputStream("Bob hi\nAnn a\nAnn b\nBob yo".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // The indices below expect one output line before Bob's first message and three before
        // Ann's; every chat line prints once after that.
        Bukkit.main(new String[] {"Ann"});
        String[] lines = out.toString().split("\n");
        assertEquals(ChatColor.WHITE + "hi", lines[1]);
        assertEquals(ChatColor.WHITE + "a", lines[5]);
        assertEquals(ChatColor.GOLD + "b", lines[6]);
        assertEquals(ChatColor.GRAY + "yo", lines[7]);
    }
}
