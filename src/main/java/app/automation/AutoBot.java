package app.automation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import model.NpcData;
import model.SkillData;
import model.SkillSlot;
import model.ItemObject;
import model.Permissions;

import service.NpcController;
import service.TimeFormat;
import game.ActionTarget;
import game.Camera;
import game.Mob;

import ui.canvas.ScaledCanvas;

import java.util.Vector;

public class AutoBot extends Thread {
    public static String[] Atcs;
    public static boolean aad;
    public static boolean abh;
    public static boolean abt;
    public static boolean acaptcha;
    public static boolean acn;
    public static boolean agx;
    public static boolean ahs;
    public static boolean ahsnm;
    public static boolean akok;
    public static boolean akokrun;
    public static boolean amdcs;
    public static boolean amthanh;
    public static boolean anho;
    public static boolean anid;
    public static boolean annpc;
    public static boolean antb;
    public static boolean antk;
    public static boolean anvp;
    public static boolean atd;
    public static boolean atdhp;
    public static boolean atdt;
    public static boolean atnn;
    public static boolean atnv2;
    public static boolean attnl;
    public static boolean autobdkb;
    public static boolean autoclan;
    public static boolean autoclan1;
    public static boolean autoflag;
    public static boolean autogd;
    public static boolean autogd1;
    public static boolean bando;
    public static boolean banrac;
    public static String bossFocusname;
    public static String bossFocusname1;
    public static String bossInfo;
    public static int cSpeed;
    public static boolean canhbao;
    public static String cbvh;
    public static int charidautoclan;
    public static int charidautogd;
    public static boolean chenkhu;
    public static int ck;
    public static boolean cmapv2;
    public static boolean dangttnl;
    public static boolean dark;
    public static long disTimeUseSkill;
    public static boolean dk;
    public static boolean dungcs;
    public static boolean fake1;
    public static int fake1body;
    public static int fake1head;
    public static int fake1ht;
    public static int fake1leg;
    public static boolean fpscao;
    public static boolean ganskill;
    public static boolean giukn;
    public static boolean gsk;
    public static boolean hienhpboss;
    public static boolean hoiskill;
    public static int idmapcu;
    public static boolean idnpc;
    public static AutoBot instance;
    public static boolean isgsk;
    public static boolean isnesq;
    public static int kcach;
    public static boolean khoakhu;
    public static boolean khoatdlt;
    public static int khu;
    public static boolean kmap;
    public static boolean kmapz;
    public static boolean kmtb;
    public static boolean loadskill;
    public static int mapIDboss;
    public static int mapck;
    public static String mapcu;
    public static String mapcu1;
    public static String mapht;
    public static boolean mocskb;
    public static boolean muatdlt;
    public static byte myflag;
    public static String nName;
    public static boolean nhatitem;
    public static boolean nhatngoc;
    public static boolean nhatnr;
    public static boolean ok;
    public static boolean openpet;
    public static boolean openzone;
    public static boolean pthp;
    public static boolean rkhu;
    public static boolean rundt;
    public static boolean sb;
    public static boolean sdark;
    public static boolean showfps;
    public static boolean skillgoc;
    public static int soboss;
    public static String strInfo;
    public static String tennv;
    public static boolean thudau;
    public static boolean tiaboss;
    public static short tldt;
    public static boolean tsv2;
    public static boolean tsv22;
    public static boolean ttdt;
    public static boolean ttsp;
    public static boolean xdh;
    public static boolean xeminfo;
    public static boolean xhq;
    public static boolean xoamenu;
    public static boolean xoatb;
    public static boolean xtb;
    public static int Hpmin = 100;
    public static int tddau = 0;
    public static int tdbd = 0;
    public static int tdTs = 0;
    public static int Kimin = 100;
    public static String idacc = "ToolSite.example";
    public static String charAutoFocuscName = null;
    public static Activity activity = MainActivity.instance;
    public static boolean apick = true;
    public static boolean atn = true;
    public static boolean neboss = false;
    public static boolean tsall = false;
    public static boolean doikhu = false;
    public static boolean kigui = false;
    public static int kiid = 0;
    public static int xur = 0;
    public static int idur = 0;
    public static int yur = 0;
    public static int kivang = 0;
    public static int kisl = 0;
    public static boolean nrsd = false;
    public static boolean adanhxa = false;
    public static boolean adanh = true;
    public static boolean[] bool = new boolean[4];
    public static boolean[] Atdt = new boolean[6];
    public static String loi = "Chưa lỗi";
    public static String nKhu = "";
    public static String nVp = "";
    public static String ntboss = "";
    public static long speedGame = 0L;
    public static long timeAutoBuff = 0L;
    public static long buffatd = 0L;
    public static long timettnl = 0L;
    public static long timebt = 0L;
    public static long timecs = 0L;
    public static long timethudau = 0L;
    public static long timecmap = 0L;
    public static long timeAuto = 0L;
    public static long sm = 0L;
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
    public static boolean autoUseSkill[] = new boolean[10];
    public ClickTarget addAtcl;
    public String[] block;
    public ActionTarget bossFocus;
    public ActionTarget bossFocus1;
    public ClickTarget bt;
    public MapButton[] btnNextMap;
    public boolean cNextMap;
    public Canvas canvas;
    public ActionTarget charAutoFocus;
    public String[] charBlock;
    public String chatIfBlock;
    public ClickTarget cs;
    public ClickTarget delAtcl;
    public ClickTarget dichphai;
    public ClickTarget dichtrai;
    public long disTimeAskBean;
    public long disTimePickingBean;
    public long disTimeShow;
    public ClickTarget dontho;
    public String getLockMap;
    public ClickTarget giam;
    public ClickTarget giumuctieu;
    public ClickTarget gotoo;
    public ScaledCanvas graphics;
    public ClickTarget khinhcong;
    public String[] lockMap;
    public boolean lookPosition;
    public int look_map;
    public int look_x;
    public int look_y;
    public int mapIDxdh;
    public ActionTarget nCharRemove;
    public int oldSpeed;
    public int oldSpeeds;
    public boolean removeChar;
    public boolean removeItem;
    public boolean removeMob;
    public ClickTarget selectAtcl;
    public ClickTarget tang;
    public long timeck;
    public int touch_x;
    public int touch_y;
    public String[] unblock;
    public boolean atc = false;
    public boolean autoclick;
    public int indexAtc;
    public int indexzone;
    public boolean isAttack;
    public boolean isGetTag;
    public boolean isPickItem;
    public boolean isTansat;
    public boolean khoamanhinh;
    public boolean listeningAutoClick;
    public boolean listeningDellAtcl;
    public int mapAttackID;
    public int bossFocushp;
    public int myHeight;
    public int myWidth;
    public Paint paint;
    public boolean settingAutoClick;
    public long tdAtc;
    public long tdAttack;
    public long tdBuff;
    public long tdChangeZone;
    public long tdPickItem;
    public long tdTb;
    public boolean tudanh; // Tự đánh
    public boolean alogin;
    public boolean akhu;
    public Vector vecAtcl;
    public Vector vecBoss;
    public Vector vecinfoboss;
    public Vector vecMobAttack;
    public Vector vecTouch;

