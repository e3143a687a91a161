package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import main.GameCanvas;
import model.Feature;
import model.ItemObject;
import model.ItemTemplate;
import org.junit.Test;
import world.ActionTarget;
import world.Camera;
import world.GameMap;
import world.Mob;

public class KillAllTest extends GameTest {
    // Puts exactly these mobs and ground items around the player (at x 200).
    private static void place(Mob[] mobs, ItemObject... items) {
        for (int i = Camera.mobList.size() - 1; i >= 0; i--) {
            Camera.mobList.removeElementAt(i);
        }
        for (int i = Camera.itemMapList.size() - 1; i >= 0; i--) {
            Camera.itemMapList.removeElementAt(i);
        }
        for (Mob m : mobs) {
            Camera.mobList.addElement(m);
        }
        for (ItemObject item : items) {
            Camera.itemMapList.addElement(item);
        }
        ActionTarget.myChar().x = 200;
    }

    // With `tsv2` (and its effect 4387 on) the item in reach is picked first, then the player
    // walks to the nearest mob and hits it until it dies at 0 HP, and takes the next nearest.
    // `tsall` follows the player to a new map with an empty mob list; `anhat` switches auto pick.
    @Test
    public void killAllPicksItemsFirstThenKillsTheNearestMob() throws Exception {
        AutoBot bot = AutoBot.gI();
        Mob far = new Mob(0, 900, 336, 100);
        Mob near = new Mob(0, 500, 336, 100);
        Mob next = new Mob(0, 700, 336, 100);
        place(new Mob[] {far, near, next}, new ItemObject(7, new ItemTemplate(76, 9, "Vàng"), 1, 600, 336));
        AutoBot.tdTs = 300;
        Feature.on.add(4387);
        bot.chat("tsv2");
        bot.chat("ts");
        assertTrue(bot.isTansat);
        assertTrue(waitFor(() -> sent("sendPlayerAttack mobs 2 "), 5000));
        List<String> log = sentCopy();
        int pick = log.indexOf("pickItem 7");
        int walk = log.indexOf("charMove 500 336");
        int hit = log.indexOf("sendPlayerAttack mobs 1 chars type 1");
        assertTrue(pick >= 0 && pick < walk && walk < hit);
        assertFalse(log.contains("sendPlayerAttack mobs 0 chars type 1"));
        assertEquals(0, near.hp);
        assertEquals(0, near.status);
        assertTrue(Camera.itemMapList.isEmpty());
        bot.chat("tsall");
        ActionTarget.myChar().setFocus(far);
        bot.chat("add");
        GameMap.mapId = 6;
        assertTrue(waitFor(() -> bot.mapAttackID == 6, 2000));
        assertTrue(bot.vecMobAttack.isEmpty());
        GameMap.mapId = 5;
        bot.chat("tsall");
        bot.chat("ts");
        bot.chat("tsv2");
        Feature.on.remove(4387);
        assertFalse(bot.isTansat);
        bot.chat("anhat");
        assertFalse(AutoBot.atn);
        assertEquals("Đã tắt auto nhặt đồ", GameCanvas.currentDialog);
        bot.chat("anhat");
    }

    // The mob choice: typeAttack 0 skips bosses, 1 takes only bosses, any other value takes every
    // mob; `add`/`addd` limit the choice to the focused mob (or every mob of its kind), `rcvt`
    // clears the list. Dead, dying and own mobs are never chosen.
    @Test
    public void mobChoiceFollowsTypeAttackAndTheMobList() {
        AutoBot bot = AutoBot.gI();
        Mob far = new Mob(0, 1000, 336, 100);
        Mob boss = new Mob(1, 220, 336, 100);
        boss.bossLevel = 1;
        Mob near = new Mob(0, 400, 336, 100);
        Mob dead = new Mob(0, 210, 336, 0);
        dead.status = 0;
        Mob mine = new Mob(0, 205, 336, 100);
        mine.isMe = true;
        Mob other = new Mob(1, 300, 336, 100);
        place(new Mob[] {far, boss, near, dead, mine, other});
        AutoBot.typeAttack = 0;
        assertSame(other, bot.mobMinCanAttack());
        AutoBot.typeAttack = 1;
        assertSame(boss, bot.mobMinCanAttack());
        AutoBot.typeAttack = 2;
        assertSame(boss, bot.mobMinCanAttack());
        AutoBot.typeAttack = 0;
        ActionTarget.myChar().setFocus(far);
        bot.chat("add");
        assertSame(far, bot.mobMinCanAttack());
        ActionTarget.myChar().setFocus(near);
        bot.chat("add");
        assertSame(near, bot.mobMinCanAttack());
        bot.chat("rcvt");
        assertSame(other, bot.mobMinCanAttack());
        ActionTarget.myChar().setFocus(far);
        bot.chat("addd");
        assertEquals(4, bot.vecMobAttack.size());
        assertSame(near, bot.mobMinCanAttack());
        bot.chat("rcvt");
    }

    // Zone rotation: after 35 s with nothing to pick or attack, kill-all asks for the zones of the
    // zone list in turn and starts again from the first; spaces around a zone are the user's, and
    // a turn past the end of a shortened list wraps round it.
    @Test
    public void idleKillAllRotatesOverTheZoneList() throws Exception {
        AutoBot bot = AutoBot.gI();
        place(new Mob[0]);
        AutoBot.checkOptions[2] = true;
        bot.chat("ts");
        String[][] turns = {{"3;0;1", "3"}, {"3;0;1", "0"}, {"3;0;1", "1"}, {"3;0;1", "3"},
                {"3; 0", "0"}, {"3; 0", "3"}, {"1", "1"}};
        for (String[] turn : turns) {
            AutoBot.nKhu = turn[0];
            int zone = Integer.parseInt(turn[1]);
            GameClient.sent.clear();
            bot.tdChangeZone = AutoBot.time() - 36000;
            assertTrue(waitFor(() -> sent("requestChangeZone "), 2000));
            assertEquals("requestChangeZone " + zone + " 0", GameClient.sent.get(0));
            assertEquals(zone, GameMap.zoneId);
        }
        bot.chat("ts");
        AutoBot.checkOptions[2] = false;
    }
}
