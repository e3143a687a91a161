/*
 * Tests AutoBot's chat-facing behaviour by capturing what the stubs print to System.out:
 * world-chat lines, info lines filtered by the block and unblock lists, chat bubbles, and trade
 * requests. Settings are changed by saving to RmsStorage and then calling AutoBot.loadData. The
 * shown helper swaps System.out for the span of one Runnable and returns the captured text.
 */
package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import main.GameCanvas;
import model.ChatPopup;
import org.junit.Test;
import world.ActionTarget;
import world.Camera;

public class WorldChatTest extends GameTest {
    // What the game shows (its printed lines) while r runs.
    private static String shown(Runnable r) {
        PrintStream out = System.out;
        ByteArrayOutputStream lines = new ByteArrayOutputStream();
        // Autoflush is on and UTF-8 is used both ways, so Vietnamese text reads back exactly as it
        // was printed.
        System.setOut(new PrintStream(lines, true, StandardCharsets.UTF_8));
        try {
            r.run();
        } finally {
            // Restoring System.out in finally means an exception inside r does not leave later
            // output captured.
            System.setOut(out);
        }
        return lines.toString(StandardCharsets.UTF_8);
    }

    // A world-chat line is shown, and not once the settings hide notices.
    @Test
    public void worldChatIsShownUnlessHidden() {
        assertTrue(shown(() -> AutoBot.gI().chatVip("Chào cả server")).contains("[vip] Chào cả server"));
        // Saving vecCheck as 1;0;0;0 and reloading hides the [vip] line.
        RmsStorage.saveRMSString("vecCheck", "1;0;0;0");
        AutoBot.loadData();
        assertFalse(shown(() -> AutoBot.gI().chatVip("Chào lần nữa")).contains("[vip] Chào lần nữa"));
        // Reset to all zeros and reloaded so the static settings do not hide notices in later
        // tests.
        RmsStorage.saveRMSString("vecCheck", "0;0;0;0");
        AutoBot.loadData();
    }

    // Info lines pass the block list unless unblocked; a chat line shows on another
    // character's bubble but not the player's; a trade goes out unless the character is blocked.
    @Test
    public void chatFilterAndTradeRequest() {
        AutoBot bot = AutoBot.gI();
        bot.block = new String[] {"spam"};
        bot.unblock = new String[] {"boss"};
        String info = shown(() -> {
            AutoBot.addInfoWithChar("mua spam", null, false);
            // This line holds both a blocked word and an unblocked word, and it is still shown, so
            // unblock takes precedence over block.
            AutoBot.addInfoWithChar("spam boss", null, false);
            AutoBot.addInfoWithChar("xin chào", null, false);
        });
        assertFalse(info.contains("mua spam"));
        assertTrue(info.contains("[info] spam boss") && info.contains("[info] xin chào"));

        // Element 1 of Camera.characters is used as a character other than the player. Giving it a
        // ChatPopup lets addCharInfo print its [chat] line.
        ActionTarget other = (ActionTarget) Camera.characters.elementAt(1);
        other.chatPopup = new ChatPopup();
        assertTrue(shown(() -> bot.addCharInfo("hi", 0, other, false)).contains("[chat] hi"));
        assertFalse(shown(() -> bot.addCharInfo("hi", 0, ActionTarget.myChar(), false)).contains("[chat] hi"));

        bot.giaodich((byte) 0, 2, (byte) -1, -1);
        assertTrue(sent("giaodich 0 2 -1 -1"));
        // With the name Bạn in charBlock, the same request is dropped and the dialog shows that
        // name followed by chatIfBlock.
        bot.charBlock = new String[] {"Bạn"};
        bot.chatIfBlock = " bị chặn";
        // Clearing the log makes the next check see only the second request.
        GameClient.sent.clear();
        bot.giaodich((byte) 0, 2, (byte) -1, -1);
        assertFalse(sent("giaodich"));
        assertEquals("Bạn bị chặn", GameCanvas.currentDialog);
    }
}
