package app.automation;
import android.graphics.Paint;

import client.LoginPanel;
import client.SoundPlayer;

import data.Inventory;

import game.ActionTarget;
import game.Camera;
import game.Mob;
import game.TileMap;

import main.GameCanvas;

import platform.Rms;
import ui.canvas.ScaledCanvas;

import port.ui.gfx.DeviceGraphics;

import scene.PopupList;
import scene.SceneAnims;
import scene.SceneData;
import scene.SceneEffects;

import text.NumberText;

import java.util.Vector;

/**
 * Background loop. Each pass either handles the logged-out state or applies each enabled feature,
 * then sleeps 100 ms. Exceptions inside a pass are swallowed and the loop carries on.
 */
public class AutoBot extends Thread {
    public static boolean abt;
    public static boolean acaptcha;
    public static boolean ahs;
    public static boolean akok;
    public static boolean akokrun;
    public static boolean anho;
    public static boolean anid;
    public static boolean atd;
    public static boolean bando;
    public static String bossFocusname;
    public static String bossFocusname1;
    public static String bossInfo;
    public static int cSpeed;
    public static boolean canhbao;
    public static String cbvh;
    public static boolean dark;
    public static boolean fake1;
    public static boolean ganskill;
    public static boolean gsk;
    public static boolean hienhpboss;
    public static int idmapcu;
    public static boolean isgsk;
    public static int kcach;
    public static int khu;
    public static boolean kmap;
    public static boolean kmapz;
    public static boolean kmtb;
    public static boolean loadskill;
    public static int mapIDboss;
    public static String mapcu;
    public static String mapht;
    public static boolean muatdlt;
    public static String nName;
    public static boolean ok;
    public static boolean sb;
    public static boolean showfps;
    public static int soboss;
    public static boolean tsv22;
    public static boolean ttdt;
    public static boolean ttsp;
    public static boolean xdh;
    public static boolean xoamenu;
    public static boolean xoatb;
    public static String idacc = "modmaker.example";
    public static String charAutoFocuscName = null;
    public static boolean tsall = false;
    public static boolean doikhu = false;
    public static boolean nrsd = false;
    public static boolean[] Atdt = new boolean[6];
    public static int typeBuff = 2;
    public ActionTarget bossFocus;
    public ActionTarget bossFocus1;
    public ActionTarget charAutoFocus;
    public long disTimeAskBean;
    public ScaledCanvas graphics;
    public int mapIDxdh;
    public boolean removeChar;
    public boolean removeItem;
    public boolean removeMob;
    public long timeck;
    public boolean isTansat;
    public int mapAttackID;
    public int bossFocushp;
    public int myHeight;
    public int myWidth;
    public Paint paint;
    public boolean alogin;
    public boolean akhu;
    public Vector vecBoss;
    public Vector vecinfoboss;
    public Vector vecMobAttack;

    /**
     * The wrapper is created from the first graphics passed and reused afterwards, even when a
     * different g arrives.
     */
    public void paint(DeviceGraphics g) {
        if (graphics == null) {
            graphics = new ScaledCanvas(g);
        }

        paint(graphics);
    }

