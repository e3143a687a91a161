// The host's part of the start: logs a character into the stand-in world, launches the Activity `com`
// under Robolectric and plays the game's own actions read from standard input (see README.md).
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.automation.AutoBot;
import app.automation.com;
import control.NpcController;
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

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Example.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // The world the game's server sends at login: the table of maps, the player on map 5 zone 2
    // (three mobs, four items on the ground, two NPCs, another player) with a fighting pet, skills
    // (the first selected, both on the skill bar) and a bag.
    public static void login() {
        GameMap.pixelWidth = 1440;
        GameMap.pixelHeight = 480;
        Camera.getInstance().zonePlayers = new int[] {3, 5, 1, 15};
        Camera.getInstance().zoneMaxPlayers = new int[] {15, 15, 15, 15};

        SkillTemplate punch = new SkillTemplate(0, "Đấm Dragon");
        SkillTemplate beam = new SkillTemplate(1, "Kamejoko");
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
        me.classInfo = new ClassInfo(new SkillTemplate[] {punch, beam});
        me.skillList = new Skill[] {new Skill(punch, 1, 500, 0), new Skill(beam, 1, 3000, 10)};
        me.skill = me.skillList[0];
        Camera.onScreenSkills[0] = me.skillList[0];
        Camera.onScreenSkills[1] = me.skillList[1];
        me.bagItems = new Item[8];
        me.bagItems[0] = new Item(new ItemTemplate(13, 6, "Đậu thần"), 10);
        me.bagItems[1] = new Item(new ItemTemplate(54, 27, "Bông tai"), 1);
        me.bagItems[2] = new Item(new ItemTemplate(33, 0, "Áo vải"), 1);
        ActionTarget.me = me;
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

        Mob.templates = new MobTemplate[] {new MobTemplate("Khủng long", 2, 1, 3, 1),
                new MobTemplate("Lợn lòi", 2, 1, 2, 1), new MobTemplate("Sói hoang", 3, 2, 3, 2),
                new MobTemplate("Ốc núi", 1, 1, 1, 3)};
        NpcController.shop.put(13, new ItemTemplate(13, 6, "Đậu thần"));
        GameMap.load(5);
        GameMap.zoneId = 2;
    }

    // The maps the server sends on arrival (GameMap.load): 5 (the player first among its
    // characters, as at login) with its exits 4, 6 and 27; 4 and 6 with mobs of their own; 17 and
    // 24 (the seller Uron) linked both ways; 27 with the NPC of atdt's menu; 111 with the boat
    // first; 21, the player's home, with the bean tree.
    private static void maps(ActionTarget me, ActionTarget other) {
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
        ActionTarget boat = new ActionTarget(3, "Tàu Pảy Pảy", 500, 336);
        boat.kind = 3;
        boat.hp = boat.maxHp = 5000;
        map(111, "Bến tàu").characters.addElement(boat);
        map(21, "Nhà").tree = new MagicTree(300, 336, 5);
        exit(kame, 20, 4);
        exit(kame, 1420, 6);
        exit(kame, 720, 27);
        exit(aru, 1420, 5);
        exit(mori, 20, 5);
        exit(forest, 20, 5);
        exit(kakarot, 20, 24);
        exit(station, 20, 17);
    }

    private static GameMap map(int id, String name) {
        GameMap map = new GameMap(name);
        GameMap.maps.put(id, map);
        return map;
    }

    // An exit at x leading to map `to` of the table.
    private static void exit(GameMap from, int x, int to) {
        from.exits.addElement(new MenuEntry(x, 336, new MenuAction(to, GameMap.maps.get(to).name)));
    }

    @Test
    public void play() throws Exception {
        login();
        Robolectric.buildActivity(com.class).setup();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            if (w[0].equals("/focus")) {
                Object target = w[1].equals("mob") ? Camera.mobList : w[1].equals("char") ? Camera.characters
                        : w[1].equals("npc") ? Camera.npcList : Camera.itemMapList;
                ActionTarget.myChar().setFocus(((util.ItemList) target).elementAt(Integer.parseInt(w[2])));
            } else if (w[0].equals("/tap")) {
                touch(MotionEvent.ACTION_DOWN, w);
                touch(MotionEvent.ACTION_UP, w);
            } else if (w[0].equals("/vip")) {
                AutoBot.gI().chatVip(line.substring(5));
            } else if (w[0].equals("/pet")) {
                AutoBot.gI().charChat(line.substring(5));
            } else if (w[0].equals("/map")) {
                GameMap.load(Integer.parseInt(w[1]));
            } else if (w[0].equals("/wait")) {
                idle(Long.parseLong(w[1]));
            } else if (w[0].equals("/screen")) {
                try (FileOutputStream out = new FileOutputStream(w[1])) {
                    frame().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                AutoBot.gI().chat(line);
            }
            idle(200);
        }
    }

    private static void touch(int action, String[] w) {
        long now = SystemClock.uptimeMillis();
        com.mainView.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0));
    }

    // Draws one frame of the game view.
    public static Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(com.mainView.getWidth(), com.mainView.getHeight(), Bitmap.Config.ARGB_8888);
        com.mainView.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Lets the add-on's threads run while the game's main loop goes on, drawing a frame each step.
    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            frame();
        }
    }
}
