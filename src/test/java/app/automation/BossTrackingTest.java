package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import world.ActionTarget;
import world.Camera;

public class BossTrackingTest extends GameTest {
    private static String boss(int i) {
        ClickTarget b = (ClickTarget) AutoBot.gI().vecBoss.elementAt(i);
        return b.bossName + " @ " + b.mapName;
    }

    // A boss line names the player "Bạn" on this map; with the boss HP list on (settings) the
    // boss is listed with its HP, and `kmtb` keeps the focus on it. fakeboss and sanvirus add entries.
    @Test
    public void bossLineFillsTheListAndKmtbLocksTheBoss() throws Exception {
        RmsStorage.saveRMSString("vecAtdt", "0;0;0;0;1;0");
        AutoBot.loadData();
        AutoBot bot = AutoBot.gI();
        bot.vecBoss.clear();
        bot.chatVip("BOSS Bạn vừa xuất hiện tại Đảo Kamê");
        assertEquals("Bạn @ Đảo Kamê", boss(0));
        assertTrue(waitFor(() -> "Bạn - 900/900 HP ;".equals(AutoBot.bossInfo), 3000));

        ActionTarget me = ActionTarget.myChar();
        me.setFocus(Camera.mobList.elementAt(0));
        bot.chat("kmtb");
        assertTrue(waitFor(() -> me.focusChar == Camera.characters.elementAt(1), 2000));
        bot.chat("kmtb");
        AutoBot.hienhpboss = false;

        bot.chat("fakeboss");
        bot.chat("sanvirus");
        assertEquals("Bạn @ Đảo Kamê", boss(1));
        assertEquals("Virus @ Hunter77", boss(2));
    }

    // The three phrasings give the boss name and the map; the settings filter keeps only the
    // lines naming one of its bosses, and only lines with "BOSS" count.
    @Test
    public void bossLinesAreParsedInThreePhrasings() {
        AutoBot bot = AutoBot.gI();
        bot.vecBoss.clear();
        AutoBot.ntboss = "";
        bot.chatVip("BOSS Kuku vừa xuất hiện tại Làng Aru");
        bot.chatVip("BOSS Số 4 appear at Trạm tàu vũ trụ");
        bot.chatVip("BOSS Black Goku muncul di Rừng Bamboo");
        bot.chatVip("Boss Kuku vừa xuất hiện tại Làng Mori");
        AutoBot.ntboss = "kuku;goku";
        bot.chatVip("BOSS Số 4 vừa xuất hiện tại Làng Mori");
        bot.chatVip("BOSS Kuku appear at Làng Mori");
        AutoBot.ntboss = "";
        assertEquals(4, bot.vecBoss.size());
        assertEquals("Kuku @ Làng Aru", boss(0));
        assertEquals("Số 4 @ Trạm tàu vũ trụ", boss(1));
        assertEquals("Black Goku @ Rừng Bamboo", boss(2));
        assertEquals("Kuku @ Làng Mori", boss(3));
    }
}