    /**
     * Any exception skips the rest of this frame's overlay without a trace.
     */
    public void paint(ScaledCanvas g_) {
        try {
            if (showfps) {
                String _s = String.valueOf(GameCanvas.fps);
                Fonts.tahoma_7_yellow.drawString(g_, _s, 0, 0, 0);
            }
            if (ok) {
                if (hienhpboss) {
                    drawboss(g_);
                }
                if (GameCanvas.currentDialog == null && !GameCanvas.panel.isShow) {
                    if (ttsp == true) {
                        // kcach is the x of the pet column. It is 120 when the master column
                        // occupies x = 25, and 25 when the pet column is drawn alone.
                        kcach = 120;
                    } else {
                        kcach = 25;
                    }
                    // && binds tighter than ||, so this reads as ttsp || (ttdt && havePet).
                    if (ttsp || ttdt && ActionTarget.myChar().havePet) {
                        String Map = TileMap.mapName + " khu " + TileMap.zoneId;
                        Fonts.tahoma_7_yellow.drawString(g_, Map, 25, GameCanvas.screenHeight - 170, 0);
                        if (ttsp) {
                            String dame = "SM: " + NumberText.format(ActionTarget.myChar().power);
                            Fonts.tahoma_7_yellow.drawString(g_, dame, 25, GameCanvas.screenHeight - 150, 0);
                            String tn = "TN: " + NumberText.format(ActionTarget.myChar().potential);
                            Fonts.tahoma_7_yellow.drawString(g_, tn, 25, GameCanvas.screenHeight - 140, 0);
                            String hp = "HP: ";
                            hp = hp + chianho(ActionTarget.myChar().hp);
                            // The float cast keeps hp / maxHp from truncating to 0 in integer
                            // division, e.g. 750 / 1000 * 100 = 75%. A maxHp of 0 yields Infinity
                            // or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
                            hp += " (" + Math.round((float) ActionTarget.myChar().hp / ActionTarget.myChar().maxHp * 100.0F) + "%)";
                            Fonts.tahoma_7_yellow.drawString(g_, hp, 25, GameCanvas.screenHeight - 130, 0);
                            String Ki = "KI:  ";
                            Ki = Ki + chianho(ActionTarget.myChar().mp);
                            Ki += " (" + Math.round((float) ActionTarget.myChar().mp / ActionTarget.myChar().maxMp * 100.0F) + "%)";
                            Fonts.tahoma_7_yellow.drawString(g_, Ki, 25, GameCanvas.screenHeight - 120, 0);
                            String Sd = "SĐ: " + chianho(ActionTarget.myChar().damage);
                            Fonts.tahoma_7_yellow.drawString(g_, Sd, 25, GameCanvas.screenHeight - 110, 0);
                            String vang = "Vàng: " + chianho(ActionTarget.myChar().gold);
                            Fonts.tahoma_7_yellow.drawString(g_, vang, 25, GameCanvas.screenHeight - 100, 0);
                            String ngoc = "Ngọc: " + ActionTarget.myChar().gems;
                            Fonts.tahoma_7_yellow.drawString(g_, ngoc, 25, GameCanvas.screenHeight - 90, 0);

                        }
                    }

                    if (ActionTarget.myChar().havePet) {
                        if (ttsp && ttdt) {
                            Fonts.tahoma_7_yellow.drawString(g_, "Sư Phụ: ", 25, GameCanvas.screenHeight - 160, 0);
                        }
                        if (ttdt) {
                            Fonts.tahoma_7_yellow.drawString(g_, "Đệ Tử: ", kcach, GameCanvas.screenHeight - 160, 0);
                            String dame2 = "SM: " + NumberText.format(ActionTarget.myPet().power);
                            Fonts.tahoma_7_yellow.drawString(g_, dame2, kcach, GameCanvas.screenHeight - 150, 0);
                            String tn2 = "TN: " + NumberText.format(ActionTarget.myPet().potential);
                            Fonts.tahoma_7_yellow.drawString(g_, tn2, kcach, GameCanvas.screenHeight - 140, 0);
                            String hp2 = "HP: ";
                            hp2 = hp2 + chianho(ActionTarget.myPet().hp);
                            hp2 += " (" + Math.round((float) ActionTarget.myPet().hp / ActionTarget.myPet().maxHp * 100.0F) + "%)";
                            Fonts.tahoma_7_yellow.drawString(g_, hp2, kcach, GameCanvas.screenHeight - 130, 0);
                            String Ki2 = "KI:  ";
                            Ki2 = Ki2 + chianho(ActionTarget.myPet().mp);
                            Ki2 += " (" + Math.round((float) ActionTarget.myPet().mp / ActionTarget.myPet().maxMp * 100.0F) + "%)";
                            Fonts.tahoma_7_yellow.drawString(g_, Ki2, kcach, GameCanvas.screenHeight - 120, 0);
                            String Sd2 = "SĐ: " + chianho(ActionTarget.myPet().damage);
                            Fonts.tahoma_7_yellow.drawString(g_, Sd2, kcach, GameCanvas.screenHeight - 110, 0);
                            // stamina * 100.0F is float, so the division keeps its fraction before
                            // rounding.
                            String ls2 = "TL: " + "" + Math.round(ActionTarget.myPet().stamina * 100.0F / ActionTarget.myPet().maxStamina) + "%";
                            Fonts.tahoma_7_yellow.drawString(g_, ls2, kcach, GameCanvas.screenHeight - 100, 0);
                            String oww = "From " + cbvh + " With Love";
                            Fonts.tahoma_7_yellow.drawString(g_, oww, kcach, GameCanvas.screenHeight - 90, 0);
                        }
                    }
                    // the footer is drawn here only when the pet column did not take it
                    if (ttsp && !(ActionTarget.myChar().havePet && ttdt)) {
                        String oww = "From " + cbvh + " With Love";
                        Fonts.tahoma_7_yellow.drawString(g_, oww, 25, GameCanvas.screenHeight - 180, 0);
                        String id = ((ActionTarget.myChar().havePet) ? "Sư phụ: " : "Chỉ Số: ");
                        Fonts.tahoma_7_yellow.drawString(g_, id, 25, GameCanvas.screenHeight - 160, 0);
                    }

                }
                if (sb) {
                    int x = this.myWidth / ScreenScale.zoomLevel();
                    int y = this.myHeight / 4 / ScreenScale.zoomLevel();

                    int n = vecBoss.size();
                    // Shows at most the last 5 entries. For example, n = 8 gives begin = 3, and
                    // rows 3 to 7 are drawn at y, y + 10, …, y + 40.
                    int begin = n <= 5 ? 0 : n - 5;
                    for (int i = begin; i < n; i++) {
                        ClickTarget clickTarget = (ClickTarget) vecBoss.elementAt(i);
                        // Whole seconds elapsed since the entry was recorded, with time() read in
                        // milliseconds.
                        int del = (int) ((time() - clickTarget.when) / 1000);
                        String text = clickTarget.bossName + " - " + clickTarget.mapName + " - " + TimeFormat.getTimeAgo(del) + " trước";
                        Fonts f = Fonts.tahoma_7_yellow;
                        // An entry on the current map is drawn in red.
                        if (clickTarget.mapName.equalsIgnoreCase(MapHelper.mapName())) {
                            f = Fonts.tahoma_7_red;
                        }
                        f.drawString(g_, text, x, y + (i - begin) * 10, 1);
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    public void pickingBeans() {
        // Does nothing without a tree or when it has no beans.
        if (GameHelper.magicTree() == null || GameHelper.magicTree().beans <= 0) {
            return;
        }
        {
            // The 500 ms pauses give the menu time to open before the option is chosen. The scene
            // effect, animation and popup lists are then emptied.
            GameClient.gI().openMenu(4);
            Sleep(500);
            GameClient.gI().menu(4, 0, 0);
            Sleep(500);
            SceneEffects.effectsFront.removeAllElements();
            SceneEffects.effectsBack.removeAllElements();
            SceneEffects.effectsLow.removeAllElements();
            SceneEffects.effectsHigh.removeAllElements();
            SceneEffects.effectsMid.removeAllElements();
            SceneAnims.anims.removeAllElements();
            PopupList.popups.removeAllElements();
        }

    }

    public void pickingBeansold() {
        if (GameHelper.magicTree() == null || GameHelper.magicTree().beans <= 0) {
            return;
        }
        {

            // The character is moved to the tree before the menu is opened.
            move(GameHelper.magicTree().x, GameHelper.magicTree().y);
            Sleep(500);
            GameClient.gI().openMenu(4);
            Sleep(500);
            GameClient.gI().menu(4, 0, 0);
            Sleep(500);
            GameClient.gI().configMagicTree((byte) 2);
        }
    }

    /**
     * Returns the first live, targetable mob with x and y both above 24 that is not the player's
     * own, or null when none qualifies.
     */
    public Mob quai1() {
        for (int i = 0; i < GameHelper.vMob().size(); i++) {
            Mob mob = (Mob) GameHelper.vMob().elementAt(i);
            if (mob == null || MobHelper.status(mob) == 0 || MobHelper.status(mob) == 1 ||
                    MobHelper.hp(mob) <= 0 || MobHelper.x(mob) <= 24 || MobHelper.y(mob) <= 24 || MobHelper.isMobMe(mob)) {
                continue;
            }

            boolean check_boss = false;
            if (0 == 0) {
                // Only this branch can run because 0 == 0 is constant. It accepts non-boss mobs
                // (levelBoss 0) when vecMobAttack is empty or lists this mob's index. indexOf(i)
                // compares against the boxed loop index, so vecMobAttack holds positions in vMob,
                // not Mob objects.
                if (MobHelper.levelBoss(mob) == 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
                    check_boss = true;
                }
            } else if (0 == 1) {
                if (MobHelper.levelBoss(mob) != 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
                    check_boss = true;
                }
            } else {
                if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                    check_boss = true;
                }
            }
            if (check_boss) {
                return mob;
            }
        }
        return null;
    }

    public void quetboss() {
        soboss = 0;
        bossFocushp = 0;
        int a = 0;
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < GameHelper.vCharInMap().size(); i++) {
            ActionTarget cm = (ActionTarget) GameHelper.vCharInMap()
                    .elementAt(i);
            String name = CharHelper.cName(cm);
            // Only names starting with an upper-case letter are checked. An empty name makes
            // charAt(0) throw, and that ends the whole scan.
            if (Character.isUpperCase(name.charAt(0))) {
                for (int htb = 0; htb < vecBoss.size(); htb++) {
                    ClickTarget z = (ClickTarget) vecBoss.elementAt(htb);
                    String dung = z.bossName;
                    if (CharHelper.cName(cm).equalsIgnoreCase(dung)) {
                        // An entry whose map is "ModMaker" is always taken as the focus, whatever
                        // its HP or map. Later matches overwrite earlier ones.
                        boolean ktboss = z.mapName.equalsIgnoreCase("ModMaker");
                        // other bosses only count when their time fits and they are on this map
                        if (!ktboss && (!checktimeboss(z) || !z.mapName.equalsIgnoreCase(MapHelper.mapName()))) {
                            continue;
                        }
                        // && binds tighter than ||, so any other boss must be attackable and have
                        // a larger maxHp than the best so far.
                        if (ktboss || ActionTarget.myChar().canAttack(cm) && cm.maxHp > bossFocushp) {
                            bossFocus1 = cm;
                            bossFocushp = cm.maxHp;
                            bossFocusname1 = cm.name;
                            soboss = 1;
                        }
                        // Up to 18 bosses are listed, at slots 0 to 17. The clearing loop at the
                        // end runs through slot 18 inclusive, so vecinfoboss must already hold at
                        // least 19 elements, or set throws.
                        if (a < 18) {
                            vecinfoboss.set(a, cm);
                            a++;
                            sb.append(CharHelper.cName(cm));
                            sb.append(" - ");
                            sb.append(chianho(cm.hp));
                            sb.append("/");
                            sb.append(chianho(cm.maxHp));
                            sb.append(" HP ");
                            sb.append(";");
                        }

                    }
                }

            }
        }
        if (soboss == 0) {
            bossFocus = null;
            bossFocusname = null;
            bossFocushp = 0;
            bossInfo = "";
        } else {
            bossFocus = bossFocus1;
            bossFocusname = bossFocusname1;
        }
        bossInfo = sb.toString();
        // Clears every slot from the first unused one through 18, so entries from a previous scan
        // with more bosses do not linger.
        for (; a <= 18; a++) {
            vecinfoboss.set(a, null);
        }
    }

    @Override
    public void run() {
        while (true) {
            {
                try {
                    GameCanvas.paused = false;
                    Camera.input.pressed = false;

                    // An empty or null name means no character is in game. The one-shot flags are
                    // reset here so skill loading and posting run again after the next login.
                    if (CharHelper.cName() == null || CharHelper.cName().equals("")) {
                        timeck = time();
                        ok = false;
                        loadskill = false;
                        isgsk = false;
                        akokrun = false;
                        if (!alogin) {
                            idacc = "modmaker.example";
                            disTimeAskBean = 0;
                            timeck = time();
                        } else {
                            idacc = "modmaker.example";
                            disTimeAskBean = 0;
                            // The countdown dialogs add up to 30 s before reconnecting, and the
                            // login is given 10 s before the state below is reset.
                            GameCanvas.display.setScreen(GameCanvas.loginScreen);
                            Sleep(1000);
                            DialogHelper.startOKDlg("Đăng nhập lại sau 30s!");
                            Sleep(5000);
                            DialogHelper.startOKDlg("Đăng nhập lại sau 25s!");
                            Sleep(5000);
                            DialogHelper.startOKDlg("Đăng nhập lại sau 20s!");
                            Sleep(5000);
                            DialogHelper.startOKDlg("Đăng nhập lại sau 15s!");
                            Sleep(5000);
                            DialogHelper.startOKDlg("Đăng nhập lại sau 10s!");
                            GameCanvas.clearSession();
                            Sleep(5000);
                            DialogHelper.startOKDlg("Đăng nhập lại sau 5s!");
                            Sleep(5000);

                            if (GameCanvas.loginPanel == null) {
                                GameCanvas.loginPanel = new LoginPanel();
                            }
                            GameCanvas.connect();
                            GameCanvas.loginPanel.show();
                            GameCanvas.loginPanel.login();

                            Sleep(10000);

                            SceneData.cachedTiles = null;
                            ActionTarget.lastFocus = null;
                            SceneData.cachedImages = null;
                            Camera.mapScreen.refresh = true;
                            ActionTarget.locked = false;
                            // A step right then left leaves the character at its original x.
                            move(CharHelper.cX() + 1, CharHelper.cY());
                            move(CharHelper.cX() - 1, CharHelper.cY());
                            if (akok) {
                                move(CharHelper.cX(), CharHelper.cY() + 1);
                            }

                            if (akhu) {
                                if (!CharHelper.cName().equals("")) {
                                    DialogHelper.startOKDlg("Chuyển khu sau 25s!");
                                    Sleep(5000);
                                    xoatb();
                                    DialogHelper.startOKDlg("Chuyển khu sau 20s!");
                                    Sleep(5000);
                                    xoatb();
                                    DialogHelper.startOKDlg("Chuyển khu sau 15s!");
                                    Sleep(5000);
                                    xoatb();
                                    DialogHelper.startOKDlg("Chuyển khu sau 10s!");
                                    Sleep(5000);
                                    xoatb();
                                    DialogHelper.startOKDlg("Chuyển khu sau 5s!");
                                    Sleep(1234);
                                    xoatb();

                                    // khu still holds the zone from before the disconnect, because
                                    // it is refreshed only while logged in. The request is retried
                                    // every 10 s until the zone matches or the name is lost again.
                                    while (!CharHelper.cName().equals("") && TileMap.zoneId != khu) {
                                        Sleep(5000);
                                        xoatb();
                                        GameClient.gI().requestChangeZone(khu, 0);
                                        Sleep(5000);
                                        xoatb();
                                    }
                                }
                            } else {
                                sleep100();
                                akokrun = true;

                                if (Inventory.contains(4387) && bando && !tsv22) {
                                    Camera.autoPick = true;
                                    Camera.autoHunt = true;
                                    gI().isTansat = true;
                                    Sleep(3000);
                                    gI().isTansat = false;
                                    // continue starts the next pass at once, skipping the 100 ms
                                    // sleep.
                                    continue;
                                }
                            }
                            continue;
                        }
                    } else {
                        ok = true;
                        // The placeholder id is replaced by the first character name seen after
                        // each logout.
                        if (idacc.equals("modmaker.example")) {
                            idacc = CharHelper.cName();
                        }
                        tb();
                        if (!loadskill && !atd && ganskill) {
                            Sleep(1000);
                            Camera.loadskill();
                            loadskill = true;
                        }
                        if (!isgsk && gsk) {
                            Sleep(1000);
                            Camera.postsk();
                            isgsk = true;
                        }

                        // The current zone is remembered on every pass, so a relogin can return to
                        // it.
                        khu = TileMap.zoneId;

                        CharHelper.cspeed(cSpeed);

                        if (typeBuff == 0 || typeBuff == 1)
                            abf();

                        if (kmapz == true) {
                            int mapId = MapHelper.mapID();
                            // kmap is on for every map except 21, 22 and 23, and only while kmapz
                            // is set.
                            if (mapId != 21 && mapId != 22 && mapId != 23) {
                                kmap = true;
                            } else {
                                kmap = false;
                            }
                        } else {
                            kmap = false;
                        }

                        // Stored mob indexes refer to the old map's mob list, so they are dropped
                        // when the map changes while attacking.
                        if (tsall && isTansat && MapHelper.mapID() != mapAttackID) {
                            mapAttackID = MapHelper.mapID();
                            vecMobAttack.removeAllElements();
                        }

                        if (xoatb) {
                            xoatb();
                        }
                        if (kmtb) {
                            charAutoFocus = bossFocus;
                            charAutoFocuscName = bossFocusname;
                        }

                        // mapcu keeps the name of the map before the most recent map change.
                        if (MapHelper.mapID() != idmapcu) {
                            mapcu = mapht;
                            mapht = TileMap.mapName;
                            idmapcu = MapHelper.mapID();

                        }

                        if (fake1) {
                            fake1();
                        }

                        if (muatdlt) {
                            muatdlt();
                        }

                        if (anho) {
                            anho();
                        }

                        if (acaptcha) {
                            acaptcha();
                        }

                        if (xoamenu) {
                            if (!GameCanvas.panel.isShow) {
                                xoamenu();
                            }
                        }

                        if (abt) {
                            ActionTarget.myChar().useAbility();
                        }

                        // The alarm starts only once per danger, but its loop is renewed and 300
                        // ms added on every pass while the danger lasts.
                        if (Camera.instance().dangerChar != null && canhbao) {
                            if (!GameCanvas.alarmOn) {
                                GameCanvas.alarmOn = true;
                                SoundPlayer.instance().play(TileMap.alertSound);
                            }
                            SoundPlayer.instance().loop();
                            sleep300();
                        }

                        // The alarm stops only when the stored isPlaySound value is neither -1 nor
                        // 1.
                        if (Rms.getInt("isPlaySound") != -1 && Rms.getInt("isPlaySound") != 1 && Camera.instance().dangerChar == null && canhbao && GameCanvas.alarmOn) {
                            GameCanvas.alarmOn = false;
                            SoundPlayer.instance().stop();
                        }
                        if (anid) {
                            String khong = AutoBot.nName + " ";
                            ActionTarget.myChar().name = khong;
                            ActionTarget.myPet().name = khong;
                        }
                        if (nrsd) {
                            nrsd();
                        }
                        if (CharHelper.cHP() == 0 && ActionTarget.myChar().gems != 0 && ahs) {
                            ahs();
                        }
                        if (doikhu) {
                            // Waits 35 s from timeck, which is set at logout and after each
                            // change, before switching zone. Leaving the boss map cancels the
                            // request.
                            if (MapHelper.mapID() == mapIDboss && time() - timeck > 35000) {
                                addChat("[" + cbvh + "] Đổi khu né boss ");
                                GameClient.gI().requestChangeZone(-1, 0);
                                Sleep(1000);
                                timeck = time();
                                doikhu = false;

                            }
                            if (MapHelper.mapID() != mapIDboss) {
                                doikhu = false;
                                addChat("[" + cbvh + "] Đã huỷ đổi khu ");
                            }

                        }
                        if (xdh) {
                            if (CharHelper.cX() > 24) {
                                if (TileMap.teleport != null) {
                                    mapIDxdh = MapHelper.mapID();
                                    Sleep(0);
                                    TileMap.teleport = null;
                                }

                            }
                        }
                        if (dark) {
                            if (!Camera.instance().darkMode) {
                                Camera.instance().switchDark();

                            }
                        }
                        if (removeItem)
                            RemoveItem();
                        if (removeChar)
                            RemoveChar();
                        if (removeMob)
                            RemoveMob();

                        // Skill automation runs only when neither mode is attacking on the
                        // recorded map.
                        if (!isTansat && MapHelper.mapID() != mapAttackID) {
                            runAutoUseSkill();
                        }
                        Sleep(100);
                    }
                } catch (Exception ex) {
                }
            }
        }

    }

    public void runAutoAskBean() {
        try {
            // 310 * 1000 = 310 000 ms, so there are 5 min 10 s between requests. disTimeAskBean is
            // reset to 0 at logout, so the first request after relogin is sent immediately.
            if (Atdt[0] && time() - disTimeAskBean > (310 * 1000)) {
                GameClient.gI().configClan(1, null, -1);
                disTimeAskBean = time();
            }
        } catch (Exception e) {
        }
    }

}
