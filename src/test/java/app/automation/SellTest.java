package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import control.NpcController;
import java.util.List;
import model.Item;
import model.ItemLine;
import model.ItemOptionInfo;
import model.ItemTemplate;
import org.junit.Test;
import world.ActionTarget;
import world.GameMap;

// Selling: `bando` walks to the shop when the bag is full, sells, walks back and (`dkbd`) asks
// for the old zone again; `vechai` buys junk until the bag is full and sells it.
public class SellTest extends GameTest {
    private static Item item(int type, String line) {
        Item item = new Item(new ItemTemplate(40 + type, type, "Đồ " + type), 1);
        if (line != null) {
            item.lines = new ItemLine[] {new ItemLine(new ItemOptionInfo(line))};
        }
        return item;
    }

    @Test
    public void aFullBagIsSoldAtTheShopAndJunkIsBoughtUntilFullAndSold() throws Exception {
        AutoBot bot = AutoBot.gI();
        Item[] bag = ActionTarget.myChar().bagItems;
        // bando from map 17 zone 2 (no mobs, nothing on the ground): exit 0 leads to the shop's map
        // 24 (NPC Uron), whose exit 0 leads back; each arrival is in zone 0. Items with a "$" or "#"
        // line, beans and the earring stay.
        GameMap.load(17);
        GameMap.zoneId = 2;
        bag[3] = item(0, "$ Đồ thần");
        bag[4] = item(1, "# Đồ kích hoạt");
        bag[5] = item(2, null);
        bag[6] = item(4, null);
        bag[7] = item(3, null);
        // Tansat, off for the trip, is on again after it as it was before.
        bot.isTansat = true;
        bot.chat("dkbd");
        bot.chat("bando");
        assertTrue(waitFor(() -> !bot.isTansat, 5000));
        assertTrue(waitFor(() -> bot.isTansat, 40000));
        bot.chat("bando");
        bot.chat("dkbd");
        bot.isTansat = false;
        List<String> trip = sentCopy();
        assertEquals(List.of("requestChangeMap 24", "requestChangeMap 24", "charMove 300 336", "talkNpc 21",
                "sellItem 1 1 7", "sellItem 1 1 6", "sellItem 1 1 5", "sellItem 1 1 2", "confirmSell",
                "charMove 233 120", "requestChangeMap 17", "requestChangeMap 17", "requestChangeZone 2 0"),
                trip.subList(trip.indexOf("requestChangeMap 24"), trip.size()));
        assertEquals(2, GameMap.zoneId);
        assertNotNull(bag[0]);
        assertNotNull(bag[1]);
        assertNotNull(bag[3]);
        assertNotNull(bag[4]);
        assertNull(bag[5]);
        GameClient.sent.clear();
        // vechai: the junk of mode 1 (buy id 28) fills the free slots, then only the last slot is
        // sold and bought again.
        ActionTarget.myChar().muaracMode = 1;
        NpcController.shop.put(28, new ItemTemplate(28, 0, "Ve chai"));
        bot.chat("vechai");
        assertTrue(waitFor(() -> sentCopy().stream().filter(r -> r.equals("sellItem 1 1 7")).count() >= 2, 5000));
        bot.chat("vechai");
        List<String> log = sentCopy();
        assertEquals("buyItem 0 28 0", log.get(0));
        assertTrue(log.stream().allMatch(r -> r.equals("buyItem 0 28 0") || r.equals("sellItem 1 1 7")));
        assertEquals("Ve chai", bag[5].template.name);
    }
}
