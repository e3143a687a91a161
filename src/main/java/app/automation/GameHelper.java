/*
 * Gives static shortcuts to shared game state: the character's item arrays, the Camera skill bar
 * and object lists, GameMap's gate list and the clan chat messages. It also wraps Camera actions
 * such as chat, skill choice, potion use and auto type.
 */
package app.automation;

import clan.ClanChat;

import model.Item;
import model.MagicTree;
import model.Skill;

import world.ActionTarget;
import world.Camera;
import world.Clickable;
import world.GameMap;

import util.ItemList;

public class GameHelper {
    public static Item[] arrItemBag() {
        return ActionTarget.myChar().bagItems;
    }

    public static Item[] arrItemBody() {
        return ActionTarget.myChar().itemBody;
    }

    public static Item[] arrItemBox() {
        return ActionTarget.myChar().itemBox;
    }

    public static Skill[] arrOnScreenSkill() {
        return Camera.onScreenSkills;
    }

    /**
     * Stores n as Camera's autoType; what each value means lies in Camera.
     */
    public static void auto(int n) {
        Camera.getInstance().autoType = n;
    }

    public static void chatVip(String s) {
        Camera.getInstance().sendChat(s);
    }

    /**
     * Always picks slot 1 of the on-screen skill bar, so the bar needs at least two entries.
     */
    public static void chondam() {
        Skill skill = Camera.onScreenSkills[1];
        Camera.getInstance().chonskill(skill, false);
    }

    public static void chonskill(Skill skill) {
        Camera.getInstance().chonskill(skill, false);
    }

    public static void doDoubleClickToObj(Clickable target) {
        Camera.doDoubleClickToObj(target);
    }

    public static void doUseHP() {
        Camera.getInstance().useHpPotion();
    }

    /**
     * The skill fires only when more than its cooldown has passed since lastUseTime, per
     * AutoBot.time(), and the character is not busy, stunned or dead. Inside that check useSkill
     * is called twice.
     */
    public static void doUseSkill(Skill skill) {
        if (AutoBot.time() - skill.lastUseTime > skill.cooldown && !ActionTarget.myChar().busy && !ActionTarget.myChar().stunned && !ActionTarget.myChar().isDead()) {
            Camera camera = Camera.getInstance();
            camera.useSkill(skill, false);
            camera.useSkill(skill, false);
        }
    }

    public static ActionTarget findCharInMap(int id) {
        return Camera.findChar(id);
    }

    public static MagicTree magicTree() {
        return Camera.getInstance().magicTree;
    }

    /**
     * Always returns 0.
     */
    public static int timeTickPickItem() {
        return 0;
    }

    public static ItemList vCharInMap() {
        return Camera.characters;
    }

    public static ItemList vClanMessage() {
        return ClanChat.messages;
    }

    public static ItemList goList() {
        return GameMap.goList;
    }

    public static ItemList vItemMap() {
        return Camera.itemMapList;
    }

    public static ItemList vMob() {
        return Camera.mobList;
    }

    public static ItemList vNpc() {
        return Camera.npcList;
    }
}