    public AutoBot() {
        atd = false;
        autoclick = false;
        cSpeed = 8;
        kcach = 8;
        indexAtc = 0;
        indexzone = 0;
        isAttack = false;
        isGetTag = false;
        isPickItem = false;
        isTansat = false;
        isnesq = false;
        khoamanhinh = true;
        listeningAutoClick = false;
        listeningDellAtcl = false;
        mapAttackID = -1;
        bossFocushp = 0;
        xdh = false;
        dark = false;
        nhatnr = false;
        tiaboss = false;
        hienhpboss = false;
        thudau = false;
        antb = false;
        sb = false;
        sdark = false;
        attnl = false;
        dangttnl = false;
        fpscao = false;
        xhq = false;
        myHeight = 0;
        myWidth = 0;
        paint = new Paint();
        settingAutoClick = false;
        tdAtc = 0L;
        tdAttack = 0L;
        tdBuff = 0L;
        tdChangeZone = 0L;
        tdPickItem = 0L;
        tdTb = 0L;
        tudanh = false;
        alogin = false;
        akhu = false;
        xoatb = false;
        khoatdlt = false;
        muatdlt = false;
        khoakhu = false;
        acn = false;
        kmap = false;
        kmapz = false;
        kmtb = false;
        xtb = false;
        atdt = false;
        aad = false;
        autoflag = false;
        autobdkb = false;
        atnn = false;
        dungcs = false;
        gsk = false;
        isgsk = false;
        autogd = false;
        autogd1 = false;
        ahsnm = false;
        autoclan = false;
        autoclan1 = false;
        ok = false;
        chenkhu = false;
        abh = false;
        openpet = false;
        openzone = false;
        agx = false;
        amdcs = false;
        anho = false;
        acaptcha = false;
        atnv2 = false;
        tsv2 = false;
        tsv22 = false;
        ttsp = false;
        ttdt = false;
        hoiskill = false;
        idnpc = false;
        showfps = false;
        rundt = false;
        skillgoc = false;
        xoamenu = false;
        abt = false;
        nhatitem = false;
        giukn = false;
        canhbao = false;
        amthanh = false;
        dk = false;
        bando = false;
        banrac = false;
        xeminfo = false;
        rkhu = false;
        annpc = false;
        nhatngoc = false;
        mocskb = false;
        anvp = false;
        anid = false;
        antk = false;
        akok = false;
        akokrun = false;
        atdhp = false;
        ahs = false;
        pthp = false;
        loadskill = false;

        vecAtcl = new Vector<>();
        vecBoss = new Vector<>();
        vecinfoboss = new Vector<>();
        vecMobAttack = new Vector<>();
        vecTouch = new Vector<>();
    }

