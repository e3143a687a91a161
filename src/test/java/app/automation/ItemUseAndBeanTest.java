package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clan.ClanChat;
import clan.ClanMessage;
import model.Feature;
import model.Item;
import model.ItemTemplate;
import model.MagicTree;
import org.junit.Test;
import world.ActionTarget;
import world.Camera;

public class ItemUseAndBeanTest extends GameTest {
    // `acn` eats the berserk item while its effect is off; with the settings' HP buff by
    // threshold (typeBuff 1), HP under Hpmin eats a bean.
    @Test
    public void acnEatsBerserkAndLowHpEatsABean() throws Exception {
        ActionTarget me = ActionTarget.myChar();
        ItemTemplate berserk = new ItemTemplate(3, 29, "Cuồng nộ");
        berserk.effect = 2754;
        me.bagItems[3] = new Item(berserk, 5);
        AutoBot.gI().chat("acn");
        assertTrue(waitFor(() -> Feature.isOn(2754), 3000));
        assertTrue(sent("useItem 3 Cuồng nộ"));
        AutoBot.gI().chat("acn");

        RmsStorage.saveRMSString("tgBuff", "1;0;500;100");
        AutoBot.loadData();
        me.hp = 300;
        assertTrue(waitFor(() -> sent("useItem 0 Đậu thần"), 2000));
        assertEquals(me.maxHp, me.hp);
        AutoBot.typeBuff = 2;
    }

    // With ask, donate and harvest on in the settings, at home with a ripe tree and beans in
    // the box, the add-on asks the clan for beans, gives a member's request its beans and picks
    // the tree.
    @Test
    public void beansAreAskedDonatedAndHarvested() throws Exception {
        ActionTarget.myChar().itemBox = new Item[] {new Item(new ItemTemplate(13, 6, "Đậu thần"), 5)};
        Camera.getInstance().magicTree = new MagicTree(300, 336, 5);
        ClanMessage request = new ClanMessage(7, "Bạn", 0, 2);
        ClanChat.messages.addElement(request);
        RmsStorage.saveRMSString("vecAtdt", "1;1;1;0;0;0");
        AutoBot.loadData();
        assertTrue(waitFor(() -> request.received == 2 && sent("menu 4 0 0"), 5000));
        assertTrue(sent("configClan 1 null -1"));
        assertTrue(sent("requestAction 2"));
        assertTrue(sent("openMenu 4"));
        assertEquals(2, GameClient.sent.stream().filter(r -> r.equals("clanDonate 7")).count());
        AutoBot.Atdt[0] = AutoBot.Atdt[1] = AutoBot.Atdt[2] = false;
    }
}
