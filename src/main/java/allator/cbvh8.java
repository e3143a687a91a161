package allator;

import app.GameApp;
import canvas.GameCanvas;
import model.ChatPopup;
import model.ItemEffects;
import model.ItemObject;
import model.Skill;
import model.SkillTemplate;
import service.NpcController;
import util.ItemList;
import world.ActionTarget;
import world.Camera;
import world.Mob;

import java.util.Vector;

/**
 * Holds the auto-play settings as statics that loadData restores, plus per-instance timers and
 * state for the chat, pick, pet and buff routines.
 */
public class cbvh8 extends Thread {
    public static String[] Atcs;
    public static boolean ahsnm;
    public static boolean anho;
    public static boolean antb;
    public static boolean antk;
    public static boolean atd;
    public static boolean atnv2;
    public static boolean attnl;
    public static int cSpeed;
    public static boolean canhbao;
    public static String cbvh;
    public static boolean cmapv2;
    public static boolean dangttnl;
    public static boolean dark;
    public static long disTimeUseSkill;
    public static boolean fpscao;
    public static boolean ganskill;
    public static boolean gsk;
    public static boolean hienhpboss;
    public static boolean hoiskill;
    public static boolean idnpc;
    public static boolean isnesq;
    public static boolean muatdlt;
    public static String nName;
    public static boolean nhatitem;
    public static boolean nhatnr;
    public static boolean rkhu;
    public static boolean sb;
    public static boolean sdark;
    public static boolean showfps;
    public static boolean skillgoc;
    public static String tennv;
    public static boolean thudau;
    public static boolean tiaboss;
    public static boolean tsv22;
    public static boolean ttdt;
    public static boolean ttsp;
    public static boolean xdh;
    public static boolean xhq;
    public static boolean xoamenu;
    public static boolean xoatb;
    public static boolean xtb;
    public static int Hpmin = 100;
    public static int tddau = 0;
    public static int tdbd = 0;
    public static int tdTs = 0;
    public static int Kimin = 100;
    public static boolean apick = true;
    public static boolean atn = true;
    public static boolean neboss = false;
    public static boolean tsall = false;
    public static boolean nrsd = false;
    public static boolean adanhxa = false;
    public static boolean adanh = true;
    public static boolean[] bool = new boolean[4];
    public static boolean[] Atdt = new boolean[6];
    public static String nKhu = "";
    public static String nVp = "";
    public static String ntboss = "";
    public static long speedGame = 0L;
    public static long timeAutoBuff = 0L;
    public static long buffatd = 0L;
    public static long timettnl = 0L;
    public static long timethudau = 0L;
    public static int timeCountInfoItem = 150;
    public static long tdThuDau = 3600000L;
    public static int typeAtcl = 0;
    public static int typeAttack = 0;
    public static int tdnhat = 0;
    public static int ttnl = 0;
    public static int tdchat = 0;
    public static int nhatts = 0;
    public static int typeBuff = 2;
    public static int xchatvip = 2;
    // Auto use skills by slot (true = enabled)
    public static boolean[] autoUseSkill = new boolean[10];
    public boolean atc = false;
    public int indexAtc;
    public boolean isAttack;
    public boolean isPickItem;
    public boolean isTansat;
    public long tdAtc;
    public long tdBuff;
    public long tdPickItem;
    public Vector vecBoss;
    public Vector vecinfoboss;

