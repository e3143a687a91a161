// The host's part of the start: logs a character into the stand-in world, launches the Activity `com`
// under Robolectric and plays the game's own actions read from standard input (see README.md).
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.automation.AutoBot;
import app.automation.GameClient;
import app.automation.com;
import clan.ClanChat;
import clan.ClanMessage;
import client.LoginPanel;
import control.NpcController;
import model.ChatPopup;
import model.ClassInfo;
import model.Item;
import model.ItemObject;
import model.ItemTemplate;
import model.MagicTree;
import model.MenuAction;
import model.MenuEntry;
import model.MobTemplate;
import model.NpcData;
import model.NpcLook;
import model.NpcTemplate;
import model.Skill;
import model.SkillTemplate;
import world.ActionTarget;
import world.Camera;
import world.GameMap;
import world.Mob;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * RobolectricTestRunner runs this class as a JUnit test inside a simulated Android environment.
 * NATIVE graphics mode makes View.draw put real pixels into a Bitmap, so frame and /screen get a
 * rendered image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
    /**
     * Start time of the current gesture. It is set only on ACTION_DOWN and reused as the downTime
     * of every later event of the same tap or drag, so all events of one gesture share it.
     */
    private static long touchDown;
    /**
     * How many toasts have been printed so far. idle compares ShadowToast's running count with it,
     * so each new toast is printed once.
     */
    private static int toasts;

    /**
     * Lets the host start as a plain program. It runs Example's tests through JUnitCore, prints
     * each failure's stack trace to standard error and exits with 0 only if every test passed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Example.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // The world the game's server sends at login: the table of maps, the player on map 5 zone 2
    // (three mobs, four items on the ground, two NPCs, another player) with a fighting pet, skills
    // (the first selected, the first two on the skill bar, an energy recharge), a bag with the
    // earring, a flag, a clan and beans in the box; the shop; the clan's bean requests.
    public static void login() {
        // Map size in game pixels. A width of 1440 fits the exits that exit places at x 20 and x
        // 1420.
        GameMap.pixelWidth = 1440;
        GameMap.pixelHeight = 480;
        // Players per zone for four zones, each with a maximum of 15. Zone 3 holds 15 of 15, so it
        // is full, while zones 0 to 2 have room.
        Camera.getInstance().zonePlayers = new int[] {3, 5, 1, 15};
        Camera.getInstance().zoneMaxPlayers = new int[] {15, 15, 15, 15};

        SkillTemplate punch = new SkillTemplate(0, "Đấm Dragon");
        SkillTemplate beam = new SkillTemplate(1, "Kamejoko");
        SkillTemplate recharge = new SkillTemplate(8, "Tái tạo năng lượng");
        // The player starts at (200, 336). 336 is the ground line that every character, mob, item,
        // NPC and exit here uses.
        ActionTarget me = new ActionTarget(1, "hero", 200, 336);
        me.hp = me.maxHp = 1000;
        me.mp = me.maxMp = 800;
        me.damage = 60;
        me.speed = 8;
        me.power = 150000;
        me.potential = 20000;
        me.gold = 5000000;
        me.gems = 20;
        me.canAct = me.canMove = true;
        me.havePet = true;
        me.curTnl = 400;
        me.maxTnl = 1000;
        me.classInfo = new ClassInfo(new SkillTemplate[] {punch, beam, recharge});
        me.skillList = new Skill[] {new Skill(punch, 1, 500, 0), new Skill(beam, 1, 3000, 10), new Skill(recharge, 1, 60000, 0)};
        me.skill = me.skillList[0];
        Camera.onScreenSkills[0] = me.skillList[0];
        Camera.onScreenSkills[1] = me.skillList[1];
        // Eight slots with three of them filled leave slots 3 to 7 empty for /give, which asks
        // GameClient.freeSlot for a slot.
        me.bagItems = new Item[8];
        me.bagItems[0] = new Item(new ItemTemplate(13, 6, "Đậu thần"), 10);
        ItemTemplate earring = new ItemTemplate(54, 27, "Bông tai");
        earring.effect = 921;
        me.bagItems[1] = new Item(earring, 1);
        me.bagItems[2] = new Item(new ItemTemplate(33, 0, "Áo vải"), 1);
        me.itemBox = new Item[] {new Item(new ItemTemplate(13, 6, "Đậu thần"), 20)};
        me.side = 1;
        me.guild = "Rồng Xanh";
        me.guildMembers = 1;
        me.groupId = 7;
        ActionTarget.me = me;
        LoginPanel.account = me.name;
        ActionTarget pet = new ActionTarget(-1, "Đệ tử", 180, 336);
        pet.hp = pet.maxHp = 800;
        pet.mp = pet.maxMp = 500;
        pet.stamina = pet.maxStamina = 1000;
        pet.damage = 40;
        pet.power = 2000;
        pet.petStatus = 2;
        Camera.state = 1;
        ActionTarget.pet = pet;
        ActionTarget other = new ActionTarget(2, "Bạn", 400, 336);
        other.hp = other.maxHp = 900;
        other.side = 1;
        maps(me, other);

        // The Mob constructors in maps take 0 to 3 as their first argument, one value for each
        // entry of this array.
        Mob.templates = new MobTemplate[] {new MobTemplate("Khủng long", 2, 1, 3, 1),
                new MobTemplate("Lợn lòi", 2, 1, 2, 1), new MobTemplate("Sói hoang", 3, 2, 3, 2),
                new MobTemplate("Ốc núi", 1, 1, 1, 3)};
        // Shop entries are keyed by the same id that each template carries as its first
        // constructor argument.
        NpcController.shop.put(13, new ItemTemplate(13, 6, "Đậu thần"));
        NpcController.shop.put(27, new ItemTemplate(27, 0, "Áo vải thô"));
        NpcController.shop.put(28, new ItemTemplate(28, 0, "Áo vải xanh"));
        NpcController.shop.put(29, new ItemTemplate(29, 0, "Áo vải đen"));
        ItemTemplate training = new ItemTemplate(521, 29, "Tự động luyện tập");
        training.effect = 4387;
        NpcController.shop.put(521, training);
        // Two clan entries, the first from the other player ("Bạn") and the second from the player
        // ("hero").
        ClanChat.messages.addElement(new ClanMessage(1, other.name, 0, 5));
        ClanChat.messages.addElement(new ClanMessage(2, me.name, 0, 5));
        // Map 5 is loaded only after maps has filled GameMap.maps and the mob templates and shop
        // are in place. The zone is set after the load.
        GameMap.load(5);
        GameMap.zoneId = 2;
    }

    // The maps the server sends on arrival (GameMap.load): 5 (the player first among its
    // characters, as at login) with its exits 4, 6 and 27; 4 and 6 with mobs of their own; 17 and
    // 24 (the seller Uron) linked both ways; 27 with the NPC of atdt's menu; 111 with the boat
    // first; 21, the player's home, with the bean tree.
    private static void maps(ActionTarget me, ActionTarget other) {
        // Each map call below registers its map in GameMap.maps before it returns, so that exit
        // can find the map later.
        GameMap kame = map(5, "Đảo Kamê");
        kame.characters.addElement(me);
        kame.characters.addElement(other);
        kame.mobs.addElement(new Mob(0, 500, 336, 100));
        kame.mobs.addElement(new Mob(0, 700, 336, 100));
        kame.mobs.addElement(new Mob(1, 900, 336, 150));
        kame.items.addElement(new ItemObject(1, new ItemTemplate(76, 9, "Vàng"), -1, 260, 336));
        kame.items.addElement(new ItemObject(2, new ItemTemplate(15, 12, "Ngọc rồng 2 sao"), 1, 600, 336));
        kame.items.addElement(new ItemObject(3, new ItemTemplate(74, 10, "Ngọc"), -1, 1000, 336));
        kame.items.addElement(new ItemObject(4, new ItemTemplate(72, 11, "Ngọc rồng sao đen"), -1, 1100, 336));
        kame.npcs.addElement(new NpcData(new NpcTemplate(0, "Ông Gôhan"), new NpcLook(4, 5, 6), 120, 336));
        kame.npcs.addElement(new NpcData(new NpcTemplate(50, "Người bán rong"), new NpcLook(7, 8, 9), 1200, 336));
        GameMap aru = map(4, "Làng Aru");
        aru.mobs.addElement(new Mob(2, 600, 336, 300));
        aru.mobs.addElement(new Mob(2, 800, 336, 300));
        GameMap mori = map(6, "Làng Mori");
        mori.mobs.addElement(new Mob(3, 500, 336, 200));
        GameMap kakarot = map(17, "Làng Kakarot");
        GameMap station = map(24, "Trạm tàu vũ trụ");
        station.npcs.addElement(new NpcData(new NpcTemplate(21, "Uron"), new NpcLook(0, 0, 0), 300, 336));
        GameMap forest = map(27, "Rừng tre");
        forest.npcs.addElement(new NpcData(new NpcTemplate(25, "Ông lão"), new NpcLook(1, 2, 3), 400, 336));
        // The boat stands on map 111 as a character with kind 3. It is a character of that map,
        // not a mob or an NPC.
        ActionTarget boat = new ActionTarget(3, "Tàu Pảy Pảy", 500, 336);
        boat.kind = 3;
        boat.hp = boat.maxHp = 5000;
        // map returns the map it registered, so the boat can be added to it on the same line.
        map(111, "Bến tàu").characters.addElement(boat);
        map(21, "Nhà").tree = new MagicTree(300, 336, 5);
        // Exits are added only after every map has been created, because exit reads the target
        // map's name from GameMap.maps. An exit to an id that is not yet registered would throw a
        // NullPointerException on name.
        exit(kame, 20, 4);
        exit(kame, 1420, 6);
        exit(kame, 720, 27);
        exit(aru, 1420, 5);
        exit(mori, 20, 5);
        exit(forest, 20, 5);
        exit(kakarot, 20, 24);
        exit(station, 20, 17);
    }

    /**
     * Creates a map with the given name, registers it in the shared GameMap.maps table under id
     * and returns it so the caller can fill it.
     */
    private static GameMap map(int id, String name) {
        GameMap map = new GameMap(name);
        GameMap.maps.put(id, map);
        return map;
    }

    // An exit at x leading to map `to` of the table.
    private static void exit(GameMap from, int x, int to) {
        // The exit sits on the ground line at y 336. Its action carries the target map's id and
        // that map's name.
        from.exits.addElement(new MenuEntry(x, 336, new MenuAction(to, GameMap.maps.get(to).name)));
    }

    /**
     * Logs in, starts the Activity, then takes commands from standard input one line at a time
     * until input ends. Any exception, such as a command with too few fields or a field that is
     * not a number, ends the run as a test failure, and main then exits with 1.
     */
    @Test
    public void play() throws Exception {
        login();
        // setup runs onCreate through to resume, so com.activity and the game view exist before
        // the first command. login runs first so the world is already in place when onCreate calls
        // AutoBot.gI.
        Robolectric.buildActivity(com.class).setup();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // Splitting into at most three parts keeps the rest of the line in w[2], spaces
            // included. For example, "/say 1 xin chào cả nhà" gives w[2] "xin chào cả nhà".
            String[] w = line.trim().split(" ", 3);
            if (w[0].equals("/focus")) {
                // Any kind other than mob, char or npc selects the items on the ground. w[2] is
                // the index within the chosen list.
                Object target = w[1].equals("mob") ? Camera.mobList : w[1].equals("char") ? Camera.characters
                        : w[1].equals("npc") ? Camera.npcList : Camera.itemMapList;
                ActionTarget.myChar().setFocus(((util.ItemList) target).elementAt(Integer.parseInt(w[2])));
            } else if (w[0].equals("/tap")) {
                // A tap sends DOWN and then UP at (w[1], w[2]). With from at 1, only those two
                // coordinates are read.
                touch(MotionEvent.ACTION_DOWN, w, 1, 0);
                touch(MotionEvent.ACTION_UP, w, 1, 0);
            } else if (w[0].equals("/drag")) {
                // The line is split again without a limit, because a drag needs five fields: /drag
                // x1 y1 x2 y2.
                w = line.trim().split(" ");
                // Eleven events 50 ms apart over 500 ms: DOWN at the start point, nine MOVEs, then
                // UP at the end point. At step 5, from is 0.5, which gives the midpoint at 250 ms.
                for (int step = 0; step <= 10; step++) {
                    int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                    touch(action, w, 1 - step / 10f, 50L * step);
                }
            } else if (w[0].equals("/type")) {
                // The text goes to whichever view has focus. If that view is not a TextView, the
                // command does nothing. substring(6) drops "/type ".
                View field = shown().findFocus();
                if (field instanceof TextView) {
                    ((TextView) field).setText(line.substring(6));
                }
            } else if (w[0].equals("/vip")) {
                // substring(5) drops "/vip " and passes the rest to the add-on as a system line.
                // /pet does the same for a line said by the pet.
                AutoBot.gI().chatVip(line.substring(5));
            } else if (w[0].equals("/pet")) {
                AutoBot.gI().charChat(line.substring(5));
            } else if (w[0].equals("/give")) {
                // Adds a single item whose template ids are both 0, with the given effect and
                // name. When freeSlot returns a negative slot, the item is not added.
                ItemTemplate template = new ItemTemplate(0, 0, w[2]);
                template.effect = Integer.parseInt(w[1]);
                int slot = GameClient.freeSlot();
                if (slot >= 0) {
                    ActionTarget.myChar().bagItems[slot] = new Item(template, 1);
                }
            } else if (w[0].equals("/hp")) {
                ActionTarget.myChar().hp = Integer.parseInt(w[1]);
            } else if (w[0].equals("/pethp")) {
                ActionTarget.myPet().hp = Integer.parseInt(w[1]);
            } else if (w[0].equals("/drop")) {
                // An empty name is what the add-on treats as a dropped connection.
                ActionTarget.myChar().name = "";
            } else if (w[0].equals("/danger")) {
                // "-" clears the dangerous character. Otherwise w[1] is an index into the map's
                // character list.
                Camera.getInstance().dangerChar = w[1].equals("-") ? null : character(w[1]);
            } else if (w[0].equals("/menu")) {
                // The NPC id and the choice are stored in NpcController's statics first.
                // selectMenu then receives them narrowed to short and byte.
                NpcController.npcID = Integer.parseInt(w[1]);
                NpcController.select = Integer.parseInt(w[2]);
                NpcController.getInstance().selectMenu((short) NpcController.npcID, (byte) NpcController.select);
            } else if (w[0].equals("/kigui")) {
                // /kigui id count gold is split without a limit. The three values are kept in
                // AutoBot's statics and passed to autokigui in the order id, gold, count.
                String[] k = line.trim().split(" ");
                AutoBot.kiid = Integer.parseInt(k[1]);
                AutoBot.kisl = Integer.parseInt(k[2]);
                AutoBot.kivang = Integer.parseInt(k[3]);
                NpcController.getInstance().autokigui((byte) 0, AutoBot.kiid, (byte) 0, AutoBot.kivang, AutoBot.kisl);
            } else if (w[0].equals("/info")) {
                AutoBot.addInfoWithChar(line.substring(6), Camera.findChar(2), false);
            } else if (w[0].equals("/say")) {
                ActionTarget c = character(w[1]);
                // Gives the character a ChatPopup first when it has none, then passes w[2] to
                // addCharInfo as that character's line.
                if (c.chatPopup == null) {
                    c.chatPopup = new ChatPopup();
                }
                AutoBot.gI().addCharInfo(w[2], 0, c, false);
            } else if (w[0].equals("/trade")) {
                AutoBot.gI().giaodich((byte) 0, character(w[1]).charId, (byte) -1, -1);
            } else if (w[0].equals("/map")) {
                GameMap.load(Integer.parseInt(w[1]));
            } else if (w[0].equals("/wait")) {
                idle(Long.parseLong(w[1]));
            } else if (w[0].equals("/screen")) {
                // try-with-resources closes the file even when compress fails. For PNG, which is
                // lossless, the quality value 100 is ignored.
                try (FileOutputStream out = new FileOutputStream(w[1])) {
                    frame().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                // Any line that does not start with one of the commands above goes to the add-on
                // as typed chat. This includes an empty line, which splits to a single empty word.
                AutoBot.gI().chat(line);
            }
            // After every line, 200 ms of game time run so the add-on's threads can react before
            // the next command.
            idle(200);
        }
    }

    // Character N of the map's list, as `/focus char N` counts.
    private static ActionTarget character(String n) {
        // N indexes Camera.characters, the list of the current map.
        return (ActionTarget) Camera.characters.elementAt(Integer.parseInt(n));
    }

    // A touch on the shown view at the point a share `from` of the way from (w[1], w[2]) to (w[3], w[4]),
    // `after` ms into the gesture.
    private static void touch(int action, String[] w, float from, long after) {
        // Only ACTION_DOWN restarts the gesture clock. MOVE and UP events measure their time from
        // this point.
        if (action == MotionEvent.ACTION_DOWN) {
            touchDown = SystemClock.uptimeMillis();
        }
        float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
        // A value of from below 1 blends linearly toward (w[3], w[4]). For example, with x1 100,
        // x2 300 and from 0.3, x = 100 × 0.3 + 300 × 0.7 = 240.
        if (from < 1) {
            x = x * from + Float.parseFloat(w[3]) * (1 - from);
            y = y * from + Float.parseFloat(w[4]) * (1 - from);
        }
        // The event time is the gesture's start plus after, with meta state 0. The view handles
        // the event synchronously on this thread.
        shown().dispatchTouchEvent(MotionEvent.obtain(touchDown, touchDown + after, action, x, y, 0));
    }

    // The view the Activity shows: the game view or one of the add-on's screens.
    public static View shown() {
        // The first child of the content frame is the view most recently passed to setContentView.
        return ((ViewGroup) com.activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    // Draws one frame of the shown view.
    public static Bitmap frame() {
        View view = shown();
        // The bitmap takes the view's current size, so the view must already be laid out.
        // Bitmap.createBitmap throws for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting the canvas by the negative scroll offset places the visible part of a scrolled
        // view at the bitmap's origin.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        // For GameView, drawing runs onDraw, which advances the game one frame and paints the
        // add-on's overlay. Each call to frame therefore moves the game forward.
        view.draw(canvas);
        return bitmap;
    }

    // Lets the add-on's threads run while the game's main loop goes on, drawing a frame each step
    // and waiting the game speed's speedGame more each frame; the main looper's clock moves as long.
    private static void idle(long ms) throws InterruptedException {
        // The loop is timed by the wall clock, so a value of ms that is 0 or less runs no frames.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            // A frame lasts 50 ms plus speedGame, and never less than 0. For example, speedGame
            // -20 gives 30 ms frames and -70 gives 0.
            long frame = Math.max(0, 50 + AutoBot.speedGame);
            // The real sleep gives the add-on's own threads time to run. The main looper is then
            // advanced by the same amount so that messages due in that time are handled on the
            // test thread.
            Thread.sleep(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frame));
            frame();
            // Only a toast shown since the last check is printed. The count is then saved so the
            // same toast is not printed again.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
