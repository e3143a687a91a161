/*
 * Provides static getters and setters over the player character returned by ActionTarget.myChar(),
 * including its stats, position, focus targets, skill and task. Each call fetches the character
 * again, so results always follow the current object. The bean counters scan the bag and box
 * arrays for items whose template type is 6.
 */
package app.automation;

import model.ItemObject;
import model.NpcData;
import model.Skill;
import model.TaskMaint;

import world.ActionTarget;
import world.Mob;

public class CharHelper {
    public static int cHP() {
        return myCharz().hp;
    }

    public static int cMP() {
        return myCharz().mp;
    }

    public static String cName() {
        return cName(myCharz());
    }

    public static String cName(ActionTarget actionTarget) {
        return actionTarget.name;
    }

    public static long cPower() {
        return myCharz().power;
    }

    public static void cPower(long power) {
        myCharz().power = power;
    }

    public static int cSpeed() {
        return myCharz().speed;
    }

    public static long cTiemNang() {
        return myCharz().potential;
    }

    public static void cTiemNang(long tiemNang) {
        myCharz().potential = tiemNang;
    }

    public static int cX() {
        return cX(myCharz());
    }

    public static int cX(ActionTarget actionTarget) {
        return actionTarget.x;
    }

    public static void cX(int x) {
        cX(myCharz(), x);
    }

    public static void cX(ActionTarget actionTarget, int x) {
        actionTarget.x = x;
    }

    public static int cY() {
        return cY(myCharz());
    }

    public static int cY(ActionTarget actionTarget) {
        return actionTarget.y;
    }

    public static void cY(int y) {
        cY(myCharz(), y);
    }

    public static void cY(ActionTarget actionTarget, int y) {
        actionTarget.y = y;
    }

    public static ActionTarget charFocus() {
        return myCharz().focusChar;
    }

    public static String charFocuscName() {
        return charFocus().name;
    }

    public static int charID() {
        return myCharz().charId;
    }

    /**
     * Sums the quantity of every non-null bag item whose template type is 6. For example, stacks
     * of 5 and 3 give 8. The result is 0 when the bag array is null.
     */
    public static int countBeanInBag() {
        int b = 0;
        if (GameHelper.arrItemBag() != null) {
            for (int i = 0; i < GameHelper.arrItemBag().length; i++) {
                if (!(GameHelper.arrItemBag()[i] == null || GameHelper.arrItemBag()[i].template.type != 6)) {
                    b += GameHelper.arrItemBag()[i].quantity;
                }
            }
            return b;
        }
        return b;
    }

    /**
     * Same sum as countBeanInBag, taken over the box array.
     */
    public static int countBeanInBox() {
        int b = 0;
        if (GameHelper.arrItemBox() != null) {
            for (int i = 0; i < GameHelper.arrItemBox().length; i++) {
                if (!(GameHelper.arrItemBox()[i] == null || GameHelper.arrItemBox()[i].template.type != 6)) {
                    b += GameHelper.arrItemBox()[i].quantity;
                }
            }
            return b;
        }
        return b;
    }

    public static void cspeed(int speed) {
        myCharz().speed = speed;
    }

    /**
     * Replaces the pet's name with two spaces.
     */
    public static void fakeid() {
        ActionTarget.myPet().name = "  ";
    }

    public static void focusManualTo(Object obj) {
        myCharz().setFocus(obj);
    }

    /**
     * Needs a focused item, and returns its template id as decimal text.
     */
    public static String idvp() {
        return Byte.toString(ActionTarget.myChar().focusItem.template.id);
    }

    /**
     * False when there is no character, or its name is null or empty.
     */
    public static boolean isLogin() {
        return !(myCharz() == null || cName() == null || cName().equals(""));
    }

    public static ItemObject itemFocus() {
        return myCharz().focusItem;
    }

    public static Mob mobFocus() {
        return myCharz().focusMob;
    }

    public static ActionTarget myCharz() {
        return ActionTarget.myChar();
    }

    public static Skill myskill() {
        return myCharz().skill;
    }

    public static NpcData npcFocus() {
        return myCharz().focusNpc;
    }

    /**
     * Clears all four focus kinds at once: character, NPC, item and mob.
     */
    public static void removeFocus() {
        myCharz().focusChar = null;
        myCharz().focusNpc = null;
        myCharz().focusItem = null;
        myCharz().focusMob = null;
    }

    /**
     * Reads the id from the character's taskMaint, so that must not be null.
     */
    public static int taskId() {
        return taskMaint().taskId;
    }

    public static TaskMaint taskMaint() {
        return myCharz().taskMaint;
    }
}
