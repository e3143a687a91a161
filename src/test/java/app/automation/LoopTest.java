package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import control.NpcController;
import org.junit.Test;
import world.ActionTarget;

// Loops started by chat: `autoflag`, `autobdkb`, `abt`, `kvt`, `akok`, `nrsd`; and the `abtN`
// lower bound.
public class LoopTest extends GameTest {
    private static long count(String request) {
        synchronized (GameClient.sent) {
            return GameClient.sent.stream().filter(r -> r.equals(request)).count();
        }
    }

    @Test
    public void chatStartsEachLoopAndItsRequestsReachTheServer() throws Exception {
        AutoBot bot = AutoBot.gI();
        ActionTarget me = ActionTarget.myChar();
        // autoflag puts the flag down at once and back up after 65 s (the wait is cut here).
        me.side = 3;
        bot.chat("autoflag");
        assertTrue(waitFor(() -> sent("sendFlag 1 0"), 4000));
        AutoFlagThread.timee = 0;
        assertTrue(waitFor(() -> sent("sendFlag 1 3"), 4000));
        bot.chat("autoflag");

        // autobdkb picks the open NPC menu's entry on map 5.
        NpcController.npcID = 21;
        NpcController.select = 2;
        bot.chat("autobdkb");
        assertTrue(waitFor(() -> sent("selectMenu 21 2"), 2000));
        bot.chat("autobdkb");

        // abt uses the earring, and once more while its buff is on.
        bot.chat("abt");
        assertTrue(waitFor(() -> count("useItem 1 Bông tai") == 2, 2000));
        bot.chat("abt");

        // kvt brings the player back to the locked spot.
        int x = me.x;
        int y = me.y;
        bot.chat("kvt");
        bot.chat("r");
        assertEquals(x + 96, me.x);
        assertTrue(waitFor(() -> me.x == x, 6000));
        bot.chat("kvt");
        assertTrue(sent("charMove " + x + " " + y));

        // akok steps down one pixel and keeps stepping down and up.
        GameClient.sent.clear();
        bot.chat("akok");
        assertTrue(waitFor(() -> count("charMove " + x + " " + (y + 1)) == 2, 4000));
        assertTrue(sent("charMove " + x + " " + (y + 2)));
        bot.chat("akok");

        // nrsd asks NPC menu 29 for the dragon balls.
        bot.chat("nrsd");
        assertTrue(waitFor(() -> sent("menu 29 1 0"), 3000));
        bot.chat("nrsd");
        assertTrue(sent("openMenu 29"));
    }

    // abtN waits N ms between presses, but never less than 1000.
    @Test
    public void abtWaitsAtLeastASecond() {
        AutoBot bot = AutoBot.gI();
        bot.chat("abt0");
        assertEquals(1000, AutoBuffThread.tg);
        bot.chat("abt0");
        bot.chat("abt1500");
        assertEquals(1500, AutoBuffThread.tg);
        bot.chat("abt1500");
        assertFalse(AutoBot.abt);
    }
}