    /**
     * Restores every setting from stored strings. Any failure, such as a missing key or a value
     * that does not parse as a number, rewrites all keys with defaults and loads again. One bad
     * value therefore resets every setting, not only that one.
     */
    public static void loadData() {
        try {
            String[] parts = cbvh23.loadRMSString("vecCheck").split(";");
            int i;
            for (i = 0; i < bool.length; i++) {
                // Only as many flags as were stored are read. Flags past the end of a shorter
                // string keep their current value: "1;0" against four flags sets bool[0] and
                // bool[1] and leaves bool[2] and bool[3] untouched.
                if (i >= 0 && i < parts.length) {
                    bool[i] = parts[i].equals("1");
                }
            }

            parts = cbvh23.loadRMSString("vecAtdt").split(";");
            for (i = 0; i < Atdt.length; i++) {
                if (i >= 0 && i < parts.length) {
                    Atdt[i] = parts[i].equals("1");
                }
            }

            // These copies are taken after both arrays are read, so they follow the stored strings
            // rather than the field initializers.
            tiaboss = Atdt[3];
            hienhpboss = Atdt[4];
            thudau = Atdt[5];
            antb = bool[0];
            sb = bool[1];

            // Stored as "type;seconds;hp;mp". The second field is in seconds, so "2;30;100;100"
            // gives timeAutoBuff = 30000 ms. Fewer than four fields throws and resets all
            // settings.
            String[] buffParts = cbvh23.loadRMSString("tgBuff").split(";");
            typeBuff = Integer.parseInt(buffParts[0]);
            timeAutoBuff = Long.parseLong(buffParts[1]) * 1000L;
            Hpmin = Integer.parseInt(buffParts[2]);
            Kimin = Integer.parseInt(buffParts[3]);

            //Load setting type atc skills
            typeAttack = Integer.parseInt(cbvh23.loadRMSString("TypeAttack"));
            //Load setting pickdelay
            tdnhat = Integer.parseInt(cbvh23.loadRMSString("tdNhat"));
            ttnl = Integer.parseInt(cbvh23.loadRMSString("ttnl"));
            nhatts = Integer.parseInt(cbvh23.loadRMSString("tdNhatts"));
            nName = cbvh23.loadRMSString("nName");
            tdchat = Integer.parseInt(cbvh23.loadRMSString("tdChat"));
            tddau = Integer.parseInt(cbvh23.loadRMSString("tdDau"));
            tdbd = Integer.parseInt(cbvh23.loadRMSString("tdBd"));
            tdTs = Integer.parseInt(cbvh23.loadRMSString("tdTs"));
            apick = cbvh23.loadRMSString("pickWhileAttack").equals("1");
            ganskill = cbvh23.loadRMSString("ganskill").equals("1");
            adanh = cbvh23.loadRMSString("adanh").equals("1");
            adanhxa = cbvh23.loadRMSString("adanhxa").equals("1");
            canhbao = cbvh23.loadRMSString("canhbao").equals("1");
            gsk = cbvh23.loadRMSString("gsk").equals("1");
            atnv2 = cbvh23.loadRMSString("atnv2").equals("1");
            tsv22 = cbvh23.loadRMSString("tsv2").equals("1");
            cmapv2 = cbvh23.loadRMSString("cmapv2").equals("1");
            ttsp = cbvh23.loadRMSString("ttsp").equals("1");
            ttdt = cbvh23.loadRMSString("ttdt").equals("1");
            hoiskill = cbvh23.loadRMSString("hoiskill").equals("1");
            idnpc = cbvh23.loadRMSString("idnpc").equals("1");
            showfps = cbvh23.loadRMSString("showfps").equals("1");
            skillgoc = cbvh23.loadRMSString("skillgoc").equals("1");
            anho = cbvh23.loadRMSString("anho").equals("1");
            dark = cbvh23.loadRMSString("dark").equals("1");
            nhatnr = cbvh23.loadRMSString("nhatnr").equals("1");
            sdark = cbvh23.loadRMSString("sdark").equals("1");
            attnl = cbvh23.loadRMSString("attnl").equals("1");
            ahsnm = cbvh23.loadRMSString("ahsnm").equals("1");
            fpscao = cbvh23.loadRMSString("fpscao").equals("1");
            atn = cbvh23.loadRMSString("anhat").equals("1");
            xhq = cbvh23.loadRMSString("xhq").equals("1");
            xdh = cbvh23.loadRMSString("xdh").equals("1");
            rkhu = cbvh23.loadRMSString("rkhu").equals("1");
            neboss = cbvh23.loadRMSString("neboss").equals("1");
            tsall = cbvh23.loadRMSString("tsall").equals("1");
            antk = cbvh23.loadRMSString("antk").equals("1");
            xtb = cbvh23.loadRMSString("xtb").equals("1");
            typeAtcl = Integer.parseInt(cbvh23.loadRMSString("TypeAtcl"));

            nKhu = cbvh23.loadRMSString("vecKhu");
            nVp = cbvh23.loadRMSString("vecVp");
            ntboss = cbvh23.loadRMSString("vecBoss");

            xchatvip = Integer.parseInt(cbvh23.loadRMSString("tdTB"));
            timeCountInfoItem = Integer.parseInt(cbvh23.loadRMSString("tdTimeCount"));
            // Stored in seconds: the default "3600" becomes 3600000 ms, the same as the field's
            // initial value.
            tdThuDau = Long.parseLong(cbvh23.loadRMSString("tdThuDau")) * 1000L;
            // game speed settings
            speedGame = Integer.parseInt(cbvh23.loadRMSString("tdGame"));
            cSpeed = Integer.parseInt(cbvh23.loadRMSString("tdS"));
            // An empty stored value splits into a one-element array holding an empty string, so
            // the length check in atc still passes.
            Atcs = cbvh23.loadRMSString("vecAtc").split(";");
        } catch (final Exception e) {
            setDefaultData();
            loadData();
        }
    }

