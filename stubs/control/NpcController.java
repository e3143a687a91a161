// Stand-in for the game client's NpcController (host): requests about NPCs, shops, clans, trades and the character, recorded through GameClient.send; the server answers at once (going to a character moves the player to his map).
package control;

import app.automation.GameClient;
import java.util.HashMap;
import java.util.Map;
import model.Item;
import model.ItemTemplate;
import world.ActionTarget;
import world.GameMap;

public class NpcController {
    private static final NpcController controller = new NpcController();
    public static int npcID, select;
    // What the shops sell, by the id buyItem asks for.
    public static final Map<Integer, ItemTemplate> shop = new HashMap<>();

    public static NpcController getInstance() {
        return controller;
    }

    // The bought item fills the first free bag slot.
    public void buyItem(byte type, int id, int num) {
        GameClient.send("buyItem " + type + " " + id + " " + num);
        ItemTemplate template = shop.get(id);
        int slot = GameClient.freeSlot();
        if (template != null && slot >= 0) {
            ActionTarget.myChar().bagItems[slot] = new Item(template, 1);
        }
    }

    // The sold bag slot empties.
    public void sellItem(byte action, byte type, short index) {
        GameClient.send("sellItem " + action + " " + type + " " + index);
        ActionTarget.myChar().bagItems[index] = null;
    }

    // The player's flag becomes the sent one.
    public void sendFlag(byte action, byte flag) {
        GameClient.send("sendFlag " + action + " " + flag);
        ActionTarget.myChar().side = flag;
    }

    // The player comes back to life.
    public void revive() {
        GameClient.send("revive");
        ActionTarget.myChar().hp = ActionTarget.myChar().maxHp;
    }

    // The player comes back to life (paid with gems).
    public void refresh() {
        GameClient.send("refresh");
        ActionTarget.myChar().hp = ActionTarget.myChar().maxHp;
    }

    public void talkNpc(int npcId) {
        GameClient.send("talkNpc " + npcId);
    }

    public void selectMenu(short npcId, byte select) {
        GameClient.send("selectMenu " + npcId + " " + select);
    }

    public void requestAction(byte action) {
        GameClient.send("requestAction " + action);
    }

    public void harvestBeans() {
        GameClient.send("harvestBeans");
    }

    public void autoAttack() {
        GameClient.send("autoAttack");
    }

    public void useSkillOn(byte type, int charId) {
        GameClient.send("useSkillOn " + type + " " + charId);
    }

    // The player is moved to the character's map.
    public void goToPlayer(int charId) {
        GameClient.send("goToPlayer " + charId);
        GameMap.loadMapOf(charId);
    }

    // The player is moved to the character's map.
    public void targetCharacter(int charId) {
        GameClient.send("targetCharacter " + charId);
        GameMap.loadMapOf(charId);
    }

    public void inviteToClan(byte action, int charId, int a, int b) {
        GameClient.send("inviteToClan " + action + " " + charId + " " + a + " " + b);
    }

    public void requestTrade(byte action, int charId, byte index, int num) {
        GameClient.send("requestTrade " + action + " " + charId + " " + index + " " + num);
    }

    public void autokigui(byte action, int itemId, byte moneyType, int price, int quantity) {
        GameClient.send("autokigui " + action + " " + itemId + " " + moneyType + " " + price + " " + quantity);
    }

    public void refreshZone() {
        GameClient.send("refreshZone");
    }
}
