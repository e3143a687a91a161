package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import model.ItemObject;
import model.ItemTemplate;
import model.MobTemplate;
import model.NpcData;
import model.NpcLook;
import model.NpcTemplate;
import main.GameCanvas;
import org.junit.Test;
import world.ActionTarget;
import world.Camera;
import world.GameMap;
import world.Mob;

public class PickupTest extends GameTest {
    // Puts exactly these items on the ground around the player (at x 200).
    private static void place(ItemObject... items) {
        for (int i = Camera.itemMapList.size() - 1; i >= 0; i--) {
            Camera.itemMapList.removeElementAt(i);
        }
        for (ItemObject item : items) {
            Camera.itemMapList.addElement(item);
        }
        ActionTarget.myChar().x = 200;
    }

    private static ItemObject item(int mapId, int id, int type, int owner, int x) {
        return new ItemObject(mapId, new ItemTemplate(id, type, "Vật " + mapId), owner, x, 336);
    }

    // `atn` with `atnv2` runs to the nearest own item and picks it; `cnn` picks gems only;
    // `addvp` adds the focused item's id to the hidden list and `anvp` hides it.
    @Test
    public void pickupRunsToItemsPicksGemsAndHidesListedItems() throws Exception {
        AutoBot bot = AutoBot.gI();
        AutoBot.atn = false;
        place(item(11, 20, 9, -1, 350), item(12, 21, 9, 2, 300));
        bot.chat("atnv2");
        bot.chat("atn");
        assertTrue(waitFor(() -> sent("pickItem 11"), 3000));
        assertTrue(sent("charMove 350 336"));
        // An item near on x but far above, own or a gem, is picked without the run to it.
        place(new ItemObject(17, new ItemTemplate(26, 9, "Vật 17"), -1, 260, 100));
        assertTrue(waitFor(() -> sent("pickItem 17"), 3000));
        bot.chat("atn");
        place(new ItemObject(18, new ItemTemplate(27, 10, "Vật 18"), -1, 260, 100));
        bot.chat("cnn");
        assertTrue(waitFor(() -> sent("pickItem 18"), 3000));
        bot.chat("cnn");
        assertFalse(sent("charMove 260 100"));
        bot.chat("atnv2");
        place(item(13, 22, 9, -1, 260), item(14, 23, 10, -1, 400));
        bot.chat("cnn");
        assertTrue(waitFor(() -> sent("pickItem 14"), 3000));
        bot.chat("cnn");
        assertFalse(sent("pickItem 13"));
        ItemObject hidden = item(15, 24, 9, -1, 900);
        place(hidden, item(16, 25, 9, -1, 950));
        ActionTarget.myChar().setFocus(hidden);
        bot.chat("addvp");
        assertTrue(RmsStorage.loadRMSString("vecVp").endsWith(";24"));
        bot.chat("anvp");
        assertTrue(waitFor(() -> Camera.itemMapList.size() == 1, 2000));
        bot.chat("anvp");
        assertEquals(16, ((ItemObject) Camera.itemMapList.elementAt(0)).itemMapId);
        AutoBot.atn = true;
    }

    // The item choice. Auto pick: the first item within 61 px that is the player's or anyone's,
    // no type 11 (NRSĐ) unless `nhatnr`, no type 27 on map 52. Kill-all and `atn`: the nearest
    // such item at any distance. `cnn`: the nearest type 10 (gem).
    @Test
    public void itemChoiceFollowsOwnerDistanceAndType() {
        AutoBot bot = AutoBot.gI();
        AutoBot.atn = false;
        ItemObject others = item(1, 30, 9, 2, 205);
        ItemObject nr = item(2, 31, 11, 1, 210);
        ItemObject badge = item(3, 32, 27, -1, 230);
        ItemObject far = item(4, 33, 9, 1, 400);
        ItemObject mine = item(5, 34, 9, 1, 250);
        ItemObject gemFar = item(6, 35, 10, -1, 600);
        ItemObject gem = item(7, 36, 10, -1, 500);
        place(others, nr, badge, far, mine, gemFar, gem);
        ItemPickThread pick = new ItemPickThread();
        GameMap.mapId = 52;
        assertSame(mine, pick.minItemMap());
        bot.chat("nhatnr");
        assertSame(nr, pick.minItemMap());
        assertSame(nr, bot.minItemMapBelongMe());
        bot.chat("nhatnr");
        GameMap.mapId = 5;
        assertSame(badge, pick.minItemMap());
        assertSame(badge, bot.minItemMapBelongMe());
        assertSame(gem, bot.itemngoc());
        place(others, far);
        assertNull(pick.minItemMap());
        assertSame(far, bot.minItemMapBelongMe());
        AutoBot.atn = true;
    }

    // `anitem`, `anquai`, `annguoi`, `annpc` hide the ground items, the mobs, the other players
    // and the NPCs outside the kept ids; `bang` zeroes the mob kinds' values and restores them.
    @Test
    public void hideRemovesItemsMobsPlayersAndNpcsAndBangFreezesMobs() throws Exception {
        AutoBot bot = AutoBot.gI();
        AutoBot.atn = false;
        place(item(1, 20, 9, -1, 900), item(2, 21, 9, -1, 950), item(3, 22, 9, -1, 990));
        ActionTarget other = (ActionTarget) Camera.characters.elementAt(1);
        bot.chat("anitem");
        bot.chat("anquai");
        bot.chat("annguoi");
        bot.chat("annpc");
        assertTrue(waitFor(() -> Camera.itemMapList.isEmpty() && Camera.mobList.isEmpty()
                && Camera.npcList.size() == 1 && other.hidden, 3000));
        assertFalse(ActionTarget.myChar().hidden);
        for (String s : new String[] {"anitem", "anquai", "annguoi", "annpc"}) {
            bot.chat(s);
        }
        // One pass of each removes neighbours too: the one that shifts into the emptied slot.
        place(item(4, 24, 9, -1, 900), item(5, 24, 9, -1, 950), item(6, 25, 9, -1, 990));
        AutoBot.doanxem((byte) 24);
        assertEquals(6, ((ItemObject) Camera.itemMapList.elementAt(0)).itemMapId);
        place(item(7, 20, 9, -1, 900), item(8, 21, 9, -1, 950));
        AutoBot.doanxem1();
        assertTrue(Camera.itemMapList.isEmpty());
        place(item(9, 20, 9, -1, 900), item(10, 21, 9, -1, 950));
        bot.RemoveItem();
        assertTrue(Camera.itemMapList.isEmpty());
        Camera.mobList.addElement(new Mob(0, 500, 336, 100));
        Camera.mobList.addElement(new Mob(0, 700, 336, 100));
        bot.RemoveMob();
        assertTrue(Camera.mobList.isEmpty());
        Camera.npcList.addElement(new NpcData(new NpcTemplate(50, "Người bán rong"), new NpcLook(7, 8, 9), 1200, 336));
        Camera.npcList.addElement(new NpcData(new NpcTemplate(51, "Người bán rong"), new NpcLook(7, 8, 9), 1300, 336));
        AutoBot.doanxem2();
        assertEquals(1, Camera.npcList.size());
        MobTemplate kind = Mob.templates[0];
        bot.chat("bang");
        assertEquals(0, kind.slotA + kind.slotD);
        assertEquals("Đã bật đóng băng quái", GameCanvas.currentDialog);
        bot.chat("bang");
        assertEquals(2, kind.slotA);
        assertEquals(1, kind.slotD);
        AutoBot.atn = true;
    }
}