    /**
     * Each entry is parsed as an int and narrowed to a byte before doanxem. The first entry that
     * does not parse ends the loop silently, so "15;x;20" handles only 15.
     */
    public static void locvp() {
        try {
            String[] vpArray = nVp.split(";");
            if (vpArray != null && vpArray.length != 0) {
                for (String aVpArray : vpArray) {
                    doanxem((byte) Integer.parseInt(aVpArray));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void muatdlt() {
        NpcController.getInstance().buyItem((byte) 1, 521, 0);
        sleep250();
    }

    /**
     * Closes open dialogs, then runs seven rounds on menu 29. Each round opens it, picks option 1,
     * then picks options 0 through 6 in turn. Every call is followed by a one-second pause, so
     * this blocks the caller for about 21 seconds.
     */
    public static void nrsd() {
        xoatb();

        cbvh25.gI().openMenu(29);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().menu(29, 0, 0);
        sleep1kk();
        cbvh25.gI().openMenu(29);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().openMenu(29);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().menu(29, 2, 0);
        sleep1kk();
        cbvh25.gI().openMenu(29);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().menu(29, 3, 0);
        sleep1kk();
        cbvh25.gI().openMenu(29);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().menu(29, 4, 0);
        sleep1kk();
        cbvh25.gI().openMenu(29);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().menu(29, 5, 0);
        sleep1kk();
        cbvh25.gI().openMenu(29);
        sleep1kk();
        cbvh25.gI().menu(29, 1, 0);
        sleep1kk();
        cbvh25.gI().menu(29, 6, 0);
        sleep1kk();
    }

    /**
     * Fires every enabled on-screen slot at most once per 500 ms window. The timestamp moves even
     * when no slot is enabled. An exception skips the timestamp update, so the next call tries
     * again at once.
     */
    public static void runAutoUseSkill() {
        try {
            if (time() - disTimeUseSkill > 500L) {
                for (int i = 0; i < autoUseSkill.length; i++) {
                    if (autoUseSkill[i]) {
                        Skill skill = cbvh15.arrOnScreenSkill()[i];
                        if (skill != null) {
                            cbvh15.doUseSkill(skill);
                        }
                    }
                }
                disTimeUseSkill = time();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Writes a value for every key loadData reads. loadData calls this and then reloads, so each
     * key it parses as a number must get a parseable value here.
     */
    public static void setDefaultData() {
        String st = "";
        int i = 0;
        // Builds "0;" once per flag and drops the trailing separator: four flags give "0;0;0;0".
        for (i = 0; i < bool.length; i++) {
            st = new StringBuilder(String.valueOf(st)).append("0;").toString();
        }
        cbvh23.saveRMSString("vecCheck", st.substring(0, st.length() - 1));

        for (i = 0; i < Atdt.length; i++) {
            st = new StringBuilder(String.valueOf(st)).append("0;").toString();
        }
        cbvh23.saveRMSString("vecAtdt", st.substring(0, st.length() - 1));

        // Same layout loadData expects: type 2, buff interval 0 seconds, HP and MP thresholds 100.
        cbvh23.saveRMSString("tgBuff", "2;0;100;100");

        cbvh23.saveRMSString("TypeAttack", "0");
        cbvh23.saveRMSString("tdNhat", "750");
        cbvh23.saveRMSString("ttnl", "0");
        cbvh23.saveRMSString("zoom", "5");
        cbvh23.saveRMSString("tdNhatts", "500");
        cbvh23.saveRMSString("tdChat", "3500");
        cbvh23.saveRMSString("tdDau", "200");
        cbvh23.saveRMSString("tdBd", "200");
        cbvh23.saveRMSString("tdTs", "5000");
        cbvh23.saveRMSString("nName", cbvh);
        cbvh23.saveRMSString("ganskill", "0");
        cbvh23.saveRMSString("adanh", "1");
        cbvh23.saveRMSString("adanhxa", "0");
        cbvh23.saveRMSString("canhbao", "0");
        cbvh23.saveRMSString("gsk", "1");
        cbvh23.saveRMSString("atnv2", "0");
        cbvh23.saveRMSString("tsv2", "0");
        cbvh23.saveRMSString("cmapv2", "1");
        cbvh23.saveRMSString("ttdt", "0");
        cbvh23.saveRMSString("hoiskill", "1");
        cbvh23.saveRMSString("idnpc", "0");
        cbvh23.saveRMSString("showfps", "0");
        cbvh23.saveRMSString("ttsp", "0");
        cbvh23.saveRMSString("skillgoc", "0");
        cbvh23.saveRMSString("anho", "0");
        cbvh23.saveRMSString("dark", "0");
        cbvh23.saveRMSString("nhatnr", "0");
        cbvh23.saveRMSString("sdark", "0");
        cbvh23.saveRMSString("attnl", "0");
        cbvh23.saveRMSString("ahsnm", "0");
        cbvh23.saveRMSString("fpscao", "0");
        cbvh23.saveRMSString("anhat", "1");
        cbvh23.saveRMSString("xhq", "0");
        cbvh23.saveRMSString("xdh", "0");
        cbvh23.saveRMSString("rkhu", "0");
        cbvh23.saveRMSString("neboss", "0");
        cbvh23.saveRMSString("tsall", "0");
        cbvh23.saveRMSString("antk", "0");
        cbvh23.saveRMSString("xtb", "0");
        cbvh23.saveRMSString("pickWhileAttack", "1");
        cbvh23.saveRMSString("TypeAtcl", "0");

        cbvh23.saveRMSString("vecBoss", "");
        cbvh23.saveRMSString("vecKhu", "10;11;12");
        cbvh23.saveRMSString("vecVp", "15");

        cbvh23.saveRMSString("tdTB", "2");
        cbvh23.saveRMSString("tdGame", "0");
        cbvh23.saveRMSString("tdS", "8");
        cbvh23.saveRMSString("tdTimeCount", "15");
        // Seconds; loadData multiplies by 1000.
        cbvh23.saveRMSString("tdThuDau", "3600");

        cbvh23.saveRMSString("vecAtc", "");
    }

    public static void sleep100() {
        Sleep(100L);
    }

    public static void sleep10s() {
        Sleep(10000L);
    }

    public static void sleep1k() {
        // Waits tdbd milliseconds, 200 after setDefaultData.
        Sleep(tdbd);
    }

    public static void sleep1kk() {
        Sleep(1000L);
    }

    public static void sleep250() {
        Sleep(250L);
    }

    public static void sleep300() {
        Sleep(300L);
    }

    public static void sleep3500() {
        Sleep(2000L);
    }

    public static void sleep450() {
        Sleep(450L);
    }

    public static void sleep50() {
        Sleep(5L);
    }

    public static void sleep500() {
        Sleep(100L);
    }

    public static void sleep500ms() {
        Sleep(500L);
    }

    public static void sleep600() {
    }

    public static void sleep65() {
        Sleep(65000L);
    }

    public static void sleepck() {
        // Blocks the calling thread until 35 seconds have passed since timeck, checking once per
        // second.
        while (time() - gI().timeck <= 35000L) {
            Sleep(1000L);
        }
    }

    public static void sleepmuarac() {
        Sleep(250L);
    }


    public static void startOKDlg(String message) {
        cbvh14.startOKDlg(message);
    }

    /**
     * Runs only when the interval has elapsed, the bag holds no beans and the camera is not
     * locked. tdlt is called again afterwards only if this call enabled effect 4387. timethudau
     * advances only when the effect is active, so a failed activation retries on the next call.
     */
    public static void thudau() {
        if (time() - timethudau > tdThuDau && cbvh13.countBeanInBag() == 0 && !Camera.getInstance().isLocked()) {
            boolean effectActive = ItemEffects.isActive(4387);
            if (!effectActive) {
                ActionTarget myChar = ActionTarget.myChar();
                if (myChar.checktdlt()) {
                    myChar.tdlt();
                    sleep3500();
                }
            }
            if (ItemEffects.isActive(4387)) {
                NpcController.getInstance().harvestBeans();
                sleep3500();
                if (!effectActive) {
                    ActionTarget myChar = ActionTarget.myChar();
                    myChar.tdlt();
                }
                timethudau = time();
            }
        }
    }

    public static long time() {
        return System.currentTimeMillis();
    }


    /**
     * Returns the first character whose name matches exactly, or null.
     */
    public static ActionTarget timmt(String nName) {
        for (int i = 0; i < Camera.charList.size(); i++) {
            ActionTarget goc = (ActionTarget) Camera.charList.elementAt(i);
            if (goc.name.equals(nName)) {
                return goc;
            }
        }
        return null;
    }

    /**
     * Uses the first learned, ready skill of type 8, waits for it to finish, then reselects the
     * skill that was selected before. dangttnl stays true meanwhile so atd waits instead of
     * changing the selected skill.
     */
    public static void ttnl() {
        int skillCount = ActionTarget.myChar().classInfo.skillTemplates.length;

        for (int j = 0; j < skillCount; j++) {
            SkillTemplate base = ActionTarget.myChar().classInfo.skillTemplates[j];
            Skill info = ActionTarget.myChar().getSkill(base);

            // Check if the skill is of type 8, learned and off cooldown
            if (info != null && (base.type == 8) && info.point >= 1) {
                if (System.currentTimeMillis() - info.lastUseTime > info.coolDown) {
                    // Get the last selected skill
                    Skill lastSkill = Camera.getInstance().selectedSkill;

                    // Use TNL skill
                    dangttnl = true;
                    cbvh15.doUseSkill(info);
                    Sleep(500L);
                    timettnl = time();
                    // Polls every 100 ms. The 50-second cap is counted from after the first 500 ms
                    // pause, and the skill is stopped when it is reached.
                    while (ActionTarget.myChar().isCharging || ActionTarget.myChar().isCasting || ActionTarget.myChar().isUsingSkill()) {
                        if (time() - timettnl >= 50000L) {
                            ActionTarget.myChar().stopSkill();
                            break;
                        }
                        Sleep(100L);
                    }
                    Sleep(500L);

                    // Restore the last selected skill
                    if (lastSkill != null) {
                        cbvh15.chonskill(lastSkill);
                        dangttnl = false;
                    }
                    break;
                }
            }
        }

        // Also cleared here because the restore branch clears it only when a skill had been
        // selected.
        dangttnl = false;
    }


    public static void updateitem() {
        for (int m = 0; m < cbvh15.vItemMap().size(); m++) {
            ((ItemObject) cbvh15.vItemMap().elementAt(m)).update();
        }
    }


    public static void xoamenu() {
        GameApp.textField.visible = false;
        GameCanvas.currentDialog = null;
        ActionTarget.currentMenu = null;
        GameCanvas.currentPopup = null;
        Camera.infoPanel.closed = true;
        ActionTarget.menuVisible = false;
    }

    public static void xoatb() {
        GameCanvas.currentDialog = null;
        ActionTarget.currentMenu = null;
        GameCanvas.currentPopup = null;
        Camera.infoPanel.closed = true;
        ActionTarget.menuVisible = false;
    }

    /**
     * Hides every non-ally whose name does not contain tennv and unhides everyone else. Running it
     * again after tennv changes brings back characters that now match.
     */
    public void RemoveChar() {
        for (int i = 0; i < cbvh15.vCharInMap().size(); i++) {
            ActionTarget other = (ActionTarget) cbvh15.vCharInMap().elementAt(i);
            String nName = other.name;

            if (!ActionTarget.myChar().isAlly(other) && nName.indexOf(tennv) == -1) {
                other.hidden = true;
                other.hideInfo = true;
            } else {
                other.hidden = false;
                other.hideInfo = false;
            }
        }
    }

    public void RemoveItem() {
        for (int xItem = 0; xItem < cbvh15.vItemMap().size(); xItem++) {
            cbvh15.vItemMap().removeElementAt(xItem);
        }
    }

    public void RemoveMob() {
        for (int i = 0; i < cbvh15.vMob().size(); i++) {
            cbvh15.vMob().removeElementAt(i);
        }
    }

    /**
     * Appends 19 entries (indices 0 to 18). vecinfoboss must already exist.
     */
    public void SetInfoBossDefault() {
        for (int i = 0; i <= 18; i++) {
            vecinfoboss.add(null);
        }
    }

    /**
     * With typeBuff 1, the HP item is used when HP is below Hpmin or MP below Kimin, at most once
     * per 200 ms. Any other type uses it every timeAutoBuff ms while HP is above zero; 0 turns it
     * off.
     */
    public void abf() {
        if (typeBuff == 1) {
            if ((cbvh13.cHP() < Hpmin || cbvh13.cMP() < Kimin) && time() - tdBuff > 200L) {
                cbvh15.doUseHP();
                tdBuff = time();
            }
        } else if (timeAutoBuff > 0L && cbvh13.cHP() > 0 && time() - tdBuff > timeAutoBuff) {
            cbvh15.doUseHP();
            tdBuff = time();
        }
    }


    public void addCharInfo(String property, int idMessage, final ActionTarget cChar, boolean isServerMessage) {
        // Messages about the own character are skipped. cChar must already have a chatPopup.
        if (!cChar.equals(cbvh13.myCharz())) {
            cChar.chatPopup.addMessage(property, idMessage, null,
                    isServerMessage);
        }
    }

    public void addChat(String text) {
        if (cbvh13.myCharz().chatPopup == null) {
            cbvh13.myCharz().chatPopup = new ChatPopup();
        }
        cbvh13.myCharz().chatPopup.addMessage(text, 0, null, false);
    }


    public void atc() {
        if (atc && Atcs != null && Atcs.length != 0 && time() - tdAtc > tdchat) {
            cbvh25.gI().chat(Atcs[indexAtc]);
            addChat(Atcs[indexAtc]);
            indexAtc++;
            if (indexAtc == Atcs.length) {
                indexAtc = 0;
            }
            tdAtc = time();
        }
    }


    public void atd() {
        // Acts at most once per 10 s, and only on a map other than 0, with a pet whose status is
        // non-zero and whose HP is under 5% of max. The maxHp check comes before the division.
        // Integer division means hp 4 of 100 triggers and hp 5 of 100 does not.
        if (ActionTarget.myChar().hasPet && ActionTarget.myPet().petStatus != 0 && Camera.mapId != 0
                && atd && ActionTarget.myPet().maxHp > 0 && ActionTarget.myPet().hp * 100 / ActionTarget.myPet().maxHp < 5 && time() - buffatd > 10000L) {
            if (adanh) {
                // Waits for ttnl to finish so the skill restored below is not the one ttnl
                // selected.
                while (dangttnl) {
                    Sleep(100L);
                }
                Skill currentSkill = Camera.getInstance().selectedSkill;
                Mob target = !adanhxa ? chonquai() : quai1();
                ItemList selectedMob = new ItemList("vMob");
                selectedMob.addElement(target);
                cbvh25 client = cbvh25.gI();
                ItemList emptyList = new ItemList(null);
                cbvh15.chondam();
                int typeNewAttack = 1;

                client.sendPlayerAttack(selectedMob, emptyList, typeNewAttack);
                Sleep(500L);
                // Puts back the skill that was selected before the attack.
                if (currentSkill != null) {
                    cbvh15.chonskill(currentSkill);
                }
            }
            Sleep(1500L);
            // Uses the HP item twice, 1.5 s after the attack or right away when adanh is off.
            cbvh15.doUseHP();
            cbvh15.doUseHP();
            buffatd = time();
        }
    }


//===========================================Nhặt Item===================================================================

    public void atn() {
        if (isCanPickItem()) {
            // nhatitem is true only while the pick runs; the nesq and tansat states are cleared
            // first.
            nhatitem = true;
            isnesq = false;
            isTansat = false;
            autoPickItem();
            nhatitem = false;
        }
    }

    public void autoPickItem() {
        try {
            // Picks when no pick is pending, or when tdnhat ms have passed since the last one.
            // Only items that minItemMapBelongMe returns are considered.
            if (!isPickItem || time() - tdPickItem > (tdnhat - 0)) {
                ItemObject closestItem = minItemMapBelongMe();
                if (closestItem != null) {
                    cbvh13.focusManualTo(closestItem);
                    ItemObject focusedItem = cbvh13.itemFocus();

                    if (atnv2) {
                        int charX = cbvh13.cX();
                        int charY = cbvh13.cY();
                        int itemX = focusedItem.x;
                        int itemY = focusedItem.y;
                        // Moves to the item only when it is closer than 180 units.
                        if (cbvh22.distance(charX, charY, itemX, charY) < 180) {
                            move(itemX, itemY);
                        }
                    }

                    cbvh15.doDoubleClickToObj(closestItem);
                    isPickItem = true;
                    tdPickItem = time();
                    return;
                }
            }
            // Clears the pending flag once tdnhat ms pass without a new pick.
            if (time() - tdPickItem > (tdnhat - 0)) {
                isPickItem = false;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    //===========================================AutoSk===================================================================
    public void autoskill() {
        runAutoUseSkill();
        isAttack = false;
    }

    public void boss(String bossText) {
        // getBossData must return at least two entries, and vecBoss must already exist.
        String[] bossData = getBossData(bossText);
        cbvh9 boss = new cbvh9(bossData[0], bossData[1], time());
        vecBoss.addElement(boss);
    }
}