    public static void Sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
        }
    }

    // First live mob not owned by the player whose HP is positive and at most the given value.
    public static Mob ThapHonxHP(int hpMin) {
        Mob mob1 = null;
        for (int i = 0; i < GameHelper.vMob().size(); i++) {
            Mob mob = (Mob) GameHelper.vMob().elementAt(i);
            if (mob != null && CentralController.status(mob) != 0 && CentralController.status(mob) != 1 && CentralController.hp(mob) > 0 && CentralController.hp(mob) <= hpMin && CentralController.x(mob) > 24 && CentralController.y(mob) > 24 && !CentralController.isMobMe(mob)) {
                mob1 = mob;
                break;
            }
        }
        return mob1;
    }

    public static void acaptcha() {
        if (Camera.get().dialog == null) {
        }
    }

    public static void addInfoWithChar(String s, ActionTarget charInfo, boolean b) {
        if (gI().isU(s)) {
            ChatLog.addInfoWithChar(s, charInfo, b);
        } else if (!gI().isB(s)) {
            ChatLog.addInfoWithChar(s, charInfo, b);
        }
    }

    public static void ahs() {
        NpcController.instance().refresh();
    }

    public static void akv2() {
    }

    public static void anho() {
        if (Math.round(ActionTarget.player().curHp * 100.0F / ActionTarget.player().maxHp) <= 10) {
            ActionTarget.player().nhotim();
            ActionTarget.player().nhoxanh();
        }
    }

    // Invites every nearby character that has no clan yet.
    public static void autoclan() {
        if (ActionTarget.player().guild != null && ActionTarget.player().guildMembers < 2) {
            for (int i = 0; i < Camera.characters.size(); i++) {
                ActionTarget myChar = (ActionTarget) Camera.characters.elementAt(i);
                if (myChar != null && myChar.groupId == -1 && myChar.charId > 0) {
                    int id = myChar.charId;
                    NpcController.instance().inviteToClan((byte) 0, id, -1, -1);
                    Sleep(6100L);
                }
            }
        }
    }

    public static void autoclan1() {
        int id = AutoBot.charidautoclan;
        NpcController.instance().inviteToClan((byte) 0, id, -1, -1);
        Sleep(6100L);
    }

    public static void autogd() {
        for (int i = 0; i < Camera.characters.size(); i++) {
            ActionTarget myChar = (ActionTarget) Camera.characters.elementAt(i);
            if (myChar != null && myChar.charId > 0) {
                int id = myChar.charId;
                NpcController.instance().requestTrade((byte) 0, id, (byte) -1, -1);
                Sleep(1000L);
            }
        }
    }

    public static void autogd1() {
        int id = AutoBot.charidautogd;
        NpcController.instance().requestTrade((byte) 0, id, (byte) -1, -1);
        Sleep(1000L);
    }

    public static void autohs() {
        for (int i = 0; i < Camera.characters.size(); i++) {
            ActionTarget myChar = (ActionTarget) Camera.characters.elementAt(i);
            if (myChar != null && ActionTarget.isTargetable(myChar) && myChar.side == ActionTarget.player().side) {
                CharHelper.focusManualTo(myChar);
                break;
            }
        }
    }

    // Uses the first ready skill on a focused ally, then restores the previously selected skill.
    public static void autohsnm() {
        int i = 0;
        for (;i < ActionTarget.player().skills.slots.length;) {
            SkillSlot temp = ActionTarget.player().skills.slots[i];
            SkillData s = null;
            s = ActionTarget.player().getSkillData(temp);

            if (s != null && temp.isReady() && s.uses >= 1 && System.currentTimeMillis() - s.lastUseTime > s.cooldownMs
                    && ActionTarget.player().curMp >= ActionTarget.player().maxMp * s.mpPercent / 100) {
                autohs();
                final ActionTarget f = CharHelper.charFocus();
                if (f != null && f.side == ActionTarget.player().side) {
                    SkillData old = Camera.get().selectedSkill;
                    Camera.doUseSkill(s);
                    Sleep(500L);
                    while (ActionTarget.player().isCasting || ActionTarget.player().isMoving || ActionTarget.player().isStunned()) {
                        Sleep(100L);
                    }
                    Sleep(500L);
                    if (old != null) {
                        GameHelper.chonskill(old);
                    }
                    break;
                }
            }
            i++;
        }
    }

    public static void autottnl() {
        if (!ActionTarget.player().isCasting && !ActionTarget.player().isMoving && !ActionTarget.player().isStunned()
                && !ActionTarget.player().isChanging && ActionTarget.player().curTnl > 0) {

            int tnlPercent = Math.round(((float) ActionTarget.player().curTnl / ActionTarget.player().maxTnl) * 100.0F);

            if (tnlPercent < ttnl) {
                ttnl();
            } else {
                int mpPercent = Math.round(((float) ActionTarget.player().curMp / ActionTarget.player().maxMp) * 100.0F);

                if (mpPercent < ttnl) {
                    Sleep(2000L);
                    if (!ActionTarget.player().isChanging) {
                        ttnl();
                    }
                }
            }
        }
    }

    public static void changeflag() {
        if (ActionTarget.player().side == myflag) {
            NpcController.instance().sendFlag((byte) 1, (byte) 0);
        } else {
            NpcController.instance().sendFlag((byte) 1, myflag);
        }
    }

    public static boolean checktimeboss(ClickTarget boss) {
        return time() - boss.when < 3600000L;
    }

    public static String chianho(int i) {
        return TimeFormat.format((long) i);
    }

    public static void chinhatngoc() {
        try {
            AutoBot.gI().nhatngocc();
        } catch (Exception Ex) {
        }
    }

    public static void cmapv2(int x, int y) {
        if (!Permissions.has(4387)) {
            if (ActionTarget.player().checktdlt()) {
                ActionTarget.player().tdlt();
            }
        }

        if (!Permissions.has(4387)) {
            AutoBot.gI().cmap(x, y);
        } else {
            CharHelper.cX(x);
            CharHelper.cY(y);
            GameClient.gI().charMove();
        }
    }

    public static void dknb() {
        mapIDboss = MapHelper.mapID();
        doikhu = true;
        String charinfo = "[" + cbvh + "] Chuẩn bị đổi khu né boss ";
        AutoBot.gI().addChat(charinfo);
    }

    // Hides map items of the given type.
    public static void doanxem(byte type) {
        for (int i = 0; i < GameHelper.vItemMap().size(); i++) {
            if (GameHelper.vItemMap().elementAt(i) != null && ((ItemObject) GameHelper.vItemMap().elementAt(i)).info.type == type) {
                GameHelper.vItemMap().removeElementAt(i);
            }
        }
    }

    // Hides every item except type 10, retrying from the same index after an error, then picks up.
    public static void doanxem1() {
        int i = 0;
        while (true) {
            try {
                for (; i < Camera.items.size(); i++) {
                    if (Camera.items.elementAt(i) != null && (((ItemObject) Camera.items.elementAt(i)).info.type != 10)) {
                        Camera.items.removeElementAt(i);
                    }
                }
            } catch (Exception ex) {
                continue;
            }
            AutoBot.gI().nhatngocc();
            return;
        }
    }

    public static void doanxem2() {
        for (int i = 0; i < GameHelper.vNpc().size(); i++) {
            int id = ((NpcData) GameHelper.vNpc().elementAt(i)).info.id;

            if (id != 0 && id != 1 && id != 2 && id != 3 && id != 4 && id != 10 && id != 11 && id != 12 && id != 38
                    && id != 37 && id != 23 && id != 25) {
                GameHelper.vNpc().removeElementAt(i);
            }
        }
    }

    public static void drawboss(ScaledCanvas Graphics) {
        String bossInfo = AutoBot.bossInfo;
        if (bossInfo == null) {
            return;
        }
        String[] bossInfoLines = bossInfo.split(";");
        int data2 = 0;
        for (int j = 0; j < bossInfoLines.length; j++) {
            String str = bossInfoLines[j];
            Fonts.tahoma_7_yellow.drawString(Graphics, str, 155, data2, 0);
            data2 += 10;
        }
    }

    public static void fake1() {
        ActionTarget.player().headId = fake1head;
        ActionTarget.player().bodyId = fake1body;
        ActionTarget.player().legId = fake1leg;
        ActionTarget.player().htId = fake1ht;
    }

    public static AutoBot gI() {
        if (instance == null) {
            instance = new AutoBot();
            // First run: store the default settings and greet the user.
            if (RmsStorage.loadRMSString("v188_final") == null) {

                setDefaultData();
                RmsStorage.saveRMSString("v188_final", "1");
                DialogHelper.startOKDlg("Mãi Yêu Đại Gia Đình");

            }
            loadData();
            instance.start();
            instance.SetInfoBossDefault();
            SkillThread.gI().start();
            new AutoCheckThread().start();
            new ItemPickThread().start();
            new AttackThread().start();
            new CombatLoop().start();
            new PickupLoop().start();
            new AutoTaskLoop().start();
            new ZoneChangeLoop().start();
            new AutoBeanThread().start();
            new AutoTnlThread().start();
            new AutoBossThread().start();
            new InitRetryThread().start();
        }

        return instance;
    }

    public static boolean kiemtranv(String ten) {
        boolean check = false;
        for (int i = 0; i < Camera.characters.size(); i++) {
            ActionTarget charInfo = (ActionTarget) Camera.characters.elementAt(i);
            if (charInfo.name.equals(ten)) {
                check = true;
                break;
            }
        }
        return check;
    }

}
