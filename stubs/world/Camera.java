// Stand-in for the game client's Camera (host): the game scene, its lists (characters, ground items, mobs, NPCs), skills and the player's own actions.
package world;

import app.automation.GameClient;
import model.Item;
import model.ItemObject;
import model.MagicTree;
import model.Skill;
import util.ItemList;

public class Camera {
    private static final Camera camera = new Camera();
    public static ItemList characters = new ItemList("vChar");
    public static ItemList itemMapList = new ItemList("vItemMap");
    public static ItemList mobList = new ItemList("vMob");
    public static ItemList npcList = new ItemList("vNpc");
    public static Skill[] onScreenSkills = new Skill[10];
    public static int x, y;
    public static int state, pickMode;
    public static boolean lockMove, lockAttack, autoPick, autoHunt;
    public static final Input input = new Input();
    public static final MapScreen mapScreen = new MapScreen();
    public static final InfoPanel infoPanel = new InfoPanel();

    public Skill selectedSkill;
    public int autoType;
    public MagicTree magicTree;
    public ActionTarget dangerChar;
    public boolean darkMode;
    public Object dialog;
    public int[] zonePlayers = new int[0], zoneMaxPlayers = new int[0];

    public static Camera getInstance() {
        return camera;
    }

    // The status of the scene: the bag's fullness and the zones' player counts.
    public static Camera getStatus() {
        return camera;
    }

    public boolean isFull() {
        return GameClient.freeSlot() < 0;
    }

    public boolean isLocked() {
        return lockMove || lockAttack;
    }

    public static ActionTarget findChar(int charId) {
        for (int i = 0; i < characters.size(); i++) {
            ActionTarget c = (ActionTarget) characters.elementAt(i);
            if (c.charId == charId) {
                return c;
            }
        }
        return null;
    }

    // The player walks to the point.
    public static void moveto(int x, int y) {
        ActionTarget.myChar().x = x;
        ActionTarget.myChar().y = y;
        GameClient.gI().charMove();
    }

    // A double tap focuses the target, then picks a ground item or attacks a mob.
    public static void doDoubleClickToObj(Clickable target) {
        ActionTarget.myChar().setFocus(target);
        if (target instanceof ItemObject) {
            GameClient.gI().pickItem(((ItemObject) target).itemMapId);
        } else if (target instanceof Mob) {
            ItemList mobs = new ItemList("vMob");
            mobs.addElement(target);
            GameClient.gI().sendPlayerAttack(mobs, new ItemList(null), 1);
        }
    }

    public void chonskill(Skill skill, boolean b) {
        selectedSkill = skill;
        ActionTarget.myChar().skill = skill;
        GameClient.send("selectSkill " + skill.template.name);
    }

    // The first use selects the skill, a use of the selected skill fires it.
    public void useSkill(Skill skill, boolean b) {
        if (selectedSkill != skill) {
            chonskill(skill, b);
            return;
        }
        skill.lastUseTime = System.currentTimeMillis();
        GameClient.send("useSkill " + skill.template.name);
    }

    // Eats the first bean (item type 6) in the bag.
    public void useHpPotion() {
        Item[] bag = ActionTarget.myChar().bagItems;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].template.type == 6) {
                GameClient.gI().useItem(i);
                return;
            }
        }
    }

    // Shows a world-chat line.
    public void sendChat(String text) {
        System.out.println("[vip] " + text);
    }

    public void switchDark() {
        darkMode = !darkMode;
    }

    public void refresh() {
        darkMode = false;
    }

    // Puts the player's learned skills on the on-screen skill bar.
    public static void loadskill() {
        Skill[] learned = ActionTarget.myChar().skillList;
        for (int i = 0; i < onScreenSkills.length; i++) {
            onScreenSkills[i] = i < learned.length ? learned[i] : null;
        }
    }

    // Sends the on-screen skill bar to the server.
    public static void postsk() {
        StringBuilder sb = new StringBuilder("setSkillBar");
        for (Skill s : onScreenSkills) {
            sb.append(' ').append(s == null ? "-" : s.template.name);
        }
        GameClient.send(sb.toString());
    }

    // The touch input.
    public static class Input {
        public boolean pressed;
    }

    // The map screen, drawn again when refresh is set.
    public static class MapScreen {
        public boolean refresh;
    }

    // The info panel.
    public static class InfoPanel {
        public boolean closed;
    }
}
