// Stand-in for the game client's ActionTarget (host): a character (the player, the pet, others); its item actions use the bag.
package world;

import app.automation.GameClient;
import model.ChatPopup;
import model.ClassInfo;
import model.Item;
import model.ItemObject;
import model.NpcData;
import model.Skill;
import model.SkillTemplate;
import model.TaskMaint;

public class ActionTarget {
    public static ActionTarget me, pet;
    public static Object currentMenu, lastFocus;
    public static boolean menuVisible, inputLocked, locked;

    public int charId;
    public String name;
    public int x, y;
    public int hp, maxHp, mp, maxMp, stamina, maxStamina, curTnl, maxTnl;
    public int damage, speed, gold, gems, kind, petStatus, muaracMode;
    public long power, potential;
    public byte side;
    public int head, body, leg, hat;
    public int groupId = -1;
    public Object guild;
    public int guildMembers;
    public boolean havePet, hidden, hideInfo, canAct, canMove, paused;
    public boolean busy, stunned, frozen, sleeping, isCasting, isCharging, isChanging, isMoving;
    public boolean buffActive;
    public Item[] bagItems = new Item[0], itemBody = new Item[0], itemBox = new Item[0];
    public Skill[] skillList = new Skill[0];
    public Skill skill;
    public ClassInfo classInfo;
    public TaskMaint taskMaint;
    public ChatPopup chatPopup;
    public ActionTarget focusChar;
    public Mob focusMob;
    public ItemObject focusItem;
    public NpcData focusNpc;

    public ActionTarget() {
    }

    public ActionTarget(int charId, String name, int x, int y) {
        this.charId = charId;
        this.name = name;
        this.x = x;
        this.y = y;
    }

    public static ActionTarget myChar() {
        return me;
    }

    public static ActionTarget myPet() {
        return pet;
    }

    public static boolean isTargetable(ActionTarget c) {
        return c != me && !c.hidden;
    }

    public boolean isAlly(ActionTarget other) {
        return other == this || groupId != -1 && other.groupId == groupId;
    }

    public boolean canAttack(ActionTarget other) {
        return other != this && other.hp > 0 && !isAlly(other);
    }

    public boolean isDead() {
        return hp <= 0;
    }

    public boolean isStunned() {
        return stunned;
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean inAction() {
        return isMoving || isCasting;
    }

    public boolean isUsingSkill() {
        return isCasting;
    }

    public void stopSkill() {
        isCasting = false;
        isCharging = false;
    }

    public Skill getSkill(SkillTemplate template) {
        for (Skill s : skillList) {
            if (s.template == template) {
                return s;
            }
        }
        return null;
    }

    // Focuses one object (NPC, character, mob or ground item) and drops the other focuses.
    public void setFocus(Object obj) {
        focusChar = null;
        focusMob = null;
        focusItem = null;
        focusNpc = null;
        if (obj instanceof NpcData) {
            focusNpc = (NpcData) obj;
        } else if (obj instanceof ActionTarget) {
            focusChar = (ActionTarget) obj;
        } else if (obj instanceof Mob) {
            focusMob = (Mob) obj;
        } else if (obj instanceof ItemObject) {
            focusItem = (ItemObject) obj;
        }
    }

    // The bag slot of the first item of that name, -1 when the bag has none.
    private int find(String itemName) {
        for (int i = 0; i < bagItems.length; i++) {
            if (bagItems[i] != null && bagItems[i].template.name.equals(itemName)) {
                return i;
            }
        }
        return -1;
    }

    // Uses the first bag item of that name; false when the bag has none.
    private boolean use(String itemName) {
        int i = find(itemName);
        if (i >= 0) {
            GameClient.gI().useItem(i);
        }
        return i >= 0;
    }

    public boolean cuongno() {
        return use("Cuồng nộ");
    }

    public boolean bohuyet() {
        return use("Bổ huyết");
    }

    public boolean giapxen() {
        return use("Giáp xên");
    }

    public boolean maydo() {
        return use("Máy dò capsule kì bí");
    }

    public boolean aad() {
        return use("Ẩn danh");
    }

    public boolean cskb() {
        return use("Capsule kì bí");
    }

    public boolean nhotim() {
        return use("Nho tím");
    }

    public boolean nhoxanh() {
        return use("Nho xanh");
    }

    public boolean bt() {
        return use("Bông tai");
    }

    public boolean cs() {
        return use("Capsule bay");
    }

    public boolean csdb() {
        return use("Capsule đặc biệt");
    }

    public boolean tdlt() {
        return use("Tự động luyện tập");
    }

    public boolean checktdlt() {
        return find("Tự động luyện tập") >= 0;
    }

    // The buff button uses the earring; each use switches the buff.
    public void pressBuff() {
        if (bt()) {
            buffActive = !buffActive;
        }
    }

    public void pressClose() {
        currentMenu = null;
        menuVisible = false;
    }

    public void useAbility() {
        if (!buffActive) {
            pressBuff();
        }
    }
}
