// Stand-in for the game client's requests to the server (host): each request is recorded in `sent` and printed as `[server] <request> <args>`; the server answers at once.
package app.automation;

import clan.ClanChat;
import clan.ClanMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.Feature;
import model.Item;
import model.ItemObject;
import util.ItemList;
import world.ActionTarget;
import world.Camera;
import world.GameMap;
import world.Mob;

public class GameClient {
    private static final GameClient client = new GameClient();
    public static final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    public static GameClient gI() {
        return client;
    }

    public static void send(String request) {
        sent.add(request);
        System.out.println("[server] " + request);
    }

    // The first free slot of the player's bag, -1 when it is full.
    public static int freeSlot() {
        Item[] bag = ActionTarget.myChar().bagItems;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public void charMove() {
        send("charMove " + ActionTarget.myChar().x + " " + ActionTarget.myChar().y);
    }

    public void chat(String text) {
        send("chat " + text);
    }

    public void openMenu(int npcId) {
        send("openMenu " + npcId);
    }

    public void menu(int npcId, int select, int b) {
        send("menu " + npcId + " " + select + " " + b);
    }

    public void configMagicTree(byte action) {
        send("configMagicTree " + action);
    }

    public void configClan(int action, String text, int b) {
        send("configClan " + action + " " + text + " " + b);
    }

    public void giaodich(byte action, int charId, byte index, int num) {
        send("giaodich " + action + " " + charId + " " + index + " " + num);
    }

    // The zone becomes the requested one; -1 asks for the next zone.
    public void requestChangeZone(int zone, int b) {
        send("requestChangeZone " + zone + " " + b);
        int zones = Camera.getInstance().zonePlayers.length;
        if (zone < 0 && zones > 0) {
            zone = (GameMap.zoneId + 1) % zones;
        }
        if (zone >= 0) {
            GameMap.zoneId = zone;
        }
    }

    // Every attacked mob loses the player's damage in HP and dies at 0.
    public void sendPlayerAttack(ItemList mobs, ItemList chars, int type) {
        StringBuilder sb = new StringBuilder("sendPlayerAttack mobs");
        for (int i = 0; i < mobs.size(); i++) {
            sb.append(' ').append(Camera.mobList.indexOf(mobs.elementAt(i)));
        }
        sb.append(" chars");
        for (int i = 0; i < chars.size(); i++) {
            ActionTarget c = (ActionTarget) chars.elementAt(i);
            sb.append(' ').append(c == null ? -1 : c.charId);
        }
        send(sb.append(" type ").append(type).toString());
        int damage = ActionTarget.myChar().damage;
        for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            if (mob != null) {
                mob.hp = Math.max(0, mob.hp - damage);
                if (mob.hp == 0) {
                    mob.status = 0;
                }
            }
        }
    }

    // The item leaves the ground (and the player's focus) for the first free bag slot; with a full
    // bag it stays.
    public void pickItem(int itemMapId) {
        send("pickItem " + itemMapId);
        ItemList ground = Camera.itemMapList;
        for (int i = 0; i < ground.size(); i++) {
            ItemObject item = (ItemObject) ground.elementAt(i);
            if (item.itemMapId == itemMapId) {
                int slot = freeSlot();
                if (slot >= 0) {
                    ActionTarget.myChar().bagItems[slot] = new Item(item.template, 1);
                    ground.removeElementAt(i);
                    if (ActionTarget.myChar().focusItem == item) {
                        ActionTarget.myChar().focusItem = null;
                    }
                }
                return;
            }
        }
    }

    // An item with an effect switches it; any other is used up by one, and a bean (type 6) fills
    // the HP and MP of the player and the pet.
    public void useItem(int index) {
        Item item = ActionTarget.myChar().bagItems[index];
        send("useItem " + index + " " + item.template.name);
        int effect = item.template.effect;
        if (effect >= 0) {
            if (!Feature.on.remove(effect)) {
                Feature.on.add(effect);
            }
            return;
        }
        if (--item.quantity <= 0) {
            ActionTarget.myChar().bagItems[index] = null;
        }
        if (item.template.type == 6) {
            for (ActionTarget c : new ActionTarget[] { ActionTarget.myChar(), ActionTarget.myPet() }) {
                if (c != null) {
                    c.hp = c.maxHp;
                    c.mp = c.maxMp;
                }
            }
        }
    }

    // The clan message gets one bean more.
    public void clanDonate(int id) {
        send("clanDonate " + id);
        for (int i = 0; i < ClanChat.messages.size(); i++) {
            ClanMessage message = (ClanMessage) ClanChat.messages.elementAt(i);
            if (message.id == id) {
                message.received++;
            }
        }
    }
}
