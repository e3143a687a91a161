/*
 * Drives the add-on by passing text to AutoBot.chat and checks three outputs: the requests
 * recorded in GameClient.sent, the values saved through RmsStorage, and the lines the add-on
 * prints. record wraps System.out before each test so printed lines are also kept in a list, and
 * restore puts the original stream back afterwards. The add-on acts on its own threads, so most
 * checks poll with the inherited waitFor. Most toggles are sent a second time at the end of a test
 * to switch them off again, and shared statics such as Camera.state, dangerChar and rkhu are reset
 * by hand, because this state is static and every test sees it.
 */
package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import client.SoundPlayer;
import main.GameCanvas;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import world.ActionTarget;
import world.Camera;
import world.GameMap;

// Movement, zones, game settings, fakes, plain chat, auto chat.
public class ChatCommandTest extends GameTest {
    /**
     * The real standard output, kept so the wrapper can print through it and restore can put it
     * back.
     */
    private final PrintStream out = System.out;
    /**
     * The list is synchronized because the add-on's threads can print into it while the test
     * thread reads it.
     */
    private final List<String> shown = Collections.synchronizedList(new ArrayList<>());

    // The printed lines are kept as well as printed.
    @Before
    public void record() {
        // Only println(String) is overridden and autoflush is on. Output from other print methods
        // still reaches the console but is not recorded.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                shown.add(line);
                super.println(line);
            }
        });
    }

    @After
    public void restore() {
        System.setOut(out);
    }

    // Whether the add-on has shown the line (chat, info or dialog).
    private boolean shown(String line) {
        // Matches whole lines exactly, including the "[chat] [null] " or "[info] " prefix.
        return shown.contains(line);
    }

    private static void chat(String text) {
        AutoBot.gI().chat(text);
    }

    @Test
    public void movementMovesTheCharacterAndSendsTheMove() throws Exception {
        ActionTarget me = ActionTarget.myChar();
        int x = me.x, y = me.y;
        // A bare "u" moves up by 96, so the move goes from y to y - 96. "d" then moves back down,
        // so "r40" starts from the original y.
        chat("u");
        assertTrue(sent("charMove " + x + " " + (y - 96)));
        assertTrue(shown("[chat] [null] Khinh công"));
        chat("d");
        chat("r40");
        assertTrue(sent("charMove " + (x + 40) + " " + y));
        assertTrue(shown("[chat] [null] Dịch phải"));
        // "l40" undoes "r40", which brings x back to its starting value.
        chat("l40");
        assertEquals(x, me.x);
        // The new speed is saved under "tdS" at once but reaches the character only later, so the
        // test polls for it. "s8" sets the speed back to 8 afterwards.
        chat("s12");
        assertTrue(shown("[chat] [null] Tốc độ chạy 12"));
        assertEquals("12", RmsStorage.loadRMSString("tdS"));
        assertTrue(waitFor(() -> me.speed == 12, 2000));
        chat("s8");
    }

    @Test
    public void zoneChangeAndKeepAskingForAZoneWithRoom() throws Exception {
        chat("k1");
        // A zone change records the request and updates GameMap.zoneId straight away.
        assertTrue(sent("requestChangeZone 1 0"));
        assertEquals(1, GameMap.zoneId);
        assertTrue(shown("[chat] [null] Chuyển khu"));
        // "ck2" keeps asking for zone 2 until it gets in, then switches chenkhu off. rkhu is
        // cleared afterwards by hand.
        chat("ck2");
        assertTrue(shown("[chat] [null] Chen vào khu 2: Đang bật"));
        assertTrue(waitFor(() -> GameMap.zoneId == 2 && !AutoBot.chenkhu, 5000));
        assertTrue(sent("refreshZone"));
        assertTrue(sent("requestChangeZone 2 0"));
        AutoBot.rkhu = false;
    }

    @Test
    public void petAnnouncingABossChangesZone() throws Exception {
        Camera.state = 1; // charChat acts only while the host state is not 0 (the example leaves it 0)
        chat("atd");
        chat("neboss");
        assertTrue(shown("[chat] [null] Né boss: Đang bật"));
        assertEquals("1", RmsStorage.loadRMSString("neboss"));
        AutoBot.gI().charChat("Mi sẽ chết!");
        assertTrue(shown("[chat] [null] Chuẩn bị đổi khu né boss "));
        AutoBot.gI().timeck -= 35000; // the 35 s wait since the last change has passed
        int zone = GameMap.zoneId;
        // Four zones wrap around: from zone 2 the next is 3, and from zone 3 it is 0.
        assertTrue(waitFor(() -> GameMap.zoneId == (zone + 1) % 4, 2000));
        assertTrue(sent("requestChangeZone -1 0"));
        assertTrue(shown("[chat] [null] Đổi khu né boss "));
        chat("neboss");
        chat("atd");
        // Restores the host state that this test changed.
        Camera.state = 0;
    }

    // With `alogin` and `akhu`, a dropped connection (no name in game) is logged in again after
    // the countdown, and the zone of before the drop is asked for again.
    @Test
    public void reloginReturnsToTheZoneOfBeforeTheDrop() throws Exception {
        chat("alogin");
        assertTrue(shown("[chat] [null] Auto login: Đang bật"));
        chat("akhu");
        assertTrue(shown("[chat] [null] Auto đổi lại khu khi kết nối lại: Đang bật"));
        chat("k3");
        assertTrue(waitFor(() -> AutoBot.khu == 3, 3000));
        // An empty name stands for a dropped connection. The waits allow up to 40 s for the
        // relogin countdown.
        ActionTarget.myChar().name = "";
        assertTrue(waitFor(() -> sent("login"), 40000));
        // Clearing the log ensures that the zone request found next was sent after the login.
        GameClient.sent.clear();
        assertTrue(waitFor(() -> sent("requestChangeZone 3 0"), 40000));
        assertEquals(3, GameMap.zoneId);
        chat("akhu");
        chat("alogin");
    }

    @Test
    public void gameSettingsAreStoredAppliedAndOpenMenus() throws Exception {
        chat("td30");
        // The saved value is not the typed number: "td30" saves "70".
        assertEquals("70", RmsStorage.loadRMSString("tdGame"));
        assertEquals("Chỉnh tốc độ game: 30", GameCanvas.currentDialog);
        chat("z3");
        assertEquals("3", RmsStorage.loadRMSString("zoom"));
        chat("npc5");
        chat("kaio");
        chat("tuonglai");
        assertTrue(sent("openMenu 5") && sent("openMenu 43") && sent("openMenu 38"));
        chat("dark");
        assertTrue(shown("[chat] [null] Dark mode: Đang bật"));
        assertEquals("1", RmsStorage.loadRMSString("dark"));
        assertTrue(waitFor(() -> Camera.getInstance().darkMode, 2000));
        chat("dark");
        assertFalse(Camera.getInstance().darkMode);
        chat("xoatb");
        assertTrue(shown("[chat] [null] Xoá thông báo: Đang bật"));
        assertTrue(waitFor(() -> GameCanvas.currentDialog == null, 2000));
        chat("xoatb");
        // The alarm needs a dangerous character on the map to sound. It is cleared again at the
        // end of the test.
        Camera.getInstance().dangerChar = (ActionTarget) Camera.characters.elementAt(1);
        chat("canhbao");
        assertEquals("1", RmsStorage.loadRMSString("canhbao"));
        assertTrue(waitFor(() -> GameCanvas.alarmOn && SoundPlayer.instance().looping, 2000));
        chat("canhbao");
        Camera.getInstance().dangerChar = null;
    }

    @Test
    public void fakesChangeOnlyWhatThePlayerSees() throws Exception {
        ActionTarget me = ActionTarget.myChar();
        ActionTarget other = (ActionTarget) Camera.characters.elementAt(1);
        // The faked values are written only to the local character.
        chat("vang123");
        chat("ngoc45");
        chat("sm999999");
        assertEquals(123, me.gold);
        assertEquals(45, me.gems);
        assertEquals(999999, me.power);
        assertEquals("fake sức mạnh: 999999", GameCanvas.currentDialog);
        other.head = 7;
        me.setFocus(other);
        chat("copynv");
        assertEquals(7, me.head);
        assertTrue(shown("[chat] [null] Copy NV"));
        me.skill = me.skillList[1];
        // "c" followed by a number sets the current skill's cooldown to that number, and a bare
        // "c" sets it to 0.
        chat("c1234");
        assertEquals(1234, me.skill.cooldown);
        chat("c");
        assertEquals(0, me.skill.cooldown);
        assertEquals("Đã đóng băng skill hiện tại", GameCanvas.currentDialog);
        // None of the fake commands above was sent out as chat.
        assertFalse(sent("chat"));
        me.setFocus(null);
    }

    @Test
    public void unknownTextIsSentAsChat() {
        chat("xin chào cả nhà");
        assertTrue(sent("chat xin chào cả nhà"));
    }

    @Test
    public void autoChatSendsTheSettingsLinesInTurn() throws Exception {
        // The settings are saved before loadData so that loadData reads them into the add-on.
        RmsStorage.saveRMSString("vecAtc", "Chào;Mua đồ");
        RmsStorage.saveRMSString("tdChat", "100");
        AutoBot.loadData();
        chat("atc");
        assertTrue(shown("[info] Đã bật auto chat"));
        // With a 100 ms pause between lines, the two lines are sent in turn and wrap around, so
        // the third request repeats the first line.
        assertTrue(waitFor(() -> GameClient.sent.size() >= 3, 3000));
        chat("atc");
        assertEquals(List.of("chat Chào", "chat Mua đồ", "chat Chào"), GameClient.sent.subList(0, 3));
        assertTrue(shown("[chat] Mua đồ"));
    }

    // Commands ending in a number take exactly that number; a tail that is no number is plain chat;
    // zoom takes 0..4 and refuses more with an error dialog, keeping the stored zoom.
    @Test
    public void numberCommandsParseTheirNumberAndBounds() {
        ActionTarget me = ActionTarget.myChar();
        int y = me.y;
        chat("u50");
        assertEquals(y - 50, me.y);
        chat("d50");
        assertEquals(y, me.y);
        chat("k3");
        chat("kx");
        chat("u1.5");
        // Exactly these five requests were sent: "kx" and "u1.5" have tails that are not whole
        // numbers, so both went out as plain chat.
        assertEquals(List.of("charMove " + me.x + " " + (y - 50), "charMove " + me.x + " " + y,
                "requestChangeZone 3 0", "chat kx", "chat u1.5"), GameClient.sent);
        chat("z4");
        assertEquals("4", RmsStorage.loadRMSString("zoom"));
        // "z5" is refused with an error dialog, and the saved zoom stays "4".
        chat("z5");
        assertEquals("Chỉ số zoom phải nhỏ hơn hoặc bằng 4", GameCanvas.currentDialog);
        assertTrue(shown("[info] Chỉ số zoom phải nhỏ hơn hoặc bằng 4"));
        assertEquals("4", RmsStorage.loadRMSString("zoom"));
    }
}
