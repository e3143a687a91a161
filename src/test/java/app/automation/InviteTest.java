/*
 * Drives the consignment and invite chat commands through AutoBot and checks the requests recorded
 * in GameClient.sent. The first kigui, with no sample set, only shows a dialog. Once kiid, kisl
 * and kivang are set, the next kigui sends them. Each second chat of a command turns it off again.
 * The character list is then rebuilt so that a player with no clan and a clan mate can be told
 * apart.
 */
package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import main.GameCanvas;
import org.junit.Test;
import util.ItemList;
import world.ActionTarget;
import world.Camera;

// Invites and consignment: `kigui`, `autogd1`, `autogd`, `autoclan1`, `autoclan`.
public class InviteTest extends GameTest {
    @Test
    public void consignmentTradeAndClanInvitesReachTheServer() throws Exception {
        AutoBot bot = AutoBot.gI();
        // kigui needs the sample the consignment shop takes (item id, count, price).
        bot.chat("kigui");
        assertEquals("Vào shop kí một lần để BotKit lấy mẫu nhé!", GameCanvas.currentDialog);
        // The expected request below carries these in the order item 457, price 500000, count 10.
        AutoBot.kiid = 457;
        AutoBot.kisl = 10;
        AutoBot.kivang = 500000;
        bot.chat("kigui");
        assertTrue(waitFor(() -> sent("autokigui 0 457 0 500000 10"), 2000));
        bot.chat("kigui");

        // The player is in clan 7 with a clan mate (id 3); "Bạn" (id 2) has no clan.
        ActionTarget me = ActionTarget.myChar();
        ActionTarget other = (ActionTarget) Camera.characters.elementAt(1);
        ActionTarget mate = new ActionTarget(3, "Đồng đội", 300, 336);
        me.guild = "Clan 7";
        me.guildMembers = 1;
        me.groupId = mate.groupId = 7;
        // Replacing the list leaves exactly three characters: the player, the mate (id 3) and the
        // focused one (id 2).
        Camera.characters = new ItemList("vChar");
        Camera.characters.addElement(me);
        Camera.characters.addElement(mate);
        Camera.characters.addElement(other);

        me.setFocus(other);
        bot.chat("autogd1");
        assertTrue(waitFor(() -> sent("requestTrade 0 2 -1 -1"), 4000));
        bot.chat("autogd1");
        bot.chat("autogd");
        assertTrue(waitFor(() -> sent("requestTrade 0 3 -1 -1"), 5000));
        bot.chat("autogd");

        bot.chat("autoclan1");
        assertTrue(waitFor(() -> sent("inviteToClan 0 2 -1 -1"), 6000));
        bot.chat("autoclan1");
        GameClient.sent.clear();
        bot.chat("autoclan");
        assertTrue(waitFor(() -> sent("inviteToClan 0 2 -1 -1"), 10000));
        bot.chat("autoclan");
        // The plain autoclan run must invite only the player with no clan, never the mate or id 1.
        assertFalse(sent("inviteToClan 0 3") || sent("inviteToClan 0 1"));
    }
}
