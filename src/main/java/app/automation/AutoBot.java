package app.automation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Toast;

import model.NpcData;
import model.Skill;
import model.SkillTemplate;
import model.ItemObject;
import model.Feature;
import model.MenuEntry;
import model.ChatPopup;

import control.NpcController;
import text.NumberText;
import world.ActionTarget;
import world.Camera;
import world.Mob;
import world.GameMap;

import app.GameApp;
import clan.ClanMessage;
import client.LoginPanel;
import client.SoundPlayer;
import core.GameState;
import h.GameScreen;
import main.GameCanvas;
import platform.Rms;
import port.ui.gfx.DeviceGraphics;
import scene.PopupList;
import scene.SceneAnims;
import scene.SceneData;
import scene.SceneEffects;
import util.ItemList;

import ui.canvas.ScaledCanvas;

import java.util.Iterator;
import java.util.Vector;

/**
 * Holds the auto-play settings as statics that loadData restores, plus per-instance timers and
 * state for the chat, pick, pet and buff routines.
 */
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
    public static String idacc = "modmaker.example";
    public static String charAutoFocuscName = null;
    public static Activity activity = com.activity;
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
    public static boolean[] checkOptions = new boolean[4];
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
    // Auto use skills by slot (true = enabled)
    public static boolean[] autoUseSkill = new boolean[10];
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
    public boolean tudanh;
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
        btnNextMap = new MapButton[0];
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
            if (mob != null && MobFreezer.status(mob) != 0 && MobFreezer.status(mob) != 1 && MobFreezer.hp(mob) > 0 && MobFreezer.hp(mob) <= hpMin && MobFreezer.x(mob) > 24 && MobFreezer.y(mob) > 24 && !MobFreezer.isMobMe(mob)) {
                mob1 = mob;
                break;
            }
        }
        return mob1;
    }

    public static void acaptcha() {
        if (Camera.getInstance().dialog == null) {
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
        NpcController.getInstance().refresh();
    }

    public static void akv2() {
    }

    public static void anho() {
        if (Math.round(ActionTarget.myChar().hp * 100.0F / ActionTarget.myChar().maxHp) <= 10) {
            ActionTarget.myChar().nhotim();
            ActionTarget.myChar().nhoxanh();
        }
    }

    // Invites every nearby character that has no clan yet.
    public static void autoclan() {
        if (ActionTarget.myChar().guild != null && ActionTarget.myChar().guildMembers < 2) {
            for (int i = 0; i < Camera.characters.size(); i++) {
                ActionTarget myChar = (ActionTarget) Camera.characters.elementAt(i);
                if (myChar != null && myChar.groupId == -1 && myChar.charId > 0) {
                    int id = myChar.charId;
                    NpcController.getInstance().inviteToClan((byte) 0, id, -1, -1);
                    Sleep(6100L);
                }
            }
        }
    }

    public static void autoclan1() {
        int id = AutoBot.charidautoclan;
        NpcController.getInstance().inviteToClan((byte) 0, id, -1, -1);
        Sleep(6100L);
    }

    public static void autogd() {
        for (int i = 0; i < Camera.characters.size(); i++) {
            ActionTarget myChar = (ActionTarget) Camera.characters.elementAt(i);
            if (myChar != null && myChar.charId > 0) {
                int id = myChar.charId;
                NpcController.getInstance().requestTrade((byte) 0, id, (byte) -1, -1);
                Sleep(1000L);
            }
        }
    }

    public static void autogd1() {
        int id = AutoBot.charidautogd;
        NpcController.getInstance().requestTrade((byte) 0, id, (byte) -1, -1);
        Sleep(1000L);
    }

    public static void autohs() {
        for (int i = 0; i < Camera.characters.size(); i++) {
            ActionTarget myChar = (ActionTarget) Camera.characters.elementAt(i);
            if (myChar != null && ActionTarget.isTargetable(myChar) && myChar.side == ActionTarget.myChar().side) {
                CharHelper.focusManualTo(myChar);
                break;
            }
        }
    }

    // Uses the first ready skill on a focused ally, then restores the previously selected skill.
    public static void autohsnm() {
        for (int i = 0; i < ActionTarget.myChar().classInfo.skillTemplates.length; i++) {
            SkillTemplate temp = ActionTarget.myChar().classInfo.skillTemplates[i];
            Skill s = ActionTarget.myChar().getSkill(temp);

            if (s != null && temp.isReady() && s.point >= 1 && System.currentTimeMillis() - s.lastUseTime > s.cooldown
                    && ActionTarget.myChar().mp >= ActionTarget.myChar().maxMp * s.mpPercent / 100) {
                autohs();
                final ActionTarget f = CharHelper.charFocus();
                if (f != null && f.side == ActionTarget.myChar().side) {
                    Skill old = Camera.getInstance().selectedSkill;
                    GameHelper.doUseSkill(s);
                    Sleep(500L);
                    while (ActionTarget.myChar().isCasting || ActionTarget.myChar().isMoving || ActionTarget.myChar().isStunned()) {
                        Sleep(100L);
                    }
                    Sleep(500L);
                    if (old != null) {
                        GameHelper.chonskill(old);
                    }
                    break;
                }
            }
        }
    }

    public static void autottnl() {
        if (!ActionTarget.myChar().isCasting && !ActionTarget.myChar().isMoving && !ActionTarget.myChar().isStunned()
                && !ActionTarget.myChar().isChanging && ActionTarget.myChar().curTnl > 0) {

            int tnlPercent = Math.round(((float) ActionTarget.myChar().curTnl / ActionTarget.myChar().maxTnl) * 100.0F);

            if (tnlPercent < ttnl) {
                ttnl();
            } else {
                int mpPercent = Math.round(((float) ActionTarget.myChar().mp / ActionTarget.myChar().maxMp) * 100.0F);

                if (mpPercent < ttnl) {
                    Sleep(2000L);
                    if (!ActionTarget.myChar().isChanging) {
                        ttnl();
                    }
                }
            }
        }
    }

    public static void changeflag() {
        if (ActionTarget.myChar().side == myflag) {
            NpcController.getInstance().sendFlag((byte) 1, (byte) 0);
        } else {
            NpcController.getInstance().sendFlag((byte) 1, myflag);
        }
    }

    public static boolean checktimeboss(ClickTarget boss) {
        return time() - boss.when < 3600000L;
    }

    public static String chianho(int i) {
        return NumberText.format(i);
    }

    public static void chinhatngoc() {
        try {
            AutoBot.gI().nhatngocc();
        } catch (Exception Ex) {
        }
    }

    public static void cmapv2(int x, int y) {
        if (!Feature.isOn(4387)) {
            if (ActionTarget.myChar().checktdlt()) {
                ActionTarget.myChar().tdlt();
            }
        }

        if (!Feature.isOn(4387)) {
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

    // Hides map items with the given template id.
    public static void doanxem(byte id) {
        for (int i = 0; i < GameHelper.vItemMap().size(); i++) {
            if (GameHelper.vItemMap().elementAt(i) != null && ((ItemObject) GameHelper.vItemMap().elementAt(i)).template.id == id) {
                GameHelper.vItemMap().removeElementAt(i);
                i--;
            }
        }
    }

    // Hides every item except type 10, retrying from the same index after an error, then picks up.
    public static void doanxem1() {
        int i = 0;
        while (true) {
            try {
                for (; i < Camera.itemMapList.size(); i++) {
                    if (Camera.itemMapList.elementAt(i) != null && (((ItemObject) Camera.itemMapList.elementAt(i)).template.type != 10)) {
                        Camera.itemMapList.removeElementAt(i);
                        i--;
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
                i--;
            }
        }
    }

    public static void drawboss(ScaledCanvas g) {
        String bossInfo = AutoBot.bossInfo;
        if (bossInfo == null) {
            return;
        }
        String[] bossInfoLines = bossInfo.split(";");
        int data2 = 0;
        for (int j = 0; j < bossInfoLines.length; j++) {
            String str = bossInfoLines[j];
            Fonts.tahoma_7_yellow.drawString(g, str, 155, data2, 0);
            data2 += 10;
        }
    }

    public static void fake1() {
        ActionTarget.myChar().head = fake1head;
        ActionTarget.myChar().body = fake1body;
        ActionTarget.myChar().leg = fake1leg;
        ActionTarget.myChar().hat = fake1ht;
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

    public int cNum(String st, String lc) {
        int page = -1;
        String s = "";
        if (st.startsWith(lc)) {
            s = st.substring(lc.length(), st.length());
            try {
                page = Integer.parseInt(s);
            } catch (Exception e) {
            }
        }
        return page;
    }

    public boolean chammanhinh(int x, int y) {
        for (int i = 0; i < vecTouch.size(); i++) {
            final ClickTarget touch = (ClickTarget) vecTouch.elementAt(i);
            if (touch.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    public void charChat(String chat) {
        if (ActionTarget.myChar().havePet && Camera.state != 0 && atd) {
            if (!chat.contains("Sao sư phụ không đánh đi") && !chat.contains("Why")) {
                if (neboss && chat.contains("Mi ")) {
                    if (time() - timeck > 35000L) {
                        GameClient.gI().requestChangeZone(-1, 0);
                        Sleep(1000L);
                        timeck = time();
                        doikhu = false;
                    } else {
                        mapIDboss = MapHelper.mapID();
                        doikhu = true;
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Chuẩn bị đổi khu né boss ").toString());
                    }
                }
            } else {
                // The pet asks why the master is not attacking: hit a mob once
                final Mob mob = chonquai();
                if (mob != null) {
                    final ItemList vMobAttack = new ItemList("vMob");
                    vMobAttack.addElement(mob);
                    final GameClient service = GameClient.gI();
                    final ItemList vCharAttack = new ItemList(null);
                    GameHelper.chondam();
                    service.sendPlayerAttack(vMobAttack, vCharAttack, 1);
                }
            }
        }
    }

    public void chat(final String s) {
        try {
            if (!xchat(s)) {
                return;
            }
            if (s.equals("fakeboss")) {
                fakeboss();
                return;
            }
            if (s.equals("sanvirus")) {
                virus();
                return;
            }
            if (!AutoBoatTask.chat(s)) {
                return;
            }
            if (!AutoReduceStrength.chat(s)) {
                return;
            }
            if (!AutoStrengthGem.chat(s)) {
                return;
            }
            if (!DcttManager.chat(s)) {
                return;
            }
            int sl = 0;
            if (s.equals("mkhoa")) {
                khoamanhinh = !khoamanhinh;
                settingAutoClick = false;
                cNextMap = false;
            } else if (s.equals("atcl")) {
                settingAutoClick = !settingAutoClick;
                khoamanhinh = true;
                cNextMap = false;
            } else if (s.equals("acl")) {
                autoclick = !autoclick;
                this.addChat((autoclick ? "Đã bật" : "Đã tắt") + " Auto Click");
            } else if (s.length() > 3 && s.startsWith("npc") && this.isNumber(3, s)) {
                sl = this.tvso(3, s);
                GameClient.gI().openMenu(sl);
            } else if (s.length() > 4 && s.startsWith("vang") && this.isNumber(4, s)) {
                sl = this.tvso(4, s);
                ActionTarget.myChar().gold = sl;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Fake vàng").toString());
            } else if (s.length() > 4 && s.startsWith("ngoc") && this.isNumber(4, s)) {
                sl = this.tvso(4, s);
                ActionTarget.myChar().gems = sl;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Fake ngọc").toString());
            } else if (s.equals("bang")) {
                MobFreezer.freeze();
            } else if (s.equals("addd")) {
                if (CharHelper.mobFocus() != null) {
                    this.mapAttackID = MapHelper.mapID();
                    this.vecMobAttack.removeAllElements();
                    int i = 0;
                    while (i < GameHelper.vMob().size()) {
                        final Mob mob = (Mob) GameHelper.vMob().elementAt(i);
                        if (mob != null && mob.getInfo().name.equals(CharHelper.mobFocus().getInfo().name)) {
                            this.vecMobAttack.addElement(i);
                        }
                        ++i;
                    }
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đánh ").append(CharHelper.mobFocus().getInfo().name).toString());
                } else {
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Bạn phải chỉ vào quái").toString());
                }
            } else if (s.startsWith("td") && this.isNumber(2, s)) {
                sl = this.tvso(2, s);
                speedGame = 100 - sl;
                RmsStorage.saveRMSString("tdGame", Long.toString(speedGame));
                DialogHelper.startOKDlg(new StringBuffer().append("Chỉnh tốc độ game: ").append(sl).toString());
            } else if (s.equals("kaio")) {
                GameClient.gI().openMenu(43);
            } else if (s.equals("tuonglai")) {
                GameClient.gI().openMenu(38);
            } else if (s.equals("add")) {
                if (MapHelper.mapID() != this.mapAttackID) {
                    this.mapAttackID = MapHelper.mapID();
                    this.vecMobAttack.removeAllElements();
                }
                if (CharHelper.mobFocus() != null) {
                    sl = GameHelper.vMob().indexOf(CharHelper.mobFocus());
                    if (this.vecMobAttack.indexOf(sl) != -1) {
                        this.addChat("Đã có trong danh sách, bạn hãy thêm quái khác");
                    } else {
                        this.vecMobAttack.addElement(sl);
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Add ").append(sl).toString());
                    }
                } else {
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Bạn phải chỉ vào quái").toString());
                }
            } else if (s.equals("rcvt")) {
                this.vecMobAttack.removeAllElements();
                this.addChat(new StringBuilder("[").append(cbvh).append("] đã xóa danh sách").toString());
            } else if (s.equals("u")) {
                CharHelper.cY(CharHelper.cY() - 96);
                GameClient.gI().charMove();
                this.addChat(new StringBuilder("[").append(cbvh).append("] Khinh công").toString());
            } else if (s.equals("d")) {
                CharHelper.cY(CharHelper.cY() + 96);
                GameClient.gI().charMove();
                this.addChat(new StringBuilder("[").append(cbvh).append("] Độn thổ").toString());
            } else if (s.equals("l")) {
                this.move(CharHelper.cX() - 96, CharHelper.cY());
                this.addChat(new StringBuilder("[").append(cbvh).append("] Dịch trái").toString());
            } else if (s.equals("r")) {
                this.move(CharHelper.cX() + 96, CharHelper.cY());
                this.addChat(new StringBuilder("[").append(cbvh).append("] Dịch phải").toString());
            } else if (s.length() > 1 && s.startsWith("u") && this.isNumber(1, s)) {
                CharHelper.cY(CharHelper.cY() - this.tvso(1, s));
                GameClient.gI().charMove();
                this.addChat(new StringBuilder("[").append(cbvh).append("] Khinh công").toString());
            } else if (s.length() > 1 && s.startsWith("d") && this.isNumber(1, s)) {
                CharHelper.cY(CharHelper.cY() + this.tvso(1, s));
                GameClient.gI().charMove();
                this.addChat(new StringBuilder("[").append(cbvh).append("] Độn thổ").toString());
            } else if (s.length() > 1 && s.startsWith("r") && this.isNumber(1, s)) {
                this.move(CharHelper.cX() + this.tvso(1, s), CharHelper.cY());
                this.addChat(new StringBuilder("[").append(cbvh).append("] Dịch phải").toString());
            } else if (s.length() > 1 && s.startsWith("l") && this.isNumber(1, s)) {
                this.move(CharHelper.cX() - this.tvso(1, s), CharHelper.cY());
                this.addChat(new StringBuilder("[").append(cbvh).append("] Dịch trái").toString());
            } else if (s.equals("alogin")) {
                this.alogin = !this.alogin;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Auto login: ").append(this.trangthai(this.alogin)).toString());
            } else if (s.equals("neboss")) {
                neboss = !neboss;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Né boss: ").append(this.trangthai(neboss)).toString());
                if (neboss) {
                    RmsStorage.saveRMSString("neboss", "1");
                } else {
                    RmsStorage.saveRMSString("neboss", "0");
                }
            } else if (s.equals("tsall")) {
                tsall = !tsall;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Tàn sát xuyên map: ").append(this.trangthai(tsall)).toString());
                if (tsall) {
                    RmsStorage.saveRMSString("tsall", "1");
                } else {
                    RmsStorage.saveRMSString("tsall", "0");
                }
            } else if (s.equals("nrsd")) {
                nrsd = !nrsd;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Auto nhận NRSĐ: ").append(this.trangthai(nrsd)).toString());
            } else if (s.equals("akhu")) {
                this.akhu = !this.akhu;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đổi lại khu khi kết nối lại: ").append(this.trangthai(this.akhu)).toString());
            } else if (s.equals("adanh")) {
                adanh = !adanh;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đánh khi buff đậu cho đệ: ").append(this.trangthai(adanh)).toString());
                if (adanh) {
                    RmsStorage.saveRMSString("adanh", "1");
                } else {
                    RmsStorage.saveRMSString("adanh", "0");
                }
            } else if (s.equals("adanhxa")) {
                AutoBot.adanhxa = !AutoBot.adanhxa;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đánh quái đầu map khi buff đậu cho đệ: ").append(this.trangthai(AutoBot.adanhxa)).toString());
                if (AutoBot.adanhxa) {
                    adanh = true;
                    RmsStorage.saveRMSString("adanh", "1");
                    RmsStorage.saveRMSString("adanhxa", "1");
                } else {
                    RmsStorage.saveRMSString("adanhxa", "0");
                }
            } else if (s.equals("xoatb")) {
                xoatb = !xoatb;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Xoá thông báo: ").append(this.trangthai(xoatb)).toString());
            } else if (s.equals("kigui")) {
                if (kiid != 0 && kiid != -1) {
                    kigui = !kigui;
                    final String alo = new StringBuilder("[").append(cbvh).append("] Auto kí gửi ID ").append(kiid).append(" số lượng ").append(kisl).append(" giá ").append(kivang).append(" vàng: ").append(this.trangthai(kigui)).toString();
                    ChatLog.addInfo(alo, 0);
                    this.addChat(alo);
                    if (kigui) {
                        new KiAutoThread().start();
                    }
                } else {
                    DialogHelper.startOKDlg("Vào shop kí một lần để BotKit lấy mẫu nhé!");
                    this.addChat("Vào shop kí một lần để BotKit lấy mẫu nhé!");
                }
            } else {
                // Without a focused character or NPC, "copynv" and "fake1" fall through to the checks below
                copyLook: {
                    if (s.equals("copynv")) {
                        final ActionTarget o = CharHelper.charFocus();
                        if (o == null) {
                            final NpcData npc = CharHelper.npcFocus();
                            if (npc == null) {
                                break copyLook;
                            }
                            fake1head = npc.look.head;
                            ActionTarget.myChar().head = npc.look.head;
                            fake1leg = npc.look.leg;
                            ActionTarget.myChar().leg = npc.look.leg;
                            fake1body = npc.look.body;
                            ActionTarget.myChar().body = npc.look.body;
                        } else {
                            fake1head = o.head;
                            ActionTarget.myChar().head = o.head;
                            fake1body = o.body;
                            ActionTarget.myChar().body = o.body;
                            fake1leg = o.leg;
                            ActionTarget.myChar().leg = o.leg;
                            fake1ht = o.hat;
                            ActionTarget.myChar().hat = o.hat;
                        }
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Copy NV").toString());
                        return;
                    }
                }
                fakeLook: {
                    if (s.equals("fake1")) {
                        if (!fake1) {
                            final ActionTarget o = CharHelper.charFocus();
                            if (o == null) {
                                final NpcData npc2 = CharHelper.npcFocus();
                                if (npc2 == null) {
                                    break fakeLook;
                                }
                                fake1head = npc2.look.head;
                                fake1leg = npc2.look.leg;
                                fake1body = npc2.look.body;
                            } else {
                                fake1head = o.head;
                                fake1body = o.body;
                                fake1leg = o.leg;
                                fake1ht = o.hat;
                            }
                        }
                        fake1 = !fake1;
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Fake 1: ").append(this.trangthai(fake1)).toString());
                        return;
                    }
                }
                if (s.equals("ktdlt")) {
                    khoatdlt = !khoatdlt;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Khoá TĐLT: ").append(this.trangthai(khoatdlt)).toString());
                } else if (s.equals("mtdlt")) {
                    muatdlt = !muatdlt;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto mua TĐLT: ").append(this.trangthai(muatdlt)).toString());
                } else if (s.equals("khoakhu")) {
                    khoakhu = !khoakhu;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Khoá khu vực khi Tự động luyện tập: ").append(this.trangthai(khoakhu)).toString());
                } else if (s.equals("atdt")) {
                    atdt = !atdt;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto click vào doanh trại: ").append(this.trangthai(atdt)).toString());
                } else if (s.equals("xtb")) {
                    xtb = !xtb;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Xoá tàu bay capsule: ").append(this.trangthai(xtb)).toString());
                    if (xtb) {
                        RmsStorage.saveRMSString("xtb", "1");
                    } else {
                        RmsStorage.saveRMSString("xtb", "0");
                    }
                } else if (s.equals("kmtb")) {
                    kmtb = !kmtb;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Khoá mục tiêu boss: ").append(this.trangthai(kmtb)).toString());
                    if (!kmtb) {
                        this.charAutoFocus = null;
                        this.bossFocus = null;
                        charAutoFocuscName = null;
                        bossFocusname = null;
                    }
                } else if (s.equals("kmap")) {
                    kmapz = !kmapz;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Khoá map: ").append(this.trangthai(kmapz)).toString());
                } else if (s.equals("acn")) {
                    acn = !acn;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đớp Cuồng nộ: ").append(this.trangthai(acn)).toString());
                } else if (s.equals("ahsnm")) {
                    ahsnm = !ahsnm;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto hồi sinh bằng skill Namếc: ").append(this.trangthai(ahsnm)).toString());
                    if (ahsnm) {
                        RmsStorage.saveRMSString("ahsnm", "1");
                    } else {
                        RmsStorage.saveRMSString("ahsnm", "0");
                    }
                } else if (s.equals("autogd")) {
                    autogd = !autogd;
                    autogd1 = false;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto mời Giao dịch toàn khu: ").append(this.trangthai(autogd)).toString());
                } else if (s.equals("autoclan")) {
                    autoclan = !autoclan;
                    autoclan1 = false;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto mời vào bang: ").append(this.trangthai(autoclan)).toString());
                } else if (s.equals("autoclan1")) {
                    if (autoclan1) {
                        autoclan1 = false;
                        ChatLog.addInfo(new StringBuilder("[").append(cbvh).append("] Đã tắt AutoClan").toString(), 0);
                        return;
                    }
                    if (CharHelper.charFocus() != null) {
                        autoclan1 = true;
                        autoclan = false;
                        charidautoclan = CharHelper.charFocus().charId;
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Autoclan : ").append(this.trangthai(autoclan1)).toString());
                        return;
                    }
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Bạn phải chỉ vào người!").toString());
                } else if (s.equals("autogd1")) {
                    if (autogd1) {
                        autogd1 = false;
                        ChatLog.addInfo(new StringBuilder("[").append(cbvh).append("] Đã tắt AutoGD").toString(), 0);
                        return;
                    }
                    if (CharHelper.charFocus() != null) {
                        autogd1 = true;
                        autogd = false;
                        charidautogd = CharHelper.charFocus().charId;
                        this.addChat(new StringBuilder("[").append(cbvh).append("] AutoGD: ").append(this.trangthai(autogd1)).toString());
                        return;
                    }
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Bạn phải chỉ vào người!").toString());
                } else if (s.equals("gsk")) {
                    ganskill = false;
                    RmsStorage.saveRMSString("ganskill", "0");
                    gsk = !gsk;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto gán skill: ").append(this.trangthai(gsk)).toString());
                    if (gsk) {
                        RmsStorage.saveRMSString("gsk", "1");
                    } else {
                        RmsStorage.saveRMSString("gsk", "0");
                    }
                } else if (s.equals("aad")) {
                    aad = !aad;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đớp Ẩn danh: ").append(this.trangthai(aad)).toString());
                } else if (s.equals("autoflag")) {
                    if (autoflag || ActionTarget.myChar().side != 0) {
                        autoflag = !autoflag;
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đổi cờ: ").append(this.trangthai(autoflag)).toString());
                        myflag = ActionTarget.myChar().side;
                        if (autoflag) {
                            new AutoFlagThread().start();
                        }
                        return;
                    }
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Đang không có cờ!").toString());
                } else if (s.equals("autobdkb")) {
                    autobdkb = !autobdkb;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto BĐKB: ").append(this.trangthai(autobdkb)).toString());
                    if (autobdkb) {
                        new AutoNpcThread().start();
                    }
                } else if (s.equals("atn")) {
                    atnn = !atnn;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto chạy đi nhặt: ").append(this.trangthai(atnn)).toString());
                } else if (s.equals("kmt")) {
                    if (charAutoFocuscName == null && CharHelper.charFocus() != null) {
                        if (kmtb) {
                            ChatLog.addInfo("Đang bật Khoá mục tiêu boss, không thể khoá mục tiêu đã trỏ!", 0);
                            return;
                        }
                        this.charAutoFocus = CharHelper.charFocus();
                        charAutoFocuscName = CharHelper.charFocuscName();
                        ChatLog.addInfo("Đã bật Khoá mục tiêu!", 0);
                        return;
                    } else {
                        if (kmtb && charAutoFocuscName != null) {
                            ChatLog.addInfo("Đã tắt Khoá mục tiêu boss!", 0);
                            kmtb = false;
                            this.bossFocus = null;
                            bossFocusname = null;
                        }
                        if (charAutoFocuscName != null) {
                            this.charAutoFocus = null;
                            charAutoFocuscName = null;
                            ChatLog.addInfo("Đã tắt Khoá mục tiêu!", 0);
                            return;
                        }
                        ChatLog.addInfo("Bạn phải chỉ vào người hoặc boss!", 0);
                        return;
                    }
                } else if (s.equals("abh")) {
                    abh = !abh;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đớp Bổ huyết: ").append(this.trangthai(abh)).toString());
                } else if (s.equals("agx")) {
                    agx = !agx;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đớp Giáp xên: ").append(this.trangthai(agx)).toString());
                } else if (s.equals("amdcs")) {
                    amdcs = !amdcs;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto cắn Máy dò capsule kì bí: ").append(this.trangthai(amdcs)).toString());
                } else if (s.equals("atnv2")) {
                    atnv2 = !atnv2;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto nhặt v2: ").append(this.trangthai(atnv2)).toString());
                    if (atnv2) {
                        RmsStorage.saveRMSString("atnv2", "1");
                    } else {
                        RmsStorage.saveRMSString("atnv2", "0");
                    }
                } else if (s.equals("tsv2")) {
                    tsv22 = !tsv22;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Tàn sát v2: ").append(this.trangthai(tsv22)).toString());
                    if (tsv22) {
                        RmsStorage.saveRMSString("tsv2", "1");
                    } else {
                        RmsStorage.saveRMSString("tsv2", "0");
                    }
                } else if (s.equals("cmapv2")) {
                    cmapv2 = !cmapv2;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Chuyển map v2: ").append(this.trangthai(cmapv2)).toString());
                    if (cmapv2) {
                        RmsStorage.saveRMSString("cmapv2", "1");
                    } else {
                        RmsStorage.saveRMSString("cmapv2", "0");
                    }
                } else if (s.equals("ttdt")) {
                    ttdt = !ttdt;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Hiện thông tin đệ tử: ").append(this.trangthai(ttdt)).toString());
                    if (ttdt) {
                        RmsStorage.saveRMSString("ttdt", "1");
                    } else {
                        RmsStorage.saveRMSString("ttdt", "0");
                    }
                } else if (s.equals("hoiskill")) {
                    hoiskill = !hoiskill;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Hiện thời gian hồi skill: ").append(this.trangthai(hoiskill)).toString());
                    if (hoiskill) {
                        RmsStorage.saveRMSString("hoiskill", "1");
                    } else {
                        RmsStorage.saveRMSString("hoiskill", "0");
                    }
                } else if (s.equals("idnpc")) {
                    idnpc = !idnpc;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Hiện id NPC: ").append(this.trangthai(idnpc)).toString());
                    if (idnpc) {
                        RmsStorage.saveRMSString("idnpc", "1");
                    } else {
                        RmsStorage.saveRMSString("idnpc", "0");
                    }
                } else if (s.equals("showfps")) {
                    showfps = !showfps;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Hiện FPS: ").append(this.trangthai(showfps)).toString());
                    if (showfps) {
                        RmsStorage.saveRMSString("showfps", "1");
                    } else {
                        RmsStorage.saveRMSString("showfps", "0");
                    }
                } else if (s.equals("ttsp")) {
                    ttsp = !ttsp;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Hiện thông tin sư phụ: ").append(this.trangthai(ttsp)).toString());
                    if (ttsp) {
                        RmsStorage.saveRMSString("ttsp", "1");
                    } else {
                        RmsStorage.saveRMSString("ttsp", "0");
                    }
                } else if (s.equals("skillgoc")) {
                    skillgoc = !skillgoc;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Vị trí ô skill mặc định: ").append(this.trangthai(skillgoc)).toString());
                    if (skillgoc) {
                        RmsStorage.saveRMSString("skillgoc", "1");
                    } else {
                        RmsStorage.saveRMSString("skillgoc", "0");
                    }
                } else if (s.equals("anho")) {
                    anho = !anho;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto ăn nho: ").append(this.trangthai(anho)).toString());
                    if (anho) {
                        RmsStorage.saveRMSString("anho", "1");
                    } else {
                        RmsStorage.saveRMSString("anho", "0");
                    }
                } else if (s.equals("xoamenu")) {
                    xoamenu = !xoamenu;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Xoá menu: ").append(this.trangthai(xoamenu)).toString());
                } else if (s.equals("abt")) {
                    abt = !abt;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto bông tai: ").append(this.trangthai(abt)).toString());
                    if (abt) {
                        new AutoBuffThread().start();
                    }
                } else if (s.length() > 3 && s.startsWith("abt") && this.isNumber(3, s)) {
                    sl = this.tvso(3, s);
                    if (sl <= 1000) {
                        sl = 1000;
                    }
                    abt = !abt;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto bông tai: ").append(this.trangthai(abt)).toString());
                    if (abt) {
                        new AutoBuffThread().start();
                        AutoBuffThread.tg = sl;
                    }
                } else if (s.length() > 2 && s.startsWith("ck") && this.isNumber(2, s)) {
                    ck = this.tvso(2, s);
                    mapck = MapHelper.mapID();
                    chenkhu = !chenkhu;
                    rkhu = true;
                    GameScreen.session.zoneIndex = -1;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Chen vào khu ").append(ck).append(": ").append(this.trangthai(chenkhu)).toString());
                } else if (s.equals("ck") && chenkhu) {
                    chenkhu = !chenkhu;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Chen khu: ").append(this.trangthai(chenkhu)).toString());
                } else if (s.equals("nsq")) {
                    this.isTansat = false;
                    isnesq = !isnesq;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Up đệ né siêu quái: ").append(this.trangthai(isnesq)).toString());
                } else if (s.equals("dkbd")) {
                    dk = !dk;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Đổi lại khu sau khi bán đồ: ").append(this.trangthai(dk)).toString());
                } else if (s.equals("bando")) {
                    bando = !bando;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto bán đồ: ").append(this.trangthai(bando)).toString());
                    if (bando) {
                        this.mapAttackID = MapHelper.mapID();
                        new AutoSellThread().start();
                    }
                } else if (s.equals("vechai")) {
                    banrac = !banrac;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto làm nhiệm vụ ve chai: ").append(this.trangthai(banrac)).toString());
                    if (banrac) {
                        new JunkSellerThread().start();
                    }
                } else if (s.equals("xemtt")) {
                    xeminfo = !xeminfo;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Xem thông tin: ").append(this.trangthai(xeminfo)).toString());
                    if (xeminfo) {
                        ttdt = true;
                        ttsp = true;
                        RmsStorage.saveRMSString("ttdt", "1");
                        RmsStorage.saveRMSString("ttsp", "1");
                    } else {
                        ttdt = false;
                        ttsp = false;
                        RmsStorage.saveRMSString("ttdt", "0");
                        RmsStorage.saveRMSString("ttsp", "0");
                    }
                } else if (s.equals("canhbao")) {
                    canhbao = !canhbao;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Cảnh báo âm thanh khi có captcha: ").append(this.trangthai(canhbao)).toString());
                    if (canhbao) {
                        RmsStorage.saveRMSString("canhbao", "1");
                    } else {
                        RmsStorage.saveRMSString("canhbao", "0");
                    }
                } else if (s.equals("xhq")) {
                    xhq = !xhq;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Xoá hào quang: ").append(this.trangthai(xhq)).toString());
                    if (xhq) {
                        RmsStorage.saveRMSString("xhq", "1");
                    } else {
                        RmsStorage.saveRMSString("xhq", "0");
                    }
                } else if (s.equals("dark")) {
                    dark = !dark;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Dark mode: ").append(this.trangthai(dark)).toString());
                    if (dark) {
                        RmsStorage.saveRMSString("dark", "1");
                    } else {
                        RmsStorage.saveRMSString("dark", "0");
                    }
                    if (!dark) {
                        Camera.getInstance().refresh();
                    }
                } else if (s.equals("sdark")) {
                    sdark = !sdark;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] SuperDark mode: ").append(this.trangthai(sdark)).toString());
                    if (sdark) {
                        dark = true;
                        RmsStorage.saveRMSString("sdark", "1");
                        RmsStorage.saveRMSString("dark", "1");
                    } else {
                        dark = false;
                        RmsStorage.saveRMSString("sdark", "0");
                        RmsStorage.saveRMSString("dark", "0");
                    }
                    if (!sdark) {
                        Camera.getInstance().refresh();
                    }
                } else if (s.equals("nhatnr")) {
                    nhatnr = !nhatnr;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Cho phép nhặt NRSĐ, NRNM: ").append(this.trangthai(nhatnr)).toString());
                    if (nhatnr) {
                        RmsStorage.saveRMSString("nhatnr", "1");
                    } else {
                        RmsStorage.saveRMSString("nhatnr", "0");
                    }
                } else if (s.equals("attnl")) {
                    attnl = !attnl;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto Tái tạo năng lượng: ").append(this.trangthai(attnl)).toString());
                    if (attnl) {
                        RmsStorage.saveRMSString("attnl", "1");
                        new AutoTnlThread().start();
                    } else {
                        RmsStorage.saveRMSString("attnl", "0");
                    }
                } else if (s.equals("rkhu")) {
                    rkhu = !rkhu;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Reload khu: ").append(this.trangthai(rkhu)).toString());
                    if (rkhu) {
                        RmsStorage.saveRMSString("rkhu", "1");
                    } else {
                        RmsStorage.saveRMSString("rkhu", "0");
                    }
                } else if (s.equals("fpscao")) {
                    fpscao = !fpscao;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] FPS cao(beta): ").append(this.trangthai(fpscao)).toString());
                    if (fpscao) {
                        RmsStorage.saveRMSString("fpscao", "1");
                    } else {
                        RmsStorage.saveRMSString("fpscao", "0");
                    }
                } else if (s.equals("annpc")) {
                    annpc = !annpc;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Ẩn NPC: ").append(this.trangthai(annpc)).toString());
                } else if (s.equals("chinhatngoc")) {
                    nhatngoc = !nhatngoc;
                    anvp = false;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Chỉ nhặt ngọc: ").append(this.trangthai(nhatngoc)).toString());
                    if (nhatngoc) {
                        atn = false;
                    }
                } else if (s.equals("cnn")) {
                    nhatngoc = !nhatngoc;
                    anvp = false;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Chỉ nhặt ngọc: ").append(this.trangthai(nhatngoc)).toString());
                    if (nhatngoc) {
                        atn = false;
                    }
                } else if (s.equals("mocskb")) {
                    mocskb = !mocskb;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto mở cskb: ").append(this.trangthai(mocskb)).toString());
                } else if (s.equals("anvp")) {
                    anvp = !anvp;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Ẩn vật phẩm: ").append(this.trangthai(anvp)).toString());
                } else if (s.equals("antk")) {
                    antk = !antk;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Ẩn tài khoản: ").append(this.trangthai(antk)).toString());
                    if (antk) {
                        RmsStorage.saveRMSString("antk", "1");
                    } else {
                        RmsStorage.saveRMSString("antk", "0");
                    }
                } else if (s.equals("fakeid")) {
                    anid = !anid;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Fake id: ").append(this.trangthai(anid)).toString());
                } else if (s.equals("akok")) {
                    akok = !akok;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto up Kaioken: ").append(this.trangthai(akok)).toString());
                    if (akok) {
                        this.move(CharHelper.cX(), CharHelper.cY() + 1);
                        sleep100();
                        akokrun = true;
                        new AutoMoveLoop().start();
                    }
                } else if (s.equals("loadskill")) {
                    gsk = false;
                    ganskill = !ganskill;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto gán skill khi vào game: ").append(this.trangthai(ganskill)).toString());
                    if (ganskill) {
                        RmsStorage.saveRMSString("ganskill", "1");
                    } else {
                        RmsStorage.saveRMSString("ganskill", "0");
                    }
                } else if (s.equals("atdhp")) {
                    atdhp = !atdhp;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto buff đậu cho đệ theo HP: ").append(this.trangthai(atdhp)).toString());
                } else if (s.equals("pthp")) {
                    pthp = !pthp;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Hiên %HP: ").append(this.trangthai(pthp)).toString());
                } else if (s.equals("ahs")) {
                    ahs = !ahs;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Auto hồi sinh bằng ngọc: ").append(this.trangthai(ahs)).toString());
                } else if (s.equals("ak")) {
                    tudanh = !tudanh;
                    SkillThread.tg = 500L;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Tự đánh: ").append(this.trangthai(tudanh)).toString());
                } else if (s.length() > 2 && s.startsWith("ak") && this.isNumber(2, s)) {
                    sl = this.tvso(2, s);
                    if (sl <= 250) {
                        sl = 250;
                    }
                    SkillThread.tg = sl;
                    tudanh = !tudanh;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Tự đánh: ").append(this.trangthai(tudanh)).toString());
                } else if (s.length() > 2 && s.startsWith("sm") && this.isLong(2, s)) {
                    CharHelper.cPower(this.tvso2(2, s));
                    DialogHelper.startOKDlg(new StringBuilder().append("fake sức mạnh: ").append(CharHelper.cPower()).toString());
                } else if (s.length() > 2 && s.startsWith("tn") && this.isLong(2, s)) {
                    CharHelper.cTiemNang(this.tvso2(2, s));
                    DialogHelper.startOKDlg(new StringBuilder().append("fake tiềm năng: ").append(CharHelper.cTiemNang()).toString());
                } else if (s.length() > 1 && s.startsWith("s") && this.isNumber(1, s)) {
                    cSpeed = this.tvso(1, s);
                    RmsStorage.saveRMSString("tdS", String.valueOf(cSpeed));
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Tốc độ chạy ").append(cSpeed).toString());
                } else if (s.equals("ts")) {
                    isnesq = false;
                    this.isAttack = false;
                    GameHelper.auto(0);
                    if (MapHelper.mapID() != this.mapAttackID) {
                        this.mapAttackID = MapHelper.mapID();
                        this.vecMobAttack.removeAllElements();
                    }
                    this.isTansat = !this.isTansat;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Tàn sát: ").append(this.trangthai(this.isTansat)).toString());
                } else if (s.equals("anhat")) {
                    atn = !atn;
                    if (atn) {
                        RmsStorage.saveRMSString("anhat", "1");
                    } else {
                        RmsStorage.saveRMSString("anhat", "0");
                    }
                    DialogHelper.startOKDlg((atn ? "Đã bật" : "Đã tắt") + " auto nhặt đồ");
                } else if (s.equals("c")) {
                    CharHelper.myskill().remaining = 0;
                    CharHelper.myskill().cooldown = 0;
                    DialogHelper.startOKDlg("Đã đóng băng skill hiện tại");
                } else if (s.equals("addvp")) {
                    if (CharHelper.itemFocus() != null) {
                        final String itemId = CharHelper.idvp();
                        DialogHelper.startOKDlg(itemId);
                        this.addChat(itemId);
                        ChatLog.addInfo(itemId, 0);
                        final String vecVp = new StringBuilder(nVp).append(";").append(CharHelper.idvp()).toString().trim();
                        RmsStorage.saveRMSString("vecVp", vecVp);
                        nVp = vecVp;
                    } else {
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Bạn phải chỉ vào item").toString());
                    }
                } else if (s.equals("cd")) {
                    SetupScreen.gI().showSetup();
                } else if (s.length() > 1 && s.startsWith("k") && this.isNumber(1, s)) {
                    GameClient.gI().requestChangeZone(this.tvso(1, s), 0);
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Chuyển khu").toString());
                } else if (s.length() > 1 && s.startsWith("z") && this.isNumber(1, s)) {
                    final int zoom = this.tvso(1, s);
                    if (zoom < 5) {
                        RmsStorage.saveRMSString("zoom", String.valueOf(zoom));
                        DialogHelper.startOKDlg("Chỉnh zoom thành công, vui lòng khởi động lại game!");
                        ChatLog.addInfo("Chỉnh zoom thành công, vui lòng khởi động lại game!", 0);
                    } else {
                        DialogHelper.startOKDlg("Chỉ số zoom phải nhỏ hơn hoặc bằng 4");
                        ChatLog.addInfo("Chỉ số zoom phải nhỏ hơn hoặc bằng 4", 0);
                    }
                } else if (s.length() > 1 && s.startsWith("c") && this.isNumber(1, s)) {
                    sl = this.tvso(1, s);
                    CharHelper.myskill().cooldown = sl;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Fake thời gian hồi skill").toString());
                } else if (s.equals("atc")) {
                    if (AutoBot.Atcs == null) {
                        ChatLog.addInfo("Bạn chưa nhập nội dung auto chat", 0);
                    } else if (AutoBot.Atcs.length == 0) {
                        ChatLog.addInfo("Bạn chưa nhập nội dung auto chat", 0);
                    } else {
                        this.atc = !this.atc;
                        ChatLog.addInfo((this.atc ? "Đã bật" : "Đã tắt") + " auto chat", 0);
                    }
                } else {
                    if (CharHelper.taskMaint() != null && CharHelper.taskId() >= 7) {
                        if (this.isU(s)) {
                            this.addChat(s);
                        } else if (!this.isB(s)) {
                            this.addChat(s);
                        }
                    }
                    GameClient.gI().chat(s);
                }
            }
        } catch (Exception ex) {
        }
    }

// Boss tracking and drawing, nearest mob and item selection, trade checks and the touch buttons.
////////////////////////////////////////////////////////////////////////////////////
public boolean isLockMap(String maps)
    {
        if (lockMap != null)
            for (int i = 0; i < lockMap.length; ++i)
                if (maps.toLowerCase().indexOf(lockMap[i].toLowerCase()) != -1)
                    return true;

        return false;
    }
////////////////////////////////////////////////////////////////////////////////////
public void cmap(int x , int y)
    {
        CharHelper.cY(MapHelper.getTileHeight());
        GameClient.gI().charMove();
        
        int a = Math.abs((CharHelper.cX() - x) % 196);
        int b = Math.abs((CharHelper.cX() - x) / 196);
        int t = 0;
        if (CharHelper.cX() - x > 0) {
            t = -1;
        }
        if (CharHelper.cX() - x < 0) {
            t = 1;
        }
        for (int i = 0; i < b; ++i) {
            CharHelper.cX(CharHelper.cX() + 196 * t);
            GameClient.gI().charMove();
            sleep5ms();
        }
        CharHelper.cX(CharHelper.cX() + a * t);
        CharHelper.cY(y);
        GameClient.gI().charMove();
    }
//////////boss map ////////////////////////////////////////////////////////////////////  
    public void chiduong(Canvas g){
      
    try{
      for(int i=0; i<=18; i++){
                   ActionTarget infobosszz = (ActionTarget)vecinfoboss.elementAt(i);
              if (infobosszz == null)   
              return ;
           chiduong(g, infobosszz);
          }
                   
      }
    catch(Exception e){}
      
  }
  
   public void chiduong(Canvas g, ActionTarget infobosszz)
    {
      
      try{
      if(tiaboss){
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel(), (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel(), paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() - 1, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() - 1, paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() - 2, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() - 2, paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() + 1, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() + 1, paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() + 2, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() + 2, paint);
                     }}
            catch (Exception e){}
    }
  
    
   
   public void infoboss(ActionTarget info){
     ClickTarget info1 = new ClickTarget(info);
     vecinfoboss.addElement(info1);
   }
   
    
    
    public void chiduongold(Canvas g)
    {
      soboss = 0;
        bossFocushp = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < GameHelper.vCharInMap().size(); ++i) {
            ActionTarget infoboss = (ActionTarget)GameHelper.vCharInMap().elementAt(i);
                                   
            for (int j = (vecBoss.size() > 20) ? (vecBoss.size() - 20) : 0; j < vecBoss.size(); ++j) {
               ClickTarget cb = (ClickTarget)vecBoss.elementAt(j);
              if(cb.mapName.equalsIgnoreCase(MapHelper.mapName())){
                    
                                        
                if (CharHelper.cName(infoboss).equalsIgnoreCase(cb.bossName)){
                  if(ActionTarget.myChar().canAttack(infoboss)){
                      if(infoboss.maxHp >  bossFocushp){
                            bossFocus1 = infoboss;
                            bossFocushp = infoboss.maxHp;
                            bossFocusname1 = infoboss.name;
                             soboss = 1;
                          }
                        }
                      chiduong(g,infoboss);
                      sb.append(CharHelper.cName(infoboss));
                      sb.append(" - ");
                      sb.append(chianho(infoboss.hp));
                      sb.append("/");
                      sb.append(chianho(infoboss.maxHp));
                      sb.append(" HP ");
                      sb.append("\n");
                  }
                  
              }
            }
        }
        if(soboss == 0){
          bossFocus = null;
          bossFocusname = null;
          bossFocushp = 0;
          bossInfo = "";
        }
        else{
          bossFocus = bossFocus1;
          bossFocusname = bossFocusname1;
        }
        bossInfo = sb.toString();
    }
    
     public void chatVip(String s)
    {
        if (!antb) {
            GameHelper.chatVip(s);
        }
        if (s.contains("BOSS")) {
            String lower = s.toLowerCase();
            String[] t3 = ntboss.split(";");
            if (t3 == null || t3.length == 0) {
              
                boss(s);
            }
            else {
                for (String p : t3) {
                    if (lower.contains(p.toLowerCase())) {
                        boss(s);
                    }
                }
            }
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
public String[] getBossData(String meassa)
    {
       String[] ba;
      
       String str;
      if (meassa.toLowerCase().contains("muncul di")){
        ba = new String[] { "boss ", " muncul di ", "tda" };
        str = meassa + ba[2];
      return new String[] { str.substring(ba[0].length() + str.toLowerCase().indexOf(ba[0]), str.toLowerCase().indexOf(ba[1])), str.substring(ba[1].length() + str.toLowerCase().indexOf(ba[1]), str.toLowerCase().indexOf(ba[2])) };
      }
     else if (meassa.toLowerCase().contains("appear")){ 
      ba = new String[] { "boss ", " appear at ", "tda" };
      str = meassa + ba[2];
      return new String[] { str.substring(ba[0].length() + str.toLowerCase().indexOf(ba[0]), str.toLowerCase().indexOf(ba[1])), str.substring(ba[1].length() + str.toLowerCase().indexOf(ba[1]), str.toLowerCase().indexOf(ba[2])) };
      }
     else{
      ba = new String[] { "boss ", " vừa xuất hiện tại ", "tda" };
      str = meassa + ba[2];
      return new String[] { str.substring(ba[0].length() + str.toLowerCase().indexOf(ba[0]), str.toLowerCase().indexOf(ba[1])), str.substring(ba[1].length() + str.toLowerCase().indexOf(ba[1]), str.toLowerCase().indexOf(ba[2])) };
     
      
    }
  }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    
    public void giatribandau(){
        myWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        myHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        setZoomLevel(myWidth, myHeight);
        int x0 = myWidth / 8;
      int x1 = myWidth / 8;
      int x2 = myWidth / 8 - myWidth / 15 - myWidth / 60;
      int x3 = myWidth / 8 + myWidth / 15 + myWidth / 60;
      int x4 = myWidth * 3 / 4;
      int x5 = myWidth / 4;
      int x6 = myWidth * 21 / 50;
      int x7 = myWidth * 59 / 100;
      int x8 = myWidth * 7 / 8;
      int x9 = myWidth * 7 / 8;
      int x10 = myWidth * 3 / 8;
      int x11= myWidth * 5 / 8;
      int x20 = myWidth / 30;
       
      // kc. tho.

                khinhcong = new ClickTarget(x1, myHeight / 2 - myWidth * 2 / 15 - myWidth / 60, x20);
                dontho = new ClickTarget(x0, myHeight / 2 + myWidth / 60, x20);
              dichtrai = new ClickTarget(x2, myHeight / 2 - myWidth / 15, x20);
                dichphai = new ClickTarget(x3, myHeight / 2 - myWidth / 15, x20);
                tang = new ClickTarget(x4, myHeight / 4, x20);
                cs = new ClickTarget(x6, myHeight / 4, x20);
                giam = new ClickTarget(x5, myHeight / 4, x20);
                bt = new ClickTarget(x7, myHeight / 4, x20);
                gotoo = new ClickTarget(x8, myHeight / 2 - myWidth / 15, x20);
                giumuctieu = new ClickTarget(x9, myHeight / 2 + myWidth / 20, x20);
                addAtcl = new ClickTarget(x10, myHeight * 3 / 8, x20);
                delAtcl = new ClickTarget(x11, myHeight * 3 / 8, x20);
                selectAtcl = new ClickTarget(0, 0, x20);
      vecTouch.addElement(khinhcong);    
    vecTouch.addElement(dontho);    
    vecTouch.addElement(dichtrai);    
    vecTouch.addElement(dichphai);    
    vecTouch.addElement(tang);      
    vecTouch.addElement(giam);
    vecTouch.addElement(cs);    
    vecTouch.addElement(bt);    
    vecTouch.addElement(gotoo);      
    vecTouch.addElement(giumuctieu);

    }
    public Mob chonquai() {
        Mob q = quai1();
        if (q != null) {
            Mob a = q;
            int min = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(q), MobFreezer.y(q));
            for (int i = 0; i < GameHelper.vMob().size(); ++i) {
//////////////////////////
                Mob quai = (Mob)GameHelper.vMob().elementAt(i);
                if (quai == null) {
                    continue;
                }
                int nd = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(quai), MobFreezer.y(quai));
                if (MobFreezer.status(quai) == 0 || MobFreezer.status(quai) == 1 || MobFreezer.hp(quai) <= 0 || MobFreezer.x(quai) <= 24 || MobFreezer.y(quai) <= 24 || MobFreezer.isMobMe(quai) || nd >= min) {
                    continue;
                }
                boolean bosss = false;
                if (!bosss) {
                    if (MobFreezer.levelBoss(quai) == 0) {
                        if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                            a = quai;
                            min = nd;
                        }
                    }
                }
                else if (MobFreezer.levelBoss(quai) != 0) {
                    if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                        a = quai;
                        min = nd;
                    }
                }
                else if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                    a = quai;
                    min = nd;
                }
            }
            q = a;
        }
        return q;
    }
    public void cnnn() {
        try {
              if (time() - tdPickItem > 500) {
               ItemObject io = mincnn();
               if (io != null) {
                CharHelper.focusManualTo(io);
                ItemObject item = CharHelper.itemFocus();
                if (atnv2 && Math.abs(CharHelper.cX() - item.x) > 180) {
                    move(item.x,item.y);
                }
                GameHelper.doDoubleClickToObj(io); 
                tdPickItem = time();
                GameHelper.auto(0); 
                 }
                }
        } catch (Exception ex) { }
    }
    public void danhnguoi() {
        ItemList vTakeDameM = new ItemList("vChar");
        vTakeDameM.addElement(CharHelper.charFocus());
        GameClient.gI().sendPlayerAttack(new ItemList(null), vTakeDameM, 2);
    }
    public void danhquai() {
        ItemList vTakeDameM = new ItemList("vMob");
        vTakeDameM.addElement(CharHelper.mobFocus());
        GameClient.gI().sendPlayerAttack(vTakeDameM, new ItemList(null), 1);
    }
    public void drawRectButton(MapButton btn,  Canvas g) {
        float h2 = btn.h / 2;
        float tw = paint.measureText(btn.title) / 2.0f;
        if (String.valueOf(mapcu).contains(String.valueOf(btn.title))) {
            paint.setColor(Color.YELLOW);
        }
        g.drawText(btn.title,  btn.x + btn.w / 2 - tw,  btn.y + h2,  paint);
        g.drawRect(btn.x,  btn.y,  btn.x + btn.w,  btn.y + btn.h,  paint);
        g.drawRect(btn.x + 1,  btn.y + 1,  btn.x + btn.w - 1,  btn.y + btn.h - 1,  paint);
        g.drawRect(btn.x + 2,  btn.y + 2,  btn.x + btn.w - 2,  btn.y + btn.h - 2, paint);
        paint.setColor(Color.RED);
        
    }
    public boolean checkOnclick( int x,  int y) {
        if (!GameScreen.instance.locked) {
            for (int i = 0; i < btnNextMap.length; ++i) {
                MapButton btn = btnNextMap[i];
                if (btn != null && btn.contains(x, y)) {
                    nextMap(i);
                    return false;
                }
            }
        }
        return true;
    }
    public boolean checkOnclickz( int x,  int y) {
        if (!GameScreen.instance.locked) {
            for (int i = 0; i < btnNextMap.length; ++i) {
                MapButton btn = btnNextMap[i];
                if (btn != null && btn.contains(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }
    public void dungcs( int x,  int y) {
        if (GameScreen.instance.locked) {
            return;
        }
        if (cs.contains(x, y) && dungcs && time() - timecs > 1567L) {
            dungcs = false;
            timecs = time();
            if (!ActionTarget.myChar().csdb() && !ActionTarget.myChar().cs()) {
                ChatLog.addInfo("Hết capsule bay rồi!", 0);
            }
        }
    }
    public void fakeboss() {
        if(CharHelper.charFocus() != null){
          ClickTarget bs = new ClickTarget(CharHelper.cName(CharHelper.charFocus()), MapHelper.mapName(), time());
          vecBoss.addElement(bs);
        }
      
    }
    public boolean isCharBlock(String name) {
        if (charBlock == null || charBlock.length == 0) {
            return false;
        }
        for (String chackname : charBlock) {
            if (name.contains(chackname)) {
                return true;
            }
        }
        return false;
    }
    public void giaodich(final byte action, final int charId, final byte index, final int num) {
        ActionTarget char1 = GameHelper.findCharInMap(charId);
        if (this.isCharBlock(CharHelper.cName(char1))) {
            DialogHelper.startOKDlg(CharHelper.cName(char1) + this.chatIfBlock);
            return;
        }
        GameClient.gI().giaodich(action, charId, index, num);
    }
    
    public ItemObject firstItemBelongMe() {
        for (int i = 0; i < GameHelper.vItemMap().size(); ++i) {
            ItemObject item = (ItemObject)GameHelper.vItemMap().elementAt(i);
            if (item != null && (item.template.type != 11 || nhatnr) && (item.ownerId == CharHelper.charID() || item.ownerId == -1 || item.template.id == 77 || item.template.id == 380)) {
                return item;
            }
        }
        return null;
    }
    
    public Mob firstMobCanAttack() {
        for (int i = 0; i < GameHelper.vMob().size(); ++i) {
            Mob mob = (Mob)GameHelper.vMob().elementAt(i);
            if (mob != null && MobFreezer.status(mob) != 0 && MobFreezer.status(mob) != 1 && MobFreezer.hp(mob) > 0 && MobFreezer.x(mob) > 24 && MobFreezer.y(mob) > 24 && !MobFreezer.isMobMe(mob)) {
                    if (typeAttack == 0) {
                        if (MobFreezer.levelBoss(mob) == 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
                            return mob;
                        }
                        continue;
                    }
                    else if (typeAttack == 1) {
                        if (MobFreezer.levelBoss(mob) != 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
                            return mob;
                        }
                        continue;
                    }
////////////////////////////
                    else if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                        return mob;
                    }
            }
        }
        return null;
    }
    public ItemObject firstngoc() {
        for (int i = 0; i < GameHelper.vItemMap().size(); ++i) {
            ItemObject item = (ItemObject)GameHelper.vItemMap().elementAt(i);
            if (item != null && item.template.type == 10 && item.x > 24 && item.y > 24) {
                return item;
            }
        }
        return null;
    }
    public boolean isU( String name) {
        if (unblock == null || unblock.length == 0) {
            return false;
        }
        for (String unCheckName : unblock) {
            if (name.contains(unCheckName)) {
                return true;
            }
        }
        return false;
    }
    public boolean isB( String name) {
        if (block == null || block.length == 0) {
            return false;
        }
        for (String checkName : block) {
            if (name.contains(checkName)) {
                return true;
            }
        }
        return false;
    }
    public boolean isNumber(final int n, final String s) {
        try {
            Integer.parseInt(s.substring(n, s.length()));
            return true;
        } catch (Exception l) {
            return false;
        }
    }
    public boolean isLong(final int n, final String s) {
        try {
            Long.parseLong(s.substring(n, s.length()));
            return true;
        } catch (Exception l) {
            return false;
        }
    }
    public boolean isCanPickItem() {
        if (GameHelper.vItemMap() == null || GameHelper.vItemMap().isEmpty()) {
            return false;
        }
        return minItem() != null;
    }
    public boolean isCanAttackMob() {
        if (GameHelper.vMob() == null || GameHelper.vMob().isEmpty()) {
            return false;
        }
        return mobMinCanAttack() != null;
    }
      public ItemObject itemngoc() {
        ItemObject item = firstngoc();
        if (item != null) {
            ItemObject b = item;
            int min = Geometry.distance(CharHelper.cX(), CharHelper.cY(), item.x, item.y);
            for (int i = 0; i < GameHelper.vItemMap().size(); ++i) {
                ItemObject item2 = (ItemObject)GameHelper.vItemMap().elementAt(i);
                if (item2 != null && item2.template.type == 10 && item2.x > 24 && item2.y > 24) {
                    int nd = Geometry.distance(CharHelper.cX(), CharHelper.cY(), item2.x, item2.y);
                    if (nd >= min) {
                        continue;
                    }
                    b = item2;
                    min = nd;
                }
            }
            item = b;
        }
        return item;
    }

// Automation thread: touch controls, item and mob selection, auto attack, map changes
// and drawing of the on-screen buttons.
	// xu ly cac nut dieu khien tren man hinh
	public void kiemtrachammanhinh(int x, int y)
	{
		if( !GameScreen.instance.locked )
		{
			if( khinhcong.contains(x, y) )
			{
				move(CharHelper.cX(), CharHelper.cY() - 48);
			}
			if( dontho.contains(x, y) )
			{
				move(CharHelper.cX(), CharHelper.cY() + 48);
			}
			if( dichtrai.contains(x, y) )
			{
				move(CharHelper.cX() - 48, CharHelper.cY());
			}
			if( dichphai.contains(x, y) )
			{
				move(CharHelper.cX() + 48, CharHelper.cY());
			}
			if( tang.contains(x, y) )
			{
				move(1200, 200);
			}
			if( giam.contains(x, y) )
			{
				move(30, 200);
			}
			if( bt.contains(x, y) && time() - timebt > 2000L )
			{
				timebt = time();
				if( !ActionTarget.myChar().bt() )
				{
					ChatLog.addInfo("C\u00f3 b\u00f4ng tai \u00e9o \u0111\u00e2u m\u00e0 \u1ea5n -.-", 0);
				}
				else
				{
					ChatLog.addInfo("D\u00f9ng b\u00f4ng tai!", 0);
				}
			}
			if( cs.contains(x, y) && dungcs && time() - timecs > 1567L )
			{
				dungcs = false;
				timecs = time();
				if( !ActionTarget.myChar().csdb() && !ActionTarget.myChar().cs() )
				{
					ChatLog.addInfo("H\u1ebft capsule bay r\u1ed3i!", 0);
				}
			}
			if( gotoo.contains(x, y) )
			{
				if( CharHelper.mobFocus() != null )
				{
					move(MobFreezer.x(CharHelper.mobFocus()), MobFreezer.y(CharHelper.mobFocus()));
				}
				if( CharHelper.npcFocus() != null )
				{
					move(CharHelper.cX(CharHelper.npcFocus()), CharHelper.cY(CharHelper.npcFocus()));
				}
				if( CharHelper.charFocus() != null )
				{
					move(CharHelper.cX(CharHelper.charFocus()), CharHelper.cY(CharHelper.charFocus()));
				}
				if( CharHelper.itemFocus() != null )
				{
					move(CharHelper.itemFocus().x, CharHelper.itemFocus().y);
				}
			}
			if( giumuctieu.contains(x, y) )
			{
				if( charAutoFocuscName == null && CharHelper.charFocus() != null )
				{
					if( kmtb )
					{
						ChatLog.addInfo("\u0110ang b\u1eadt Kho\u00e1 m\u1ee5c ti\u00eau boss, kh\u00f4ng th\u1ec3 kho\u00e1 m\u1ee5c ti\u00eau \u0111\u00e3 tr\u1ecf!", 0);
					}
					else
					{
						charAutoFocus = CharHelper.charFocus();
						charAutoFocuscName = CharHelper.charFocuscName();
					}
				}
				else
				{
					if( kmtb && charAutoFocuscName != null )
					{
						ChatLog.addInfo("\u0110\u00e3 t\u1eaft Kho\u00e1 m\u1ee5c ti\u00eau boss!", 0);
						kmtb = false;
						bossFocus = null;
						bossFocusname = null;
					}
					charAutoFocus = null;
					charAutoFocuscName = null;
				}
			}
		}
	}

	public ItemObject minItem()
	{
		ItemObject temp, min = null;

		ItemList itemList = GameHelper.vItemMap();
		for( int i = 0; i < itemList.size(); i++ )
		{
			temp = (ItemObject) itemList.elementAt(i);
			int distance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), temp.x, temp.y);
			if( distance < nhatts && (temp.ownerId == CharHelper.charID() || temp.ownerId == -1) && temp.template.id != -77 )
			{
				min = temp;
				break;
			}
		}
		return min;
	}

	// vat pham gan nhat ma minh nhat duoc
	public ItemObject minItemMapBelongMe()
	{
		ItemObject min = firstItemBelongMe();
		if( min == null )
		{
			return null;
		}
		int minDistance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), min.x, min.y);
		for( int i = 0; i < GameHelper.vItemMap().size(); i++ )
		{
			ItemObject temp = (ItemObject) GameHelper.vItemMap().elementAt(i);
			if( temp == null || (temp.template.type == 11 && !nhatnr) )
			{
				continue;
			}
			// bo qua do cua nguoi khac
			if( temp.ownerId != CharHelper.charID() && temp.ownerId != -1 && temp.template.id != 77 )
			{
				continue;
			}
			int distance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), temp.x, temp.y);
			if( distance < minDistance )
			{
				min = temp;
				minDistance = distance;
			}
		}
		return min;
	}

	public ItemObject mincnn()
	{
		ItemObject temp, min = null;

		ItemList itemList = GameHelper.vItemMap();
		for( int i = 0; i < itemList.size(); i++ )
		{
			temp = (ItemObject) itemList.elementAt(i);
			int distance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), temp.x, temp.y);
			if( distance < nhatts && temp.template.id != -77 && temp.template.type == 10 )
			{
				min = temp;
				break;
			}
		}
		return min;
	}

	public Mob mobMinCanAttack()
	{
		Mob min = firstMobCanAttack();
		if( min != null )
		{
			for( int i = 0; i < GameHelper.vMob().size(); i++ )
			{
				Mob temp = (Mob) GameHelper.vMob().elementAt(i);

				if( temp == null )
				{
					continue;
				}
				else if( MobFreezer.status(temp) == 0 || MobFreezer.status(temp) == 1 )
				{
					continue;
				}
				else if( MobFreezer.hp(temp) <= 0 )
				{
					continue;
				}
				else if( MobFreezer.x(temp) <= 24 || MobFreezer.y(temp) <= 24 )
				{
					continue;// khong ke qui
				}
				else if( MobFreezer.isMobMe(temp) )
				{
					continue;
				}
				else
				{

					// lay khoang cach giua mobs vs char
					int distance1 = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(min), MobFreezer.y(min));
					int distance2 = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(temp), MobFreezer.y(temp));
					switch( typeAttack )
					{
						case 0:
							if( MobFreezer.levelBoss(temp) == 0 )
							{
								if( vecMobAttack.isEmpty() )
								{
									if( distance1 > distance2 )
									{
										min = temp;
									}
								}
								else
								{
									if( vecMobAttack.indexOf(i) != -1 )
									{
										if( distance1 > distance2 )
										{
											min = temp;
										}
									}
									else
									{
										continue;
									}

								}
								continue;
							}
							else
							{
								continue;
							}
						case 1:
							if( MobFreezer.levelBoss(temp) != 0 )
							{
								if( vecMobAttack.isEmpty() )
								{
									if( distance1 > distance2 )
									{
										min = temp;
									}
								}
								else
								{
									if( vecMobAttack.indexOf(i) != -1 )
									{
										if( distance1 > distance2 )
										{
											min = temp;
										}
									}
									else
									{
										continue;
									}

								}
								continue;
							}
							else
							{
								continue;
							}
						default:
							if( vecMobAttack.isEmpty() )
							{
								if( distance1 > distance2 )
								{
									min = temp;
								}
							}
							else
							{
								if( vecMobAttack.indexOf(i) != -1 )
								{
									if( distance1 > distance2 )
									{
										min = temp;
									}
								}
								else
								{
									continue;
								}

							}
							continue;
					}
				}
			}
			return min;
		}
		else
		{
			return null;
		}
	}

	public void move(int x, int y)
	{
		CharHelper.cX(x);
		CharHelper.cY(y);
		GameClient.gI().charMove();
	}

	public void nesq()
	{
		tudanh = false;
		isTansat = false;
		if( apick && isCanPickItem() )
		{
			isAttack = false;
			nhatitem = true;
			GameHelper.auto(0);
			autoPickItem();
		}
		else if( isCanAttackMob())
		{
			isPickItem = false;
			if( isAttack )
			{
				if( time() - tdAttack > 1000 )
				{
					isAttack = false;
					GameHelper.auto(0);
				}
			}
			if( !isAttack )
			{
				autoskill();
				CharHelper.focusManualTo(mobMinCanAttack());
				Camera.moveto(MobFreezer.x(CharHelper.mobFocus()), MobFreezer.y(CharHelper.mobFocus()));
				isAttack = true;
				tdAttack = time();
			}
			else
			{
				Mob temp = CharHelper.mobFocus();
				if( temp != null )
				{
					if( MobFreezer.status(temp) == 0 || MobFreezer.status(temp) == 1 )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else if( MobFreezer.hp(temp) <= 0 )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else if( MobFreezer.x(temp) <= 24 || MobFreezer.y(temp) <= 24 )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else if( MobFreezer.isMobMe(temp) )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else
					{
						switch( typeAttack )
						{
							case 0:
								if( MobFreezer.levelBoss(temp) == 0 )
								{
									if( !vecMobAttack.isEmpty() )
									{
										int id = GameHelper.vMob().indexOf(temp);
										if( vecMobAttack.indexOf(Integer.valueOf(id)) == -1 )
										{
											isAttack = false;
											GameHelper.auto(0);
										}
									}
									break;
								}
								else
								{
									isAttack = false;
									break;
								}
							case 1:
								if( MobFreezer.levelBoss(temp) != 0 )
								{
									if( !vecMobAttack.isEmpty() )
									{
										int id = GameHelper.vMob().indexOf(temp);
										if( vecMobAttack.indexOf(Integer.valueOf(id)) == -1 )
										{
											isAttack = false;
											GameHelper.auto(0);
										}
									}
									break;
								}
								else
								{
									isAttack = false;
									GameHelper.auto(0);
									break;
								}

							default:
								if( !vecMobAttack.isEmpty() )
								{
									int id = GameHelper.vMob().indexOf(temp);
									if( vecMobAttack.indexOf(Integer.valueOf(id)) == -1 )
									{
										isAttack = false;
										GameHelper.auto(0);
										break;
									}
								}
						}
					}
				}
				else
				{
					isAttack = false;
					GameHelper.auto(0);
				}
			}

		}
		else
		{
			GameHelper.auto(0);
			isPickItem = false;
			isAttack = false;
			if( tdChangeZone == 0 )
			{
				tdChangeZone = time();
			}
			if( checkOptions[2] && time() - tdChangeZone > 35000 )
			{
				if( !nKhu.equals("") )
				{
					String[] zoneIds = nKhu.split(";");
					if( zoneIds.length != 0 )
					{
						indexzone %= zoneIds.length;
						GameClient.gI().requestChangeZone(Integer.parseInt(zoneIds[indexzone].trim()), 0);

						if( ++indexzone == zoneIds.length )
						{
							indexzone = 0;
						}
						tdChangeZone = time();
					}
				}
			}

		}
	}

	public void nextMap(int index)
	{
		if( time() - timecmap > 500L )
		{
			timecmap = time();
			if( index < 0 || index >= GameHelper.goList().size() )
			{
				return;
			}
			try
			{
				MenuEntry tW = (MenuEntry) GameHelper.goList().elementAt(index);

				if( tW == null )
				{
					return;
				}

				int mapX = -50;
				if( CharHelper.cX() > tW.x )
				{
					mapX = 50;
				}
				int targetX = tW.x + mapX;
				short targetY = tW.y;
				if( !cmapv2 )
				{
					cmap(targetX, targetY);
				}
				else
				{
					cmapv2(targetX, targetY);
				}
				tW.menu.select(10);
				Sleep(250L);
			}
			catch( Exception ex )
			{
				// bo qua loi khi chuyen map
			}
		}
	}

	public void nhatngocc()
	{
		try
		{
			if( !isPickItem || time() - tdPickItem > tdnhat )
			{
				ItemObject temp = itemngoc();
				if( temp != null )
				{
					CharHelper.focusManualTo(temp);
					ItemObject focus = CharHelper.itemFocus();
					if( atnv2 )
					{
						int xm = CharHelper.cX();
						int ym = CharHelper.cY();
						int x = focus.x;
						int y = focus.y;
						int S1 = Geometry.distance(xm, ym, x, y);

						if( S1 < 180 )
						{
							move(x, y);
						}
					}
					GameHelper.doDoubleClickToObj(temp);
					isPickItem = true;
					tdPickItem = time();
					return;
				}
			}
			if( time() - tdPickItem > tdnhat )
			{
				isPickItem = false;
			}
		}
		catch( Exception e )
		{
			// bo qua loi khi nhat ngoc
		}
	}

	public void onDraw(Canvas canvas)
	{
		if( ok )
		{
			if( sb || tiaboss || hienhpboss || cNextMap || !khoamanhinh || settingAutoClick )
			{
				paint.setColor(Color.RED);
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setStyle(Paint.Style.STROKE);

				if( this.canvas == null )
				{

					this.canvas = canvas;
					giatribandau();
				}
				paint.setTextSize(myWidth / 160 * 3);
				paint.setFakeBoldText(true);

				if( cNextMap && !GameScreen.instance.locked )
				{
					for( int i = 0; i < btnNextMap.length; i++ )
					{
						if( btnNextMap[i] != null )
						{
							drawRectButton(btnNextMap[i], canvas);
						}
					}
				}

				paint.setTextSize(myWidth / 160 * 10);

				if( !khoamanhinh && !GameScreen.instance.locked )
				{

					venutcham(khinhcong, canvas);
					venutcham(dontho, canvas);
					venutcham(dichtrai, canvas);
					venutcham(dichphai, canvas);

					venutcham(gotoo, canvas);

					canvas.drawText("C", cs.x - myWidth / 101, cs.y, paint);
					canvas.drawText("B", bt.x - myWidth / 142, bt.y, paint);
					canvas.drawText(">", tang.x - myWidth / 120, tang.y, paint);
					canvas.drawText("<", giam.x - myWidth / 60, giam.y, paint);

					canvas.drawText("", myWidth / 2, myHeight / 4, paint);

					if( charAutoFocuscName != null )
					{
						paint.setColor(Color.YELLOW);
					}
					venutcham(giumuctieu, canvas);

					paint.setColor(Color.RED);
				}

				if( settingAutoClick )
				{
					if( listeningAutoClick )
					{
						venutcham(selectAtcl, canvas);
					}
					else if( listeningDellAtcl )
					{
						paint.setColor(Color.YELLOW);
						paint.setTextSize(myWidth / 320 * 10);

						Iterator it = vecAtcl.iterator();
						while( it.hasNext() )
						{
							ClickTarget ct = (ClickTarget) it.next();
							venutcham(ct, canvas);
							canvas.drawText("" + vecAtcl.indexOf(ct), ct.x - myWidth / 120, ct.y, paint);
						}
					}
					else
					{
						paint.setColor(Color.YELLOW);
						paint.setTextSize(myWidth / 320 * 10);

						Iterator it = vecAtcl.iterator();
						while( it.hasNext() )
						{
							ClickTarget ct = (ClickTarget) it.next();
							venutcham(ct, canvas);
							canvas.drawText("" + vecAtcl.indexOf(ct), ct.x - myWidth / 120, ct.y, paint);
						}
						paint.setColor(Color.RED);
						paint.setTextSize(myWidth / 160 * 10);

						canvas.drawText("+", addAtcl.x, addAtcl.y, paint);

						canvas.drawText("-", delAtcl.x, addAtcl.y, paint);
					}
				}
			}

			if( tiaboss || hienhpboss )
			{
				chiduong(canvas);
			}
		}
	}

	public void onPointerDragged(int x, int y)
	{
		dungcs = false;
		touch_x = x;
		touch_y = y;
		if( !khoamanhinh && !GameScreen.instance.locked )
		{
			DialogHelper.onPointerDragged(x, y);
		}
		else
		{
			if( settingAutoClick )
			{
				if( listeningAutoClick )
				{
					selectAtcl.x = x * ScreenScale.zoomLevel();
					selectAtcl.y = y * ScreenScale.zoomLevel();
				}
				else
				{
					DialogHelper.onPointerDragged(x, y);
				}
			}
			else
			{
				DialogHelper.onPointerDragged(x, y);
			}
		}
	}

	public void onPointerPressed(int x, int y)
	{
		dungcs = false;
		touch_x = x;
		touch_y = y;
		if( !khoamanhinh && !GameScreen.instance.locked )
		{
			if( chammanhinh(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
			{
				kiemtrachammanhinh(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel());
			}
			else
			{
				DialogHelper.onPointerPressed(x, y);
			}
		}
		else
		{
			if( settingAutoClick )
			{
				if( listeningAutoClick )
				{
					selectAtcl.x = x * ScreenScale.zoomLevel();
					selectAtcl.y = y * ScreenScale.zoomLevel();
				}
				else
				{
					if( addAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{

					}
					else if( delAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{

					}
					else
					{
						DialogHelper.onPointerPressed(x, y);
					}
				}
			}
			else
			{
				if( cNextMap && !GameScreen.instance.locked )
				{
					if( checkOnclick(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{
						DialogHelper.onPointerPressed(x, y);
					}
				}
				else
				{
					DialogHelper.onPointerPressed(x, y);
				}
			}
		}
	}

	public void onPointerReleased(int x, int y)
	{
		dungcs = true;
		touch_x = x;
		touch_y = y;
		if( !khoamanhinh && !GameScreen.instance.locked )
		{
			if( chammanhinh(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
			{
				dungcs(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel());
			}
			else
			{
				DialogHelper.onPointerReleased(x, y);
			}
		}
		else
		{
			if( settingAutoClick )
			{
				if( listeningAutoClick )
				{
					selectAtcl.x = x * ScreenScale.zoomLevel();
					selectAtcl.y = y * ScreenScale.zoomLevel();
					listeningAutoClick = false;
					SleepSetupView ssv = new SleepSetupView(selectAtcl);
					ssv.show();
				}
				else if( listeningDellAtcl )
				{
					Iterator it = vecAtcl.iterator();
					while( it.hasNext() )
					{
						ClickTarget ct = (ClickTarget) it.next();
						if( ct.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
						{
							vecAtcl.remove(ct);
							Toast.makeText(com.activity, "\u0110\u00e3 x\u00f3a m\u1ed9t \u0111i\u1ec3m", Toast.LENGTH_SHORT).show();
							break;
						}
					}
					listeningDellAtcl = false;

				}
				else
				{
					if( addAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{
						listeningAutoClick = true;
					}
					else if( delAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{
						if( vecAtcl.size() > 0 )
						{
							listeningDellAtcl = true;
						}
					}
					else
					{
						DialogHelper.onPointerReleased(x, y);
					}
				}
			}
			else
			{
				DialogHelper.onPointerReleased(x, y);
			}
		}
	}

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
                Fonts.tahoma_7_yellow.drawString(g_, String.valueOf(GameCanvas.fps), 0, 0, 0);
            }
            if (ok) {
                if (hienhpboss) {
                    drawboss(g_);
                }
                if (GameCanvas.currentDialog == null && !GameCanvas.panel.isShow) {
                    if (ttsp) {
                        // kcach is the x of the pet column. It is 120 when the master column
                        // occupies x = 25, and 25 when the pet column is drawn alone.
                        kcach = 120;
                    } else {
                        kcach = 25;
                    }
                    // && binds tighter than ||, so this reads as ttsp || (ttdt && havePet).
                    if (ttsp || ttdt && ActionTarget.myChar().havePet) {
                        String Map = GameMap.mapName + " khu " + GameMap.zoneId;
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
                            String ls2 = "TL: " + Math.round(ActionTarget.myPet().stamina * 100.0F / ActionTarget.myPet().maxStamina) + "%";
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
            if (mob == null || MobFreezer.status(mob) == 0 || MobFreezer.status(mob) == 1 ||
                    MobFreezer.hp(mob) <= 0 || MobFreezer.x(mob) <= 24 || MobFreezer.y(mob) <= 24 || MobFreezer.isMobMe(mob)) {
                continue;
            }

            boolean check_boss = false;
            if (0 == 0) {
                // Only this branch can run because 0 == 0 is constant. It accepts non-boss mobs
                // (levelBoss 0) when vecMobAttack is empty or lists this mob's index. indexOf(i)
                // compares against the boxed loop index, so vecMobAttack holds positions in vMob,
                // not Mob objects.
                if (MobFreezer.levelBoss(mob) == 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
                    check_boss = true;
                }
            } else if (0 == 1) {
                if (MobFreezer.levelBoss(mob) != 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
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
                    if (CharHelper.cName(cm).equalsIgnoreCase(z.bossName)) {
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

/**
 * Background loop. Each pass either handles the logged-out state or applies each enabled feature,
 * then sleeps 100 ms. Exceptions inside a pass are swallowed and the loop carries on.
 */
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
                                    while (!CharHelper.cName().equals("") && GameMap.zoneId != khu) {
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

                                if (Feature.isOn(4387) && bando && !tsv22) {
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
                        khu = GameMap.zoneId;

                        CharHelper.cspeed(cSpeed);

                        if (typeBuff == 0 || typeBuff == 1)
                            abf();

                        if (kmapz) {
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
                            mapht = GameMap.mapName;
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
                        if (Camera.getInstance().dangerChar != null && canhbao) {
                            if (!GameCanvas.alarmOn) {
                                GameCanvas.alarmOn = true;
                                SoundPlayer.instance().play(GameMap.alertSound);
                            }
                            SoundPlayer.instance().loop();
                            sleep300();
                        }

                        // The alarm stops only when the stored isPlaySound value is neither -1 nor
                        // 1.
                        if (Rms.getInt("isPlaySound") != -1 && Rms.getInt("isPlaySound") != 1 && Camera.getInstance().dangerChar == null && canhbao && GameCanvas.alarmOn) {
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
                                if (GameMap.teleport != null) {
                                    mapIDxdh = MapHelper.mapID();
                                    Sleep(0);
                                    GameMap.teleport = null;
                                }

                            }
                        }
                        if (dark) {
                            if (!Camera.getInstance().darkMode) {
                                Camera.getInstance().switchDark();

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

    public void runAutoDonateBean()
    {
        try
        {
    		// Beans are refilled at most every 10 s and only at home. Picking starts when the bag
    		// holds fewer than 10 or the box fewer than 20.
    		if (Atdt[2] && MapHelper.isHome() && time() - disTimePickingBean > 10000)
    		{
    			NpcController.getInstance().requestAction((byte) 2);
    			if (CharHelper.countBeanInBag() < 10 || CharHelper.countBeanInBox() < 20)
    				pickingBeans();
    			disTimePickingBean = time();
    		}

            if (Atdt[1] && CharHelper.countBeanInBox() > 0)
            {
                for (int i = 0; i < GameHelper.vClanMessage().size(); i++)
                {
                    ClanMessage mess = (ClanMessage) GameHelper.vClanMessage().elementAt(i);
                    // Messages whose player name contains our own name are skipped. Donation stops
                    // once received reaches maxReceive.
                    if (mess != null && mess.playerName.trim().indexOf(CharHelper.cName().trim()) == -1)
                    {
                        if (mess.received < mess.maxReceive)
                        {
                            GameClient.gI().clanDonate(mess.id);
                            ChatLog.addInfo("Cho đậu " + mess.playerName + " [" + mess.received + "/" + mess.maxReceive + "]", 0);
                            Sleep(50);
                        }
                    }
                }
            }
        } catch (Exception e)
        {
        }
    }

    public void runAutoFocus()
    {
        // Refocus only when a target name is set, the current focus is missing or someone else,
        // and kiemtranv accepts the name. The cached charAutoFocus is reused while it is still in
        // Camera.chars, otherwise it is looked up by name again.
        if (charAutoFocuscName != null && (CharHelper.charFocus() == null
                || CharHelper.charFocus() != null && !CharHelper.charFocuscName().equals(charAutoFocuscName)) && kiemtranv(charAutoFocuscName))
        {
            if (Camera.characters.contains(charAutoFocus))
            {
                CharHelper.focusManualTo(charAutoFocus);
            } else
            {
                charAutoFocus = timmt(charAutoFocuscName);
                CharHelper.focusManualTo(charAutoFocus);
            }
        }
    }

    public void runLookPosition()
    {
        if (lookPosition)
        {
            if (ActionTarget.myChar().stunned || ActionTarget.myChar().frozen ||
                    ActionTarget.myChar().isBusy() || ActionTarget.myChar().sleeping)
                return;

            // Death or a map change ends the position lock unless alogin is set. The speed saved
            // by "kvt" is restored.
            if (CharHelper.cHP() <= 0 || look_map != MapHelper.mapID())
            {
                if (!alogin)
                {
                    cSpeed = oldSpeed;
                    lookPosition = false;
                    ChatLog.addInfo("Đã tắt khoá vị trí", 0);
                }

            } else
            {
                if (CharHelper.cX() != look_x || CharHelper.cY() != look_y)
                {
                    // Returning waits while items are being picked, then 2 s more. The character
                    // walks when atnn is off and the spot is within 180 px horizontally, otherwise
                    // it uses Camera.moveto.
                    while (nhatitem)
                    {
                        sleep500ms();
                    }
                    sleep2s();
                    int to_x = look_x;
                    int to_y = look_y;
                    if (!atnn &&Math.abs(CharHelper.cX() - to_x) <= 180)
                        move(to_x, to_y);
                    else Camera.moveto(to_x, to_y);

                }
            }
        }
    }

    public void runShowContent()
    {
        if (strInfo != null && time() - disTimeShow > 900000)
        {
            ChatLog.addInfo(strInfo, 0);
            disTimeShow = time();
        }
    }

    public void setZoomLevel(int w, int h)
    {
        // A missing or non-numeric "zoom" value makes parseInt throw.
        int zoom = Integer.parseInt(RmsStorage.loadRMSString("zoom"));
        // 0 and 5 pick the zoom level from the screen size
        if (zoom == 0 || zoom == 5)
        {
            // 1920x1080 gives zoom 4, and a stays 0 so the later checks fail. 1080x1920 gives
            // a=360, b=640 and zoom 3. 800x480 gives zoom 2. Smaller screens keep the previous
            // zoomLevel.
            int a = 0, b = w;
            if (w >= 1280 && h >= 960)
            {
                ScreenScale.zoomLevel = 4;
            } else
            {
                a = w;
                b = h;
                if (w >= 1280 && h >= 960)
                {
                    a = w / 4;
                    b = h / 4;
                    ScreenScale.zoomLevel = 4;
                }
            }

            if (a >= 720 && b >= 960)
            {
                a /= 3;
                b /= 3;
                ScreenScale.zoomLevel = 3;
            } else
            {
                if (a >= 960 && b >= 720)
                {
                    a /= 3;
                    b /= 3;
                    ScreenScale.zoomLevel = 3;
                }
            }

            if (a > 400 && b > 600)
            {
                ScreenScale.zoomLevel = 2;
            } else
            {
                if (a > 600 && b > 400)
                {
                    ScreenScale.zoomLevel = 2;
                }
            }
        } else
        {
            ScreenScale.zoomLevel = zoom;
        }
    }

    public void tansat()
    {
        tudanh = false;
        isnesq = false;

        // With apick on, picking up items always comes before attacking.
        if (apick && isCanPickItem())
        {
            isAttack = false;
            GameHelper.auto(0);
            nhatitem = true;
            autoPickItem();
        }
        else if (isCanAttackMob())
        {
            isPickItem = false;
             // An attack is given up after tdTs ms, or after 400 ms with fastAttack on. The next
             // pass then picks a new mob.
             if (isAttack && time() - tdAttack >
                    (!GameState.current.fastAttack ? tdTs : 400))
            {
                isAttack = false;
                GameHelper.auto(0);
            }

            if (!isAttack)
            {
               autoskill();
                Mob mobAttack = mobMinCanAttack();
                CharHelper.focusManualTo(mobAttack);
                // With tsv2 on, the character first moves to the mob when it is more than 50 px
                // away on either axis.
                if (CharHelper.mobFocus() != null && tsv2)
                {
                    if (Math.abs(CharHelper.cX() - MobFreezer.x(CharHelper.mobFocus())) > 50 || Math.abs(CharHelper.cY() - MobFreezer.y(CharHelper.mobFocus())) > 50)
                    {                        int to_x = MobFreezer.x(CharHelper.mobFocus());
                        int to_y = MobFreezer.y(CharHelper.mobFocus());
                        gI().move(to_x, to_y);
                    }
                }                GameHelper.doDoubleClickToObj(mobAttack);
                nhatitem = false;
                isAttack = true;
                tdAttack = time();
            } else
            {
                Mob mob = CharHelper.mobFocus();
                // The focused mob is kept only if its status is neither 0 nor 1, its hp is above
                // 0, both coordinates are above 24 and it is not the player's own mob. Otherwise
                // it is dropped.
                if (mob != null && MobFreezer.status(mob) != 0
                        && MobFreezer.status(mob) != 1
                        && MobFreezer.hp(mob) > 0
                        && MobFreezer.x(mob) > 24
                        && MobFreezer.y(mob) > 24
                        && !MobFreezer.isMobMe(mob))
                {
                    // typeAttack 0 skips bosses (levelBoss != 0), 1 keeps only bosses, and any
                    // other value takes every mob. A non-empty vecMobAttack further limits targets
                    // to the listed vMob indices, boxed as Integer.
                    switch (typeAttack)
                    {
                        case 0:
                            if (MobFreezer.levelBoss(mob) != 0)
                            {
                                isAttack = false;
                            }
                            else
                            {
                                if (!vecMobAttack.isEmpty())
                                {
                                    int index = GameHelper.vMob().indexOf(mob);
                                    if (vecMobAttack.indexOf(Integer.valueOf(index)) == -1)
                                    {
                                        isAttack = false;
                                        GameHelper.auto(0);
                                    }
                                }
                            }
                            break;
                        case 1:
                            if (MobFreezer.levelBoss(mob) == 0)
                            {
                                isAttack = false;
                                GameHelper.auto(0);
                            } else if (!vecMobAttack.isEmpty())
                            {
                                int index = GameHelper.vMob().indexOf(mob);
                                if (vecMobAttack.indexOf(Integer.valueOf(index)) == -1)
                                {
                                    isAttack = false;
                                    GameHelper.auto(0);
                                }
                            }
                            break;
                        default:
                            if (!vecMobAttack.isEmpty())
                            {
                                int index = GameHelper.vMob().indexOf(mob);
                                if (vecMobAttack.indexOf(Integer.valueOf(index)) == -1)
                                {
                                    isAttack = false;
                                    GameHelper.auto(0);
                                }
                            }
                            break;
                    }
                } else
                {
                    isAttack = false;
                    GameHelper.auto(0);
                }

            }
        }
        else
        {
            GameHelper.auto(0);
            isPickItem = false;
            isAttack = false;

            // The idle clock starts on the first idle pass, so the first zone change waits the
            // full 35 s.
            if (tdChangeZone == 0)
            {
                tdChangeZone = time();
            }
            // Zone rotation only runs after 35 s with nothing to pick or attack. nKhu is a
            // ";"-separated list of zone numbers, e.g. "2;5;7". indexzone steps 0, 1, 2 and then
            // wraps to 0. A non-numeric entry makes parseInt throw.
            if (checkOptions[2] && time() - tdChangeZone > 35000 && !nKhu.equals(""))
            {
                String[] zones = nKhu.split(";");
                if (zones.length != 0)
                {
                    indexzone %= zones.length;
                    GameClient.gI().requestChangeZone(Integer.parseInt
                            (zones[indexzone].trim()), 0);
                    indexzone++;
                    if (indexzone == zones.length)
                    {
                        indexzone = 0;
                    }
                    tdChangeZone = time();
                }

            }
        }
    }

    public void tb()
    {
        if (tdTb == 0)
        {
            // Starting the timer 895000 ms in the past makes the first notice go out about 5 s
            // after the first call (900000 - 895000 = 5000 ms). After that it goes out every 900
            // s.
            tdTb = time() - 895000;
        } else if (time()
                - tdTb > 900000) //900s
        {
            String notice = SkillThread.tb();
            tdTb = time();
            GameHelper.chatVip(notice);
            ChatLog.addInfo(notice, 0);
        }
    }

    public String trangthai(boolean trangthai)
    {
        String s = "Đang bật";
        if (!trangthai)
        {
            s = "Đang tắt";
        }

        return s;
    }

    public void tudanh()
    {
        if (CharHelper.charFocus() != null)
        {
            danhnguoi();
        }
        if (CharHelper.mobFocus() != null)
        {
            danhquai();
        }
        // With no target at all, lastSkillTime is reset to now.
        if (CharHelper.charFocus() == null && CharHelper.mobFocus() == null)
        {
            SkillThread.t = time();
        }

    }

    /**
     * Parses s from index to its end. On failure s is sent as chat and 0 is returned.
     */
    public int tvso(int index, String s)
    {
        int re = 0;
        try
        {
            re = Integer.parseInt(s.substring(index, s.length()));
        } catch (Exception ex)
        {
            GameClient.gI().chat(s);
        }
        return re;
    }

    public long tvso2(int index, String s)
    {
        long re = 0;
        try
        {
            re = Long.parseLong(s.substring(index, s.length()));
        } catch (Exception ex)
        {
            GameClient.gI().chat(s);
        }
        return re;
    }

    public void updateBtnNextMap()
    {
        // Locked maps leave a null slot, so button i still matches vGo index i. y only advances
        // for buttons that are created, so the first one sits at myHeight/10 + b + 10.
        btnNextMap = new MapButton[GameHelper.goList().size()];
        int b = myHeight / 10;
        int a = myWidth / 5;
        int x = 50, y = myHeight / 10;
        for (int i = 0; i < btnNextMap.length; i++)
        {
            try
            {
                MenuEntry waypoint =
                        (MenuEntry) GameHelper.goList().elementAt(i);
                if (isLockMap(waypoint.label.lines[0]))
                {
                    continue;
                }

                btnNextMap[i] = new MapButton(waypoint.label.lines[0], x,
                        y += b + 10, a, b);
            } catch (Exception e)
            {
            }
        }
    }

    public void venutcham(ClickTarget ct, Canvas g)
    {
        // Three circles with radii r, r-1 and r-2 draw a ring 3 px thick.
        g.drawCircle(ct.x, ct.y, ct.r, paint);
        g.drawCircle(ct.x, ct.y, ct.r - 1, paint);
        g.drawCircle(ct.x, ct.y, ct.r - 2, paint);
    }
    public void virus()
    {
        ClickTarget ct = new ClickTarget("Virus",
                "Hunter77", time());
        vecBoss.addElement(ct);
    }

    public void xaddChat(String s)
    {
        addChat("[" + cbvh + "] " + s);
    }
    public void xaddChat(String s, boolean flag)
    {
        addChat("[" + cbvh + "] " + s + (flag ? ": Bật" : ": Tắt"));
    }
    /**
     * Returns true only when s is not a known command, and false once it has been handled.
     */
    public boolean xchat(String s)
    {
        boolean unknown = false;
        int skillNumber = cNum(s, "skill");
        // -1 from cNum is treated as "not a skill command". Skill numbers are 1-based, so "skill
        // 1" toggles slot 0.
        if (skillNumber != -1)
        {
            if (skillNumber <= 0 || skillNumber > GameHelper.arrOnScreenSkill().length)
                DialogHelper.startOKDlg("Skill không tồn tại!");
            else
            {
                Skill skill = GameHelper.arrOnScreenSkill()[skillNumber - 1];
                if (skill == null)
                    DialogHelper.startOKDlg("Skill không tồn tại!");
                else
                {
                    String skName = "Auto Skill " + skill.template.name;
                    autoUseSkill[skillNumber - 1] =
                    !autoUseSkill[skillNumber - 1];
                    xaddChat(skName, autoUseSkill[skillNumber - 1]);
                }
            }
        } else
        if (s.equals("kvt"))
        {
            lookPosition = !lookPosition;
            xaddChat("Khoá vị trí", lookPosition);
            if (lookPosition)
            {
                // Locking saves the current speed, sets cSpeed to 0 and records the spot and map
                // to return to.
                oldSpeed = cSpeed;
                cSpeed = 0;
                look_x = CharHelper.cX();
                look_y = CharHelper.cY();
                look_map = MapHelper.mapID();
            } else
                cSpeed = oldSpeed;

        } else
        if (s.equals("cmap"))
        {
            cNextMap = !cNextMap;
            if (cNextMap)
            {
                khoamanhinh = true;
                settingAutoClick = false;
            }
        } else
        if (s.equals("xdh"))
        {
            xdh = !xdh;
            addChat("[" + cbvh + "] Xoá địa hình: " + trangthai(xdh));
            // The terrain setting is stored as "1" or "0". Turning it off reloads the tile map and
            // clears mapIDxdh.
            if (xdh)
                RmsStorage.saveRMSString("xdh", "1");
            else
                RmsStorage.saveRMSString("xdh", "0");
            if (!xdh)
            {
                GameMap.reload();
                mapIDxdh = 0;
            }
        } else
        if (s.equals("atd"))
        {
            timeck = time();
            atd = !atd;
            xaddChat("Auto up đệ tử ", atd);
        } else
        if (s.equals("anitem"))
        {
            removeItem = !removeItem;
            xaddChat("Ẩn Item", removeItem);
        } else
        if (s.equals("annguoi"))
        {
            // The focused player's name is captured before hiding is toggled, with "Hunter77" used
            // when nothing is focused.
            if (CharHelper.charFocus() != null)
            {
                tennv = CharHelper.charFocuscName();
            } else
            {
                tennv = "Hunter77";
            }
            removeChar = !removeChar;
            xaddChat("Ẩn Người Chơi", removeChar);
        } else
        if (s.equals("anquai"))
        {
            removeMob = !removeMob;
            xaddChat("Ẩn Quái", removeMob);
        } else
        if (s.equals("sb"))
        {
            sb = !sb;
            xaddChat("Săn Boss", sb);
        } else
        {
            unknown = true;
        }
        return unknown;
    }

    /**
     * Restores every setting from stored strings. Any failure, such as a missing key or a value
     * that does not parse as a number, rewrites all keys with defaults and loads again. One bad
     * value therefore resets every setting, not only that one.
     */
    public static void loadData() {
        try {
            String[] parts = RmsStorage.loadRMSString("vecCheck").split(";");
            int i;
            for (i = 0; i < checkOptions.length; i++) {
                // Only as many flags as were stored are read. Flags past the end of a shorter
                // string keep their current value: "1;0" against four flags sets checkOptions[0] and
                // checkOptions[1] and leaves checkOptions[2] and checkOptions[3] untouched.
                if (i >= 0 && i < parts.length) {
                    checkOptions[i] = parts[i].equals("1");
                }
            }

            parts = RmsStorage.loadRMSString("vecAtdt").split(";");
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
            antb = checkOptions[0];
            sb = checkOptions[1];

            // Stored as "type;seconds;hp;mp". The second field is in seconds, so "2;30;100;100"
            // gives timeAutoBuff = 30000 ms. Fewer than four fields throws and resets all
            // settings.
            String[] buffParts = RmsStorage.loadRMSString("tgBuff").split(";");
            typeBuff = Integer.parseInt(buffParts[0]);
            timeAutoBuff = Long.parseLong(buffParts[1]) * 1000L;
            Hpmin = Integer.parseInt(buffParts[2]);
            Kimin = Integer.parseInt(buffParts[3]);

            //Load setting type atc skills
            typeAttack = Integer.parseInt(RmsStorage.loadRMSString("TypeAttack"));
            //Load setting pickdelay
            tdnhat = Integer.parseInt(RmsStorage.loadRMSString("tdNhat"));
            ttnl = Integer.parseInt(RmsStorage.loadRMSString("ttnl"));
            nhatts = Integer.parseInt(RmsStorage.loadRMSString("tdNhatts"));
            nName = RmsStorage.loadRMSString("nName");
            tdchat = Integer.parseInt(RmsStorage.loadRMSString("tdChat"));
            tddau = Integer.parseInt(RmsStorage.loadRMSString("tdDau"));
            tdbd = Integer.parseInt(RmsStorage.loadRMSString("tdBd"));
            tdTs = Integer.parseInt(RmsStorage.loadRMSString("tdTs"));
            apick = RmsStorage.loadRMSString("pickWhileAttack").equals("1");
            ganskill = RmsStorage.loadRMSString("ganskill").equals("1");
            adanh = RmsStorage.loadRMSString("adanh").equals("1");
            adanhxa = RmsStorage.loadRMSString("adanhxa").equals("1");
            canhbao = RmsStorage.loadRMSString("canhbao").equals("1");
            gsk = RmsStorage.loadRMSString("gsk").equals("1");
            atnv2 = RmsStorage.loadRMSString("atnv2").equals("1");
            tsv22 = RmsStorage.loadRMSString("tsv2").equals("1");
            cmapv2 = RmsStorage.loadRMSString("cmapv2").equals("1");
            ttsp = RmsStorage.loadRMSString("ttsp").equals("1");
            ttdt = RmsStorage.loadRMSString("ttdt").equals("1");
            hoiskill = RmsStorage.loadRMSString("hoiskill").equals("1");
            idnpc = RmsStorage.loadRMSString("idnpc").equals("1");
            showfps = RmsStorage.loadRMSString("showfps").equals("1");
            skillgoc = RmsStorage.loadRMSString("skillgoc").equals("1");
            anho = RmsStorage.loadRMSString("anho").equals("1");
            dark = RmsStorage.loadRMSString("dark").equals("1");
            nhatnr = RmsStorage.loadRMSString("nhatnr").equals("1");
            sdark = RmsStorage.loadRMSString("sdark").equals("1");
            attnl = RmsStorage.loadRMSString("attnl").equals("1");
            ahsnm = RmsStorage.loadRMSString("ahsnm").equals("1");
            fpscao = RmsStorage.loadRMSString("fpscao").equals("1");
            atn = RmsStorage.loadRMSString("anhat").equals("1");
            xhq = RmsStorage.loadRMSString("xhq").equals("1");
            xdh = RmsStorage.loadRMSString("xdh").equals("1");
            rkhu = RmsStorage.loadRMSString("rkhu").equals("1");
            neboss = RmsStorage.loadRMSString("neboss").equals("1");
            tsall = RmsStorage.loadRMSString("tsall").equals("1");
            antk = RmsStorage.loadRMSString("antk").equals("1");
            xtb = RmsStorage.loadRMSString("xtb").equals("1");
            typeAtcl = Integer.parseInt(RmsStorage.loadRMSString("TypeAtcl"));

            nKhu = RmsStorage.loadRMSString("vecKhu");
            nVp = RmsStorage.loadRMSString("vecVp");
            ntboss = RmsStorage.loadRMSString("vecBoss");

            xchatvip = Integer.parseInt(RmsStorage.loadRMSString("tdTB"));
            timeCountInfoItem = Integer.parseInt(RmsStorage.loadRMSString("tdTimeCount"));
            // Stored in seconds: the default "3600" becomes 3600000 ms, the same as the field's
            // initial value.
            tdThuDau = Long.parseLong(RmsStorage.loadRMSString("tdThuDau")) * 1000L;
            // game speed settings
            speedGame = Integer.parseInt(RmsStorage.loadRMSString("tdGame"));
            cSpeed = Integer.parseInt(RmsStorage.loadRMSString("tdS"));
            // An empty stored value splits into a one-element array holding an empty string, so
            // the length check in atc still passes.
            Atcs = RmsStorage.loadRMSString("vecAtc").split(";");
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

        GameClient.gI().openMenu(29);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().menu(29, 0, 0);
        sleep1kk();
        GameClient.gI().openMenu(29);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().openMenu(29);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().menu(29, 2, 0);
        sleep1kk();
        GameClient.gI().openMenu(29);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().menu(29, 3, 0);
        sleep1kk();
        GameClient.gI().openMenu(29);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().menu(29, 4, 0);
        sleep1kk();
        GameClient.gI().openMenu(29);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().menu(29, 5, 0);
        sleep1kk();
        GameClient.gI().openMenu(29);
        sleep1kk();
        GameClient.gI().menu(29, 1, 0);
        sleep1kk();
        GameClient.gI().menu(29, 6, 0);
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
                        Skill skill = GameHelper.arrOnScreenSkill()[i];
                        if (skill != null) {
                            GameHelper.doUseSkill(skill);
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
        for (i = 0; i < checkOptions.length; i++) {
            st += "0;";
        }
        RmsStorage.saveRMSString("vecCheck", st.substring(0, st.length() - 1));

        for (i = 0; i < Atdt.length; i++) {
            st += "0;";
        }
        RmsStorage.saveRMSString("vecAtdt", st.substring(0, st.length() - 1));

        // Same layout loadData expects: type 2, buff interval 0 seconds, HP and MP thresholds 100.
        RmsStorage.saveRMSString("tgBuff", "2;0;100;100");

        RmsStorage.saveRMSString("TypeAttack", "0");
        RmsStorage.saveRMSString("tdNhat", "750");
        RmsStorage.saveRMSString("ttnl", "0");
        RmsStorage.saveRMSString("zoom", "5");
        RmsStorage.saveRMSString("tdNhatts", "500");
        RmsStorage.saveRMSString("tdChat", "3500");
        RmsStorage.saveRMSString("tdDau", "200");
        RmsStorage.saveRMSString("tdBd", "200");
        RmsStorage.saveRMSString("tdTs", "5000");
        RmsStorage.saveRMSString("nName", cbvh);
        RmsStorage.saveRMSString("ganskill", "0");
        RmsStorage.saveRMSString("adanh", "1");
        RmsStorage.saveRMSString("adanhxa", "0");
        RmsStorage.saveRMSString("canhbao", "0");
        RmsStorage.saveRMSString("gsk", "1");
        RmsStorage.saveRMSString("atnv2", "0");
        RmsStorage.saveRMSString("tsv2", "0");
        RmsStorage.saveRMSString("cmapv2", "1");
        RmsStorage.saveRMSString("ttdt", "0");
        RmsStorage.saveRMSString("hoiskill", "1");
        RmsStorage.saveRMSString("idnpc", "0");
        RmsStorage.saveRMSString("showfps", "0");
        RmsStorage.saveRMSString("ttsp", "0");
        RmsStorage.saveRMSString("skillgoc", "0");
        RmsStorage.saveRMSString("anho", "0");
        RmsStorage.saveRMSString("dark", "0");
        RmsStorage.saveRMSString("nhatnr", "0");
        RmsStorage.saveRMSString("sdark", "0");
        RmsStorage.saveRMSString("attnl", "0");
        RmsStorage.saveRMSString("ahsnm", "0");
        RmsStorage.saveRMSString("fpscao", "0");
        RmsStorage.saveRMSString("anhat", "1");
        RmsStorage.saveRMSString("xhq", "0");
        RmsStorage.saveRMSString("xdh", "0");
        RmsStorage.saveRMSString("rkhu", "0");
        RmsStorage.saveRMSString("neboss", "0");
        RmsStorage.saveRMSString("tsall", "0");
        RmsStorage.saveRMSString("antk", "0");
        RmsStorage.saveRMSString("xtb", "0");
        RmsStorage.saveRMSString("pickWhileAttack", "1");
        RmsStorage.saveRMSString("TypeAtcl", "0");

        RmsStorage.saveRMSString("vecBoss", "");
        RmsStorage.saveRMSString("vecKhu", "10;11;12");
        RmsStorage.saveRMSString("vecVp", "15");

        RmsStorage.saveRMSString("tdTB", "2");
        RmsStorage.saveRMSString("tdGame", "0");
        RmsStorage.saveRMSString("tdS", "8");
        RmsStorage.saveRMSString("tdTimeCount", "15");
        // Seconds; loadData multiplies by 1000.
        RmsStorage.saveRMSString("tdThuDau", "3600");

        RmsStorage.saveRMSString("vecAtc", "");
    }

    public static void sleep100() {
        Sleep(100L);
    }

    public static void sleep10s() {
        Sleep(10000L);
    }

    public static void sleepTdbd() {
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

    public static void sleep2s() {
        Sleep(2000L);
    }

    public static void sleep450() {
        Sleep(450L);
    }

    public static void sleep5ms() {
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
        DialogHelper.startOKDlg(message);
    }

    /**
     * Runs only when the interval has elapsed, the bag holds no beans and the camera is not
     * locked. tdlt is called again afterwards only if this call enabled effect 4387. timethudau
     * advances only when the effect is active, so a failed activation retries on the next call.
     */
    public static void thudau() {
        if (time() - timethudau > tdThuDau && CharHelper.countBeanInBag() == 0 && !Camera.getInstance().isLocked()) {
            boolean effectActive = Feature.isOn(4387);
            if (!effectActive) {
                ActionTarget myChar = ActionTarget.myChar();
                if (myChar.checktdlt()) {
                    myChar.tdlt();
                    sleep2s();
                }
            }
            if (Feature.isOn(4387)) {
                NpcController.getInstance().harvestBeans();
                sleep2s();
                if (!effectActive) {
                    ActionTarget.myChar().tdlt();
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
    public static ActionTarget timmt(String name) {
        for (int i = 0; i < Camera.characters.size(); i++) {
            ActionTarget character = (ActionTarget) Camera.characters.elementAt(i);
            if (character.name.equals(name)) {
                return character;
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
                if (System.currentTimeMillis() - info.lastUseTime > info.cooldown) {
                    // Get the last selected skill
                    Skill lastSkill = Camera.getInstance().selectedSkill;

                    // Use TNL skill
                    dangttnl = true;
                    GameHelper.doUseSkill(info);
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
                        GameHelper.chonskill(lastSkill);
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
        for (int m = 0; m < GameHelper.vItemMap().size(); m++) {
            ((ItemObject) GameHelper.vItemMap().elementAt(m)).update();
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
        for (int i = 0; i < GameHelper.vCharInMap().size(); i++) {
            ActionTarget other = (ActionTarget) GameHelper.vCharInMap().elementAt(i);

            if (!ActionTarget.myChar().isAlly(other) && other.name.indexOf(tennv) == -1) {
                other.hidden = true;
                other.hideInfo = true;
            } else {
                other.hidden = false;
                other.hideInfo = false;
            }
        }
    }

    public void RemoveItem() {
        for (int xItem = 0; xItem < GameHelper.vItemMap().size(); xItem++) {
            GameHelper.vItemMap().removeElementAt(xItem);
            xItem--;
        }
    }

    public void RemoveMob() {
        for (int i = 0; i < GameHelper.vMob().size(); i++) {
            GameHelper.vMob().removeElementAt(i);
            i--;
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
            if ((CharHelper.cHP() < Hpmin || CharHelper.cMP() < Kimin) && time() - tdBuff > 200L) {
                GameHelper.doUseHP();
                tdBuff = time();
            }
        } else if (timeAutoBuff > 0L && CharHelper.cHP() > 0 && time() - tdBuff > timeAutoBuff) {
            GameHelper.doUseHP();
            tdBuff = time();
        }
    }


    public void addCharInfo(String property, int idMessage, final ActionTarget cChar, boolean isServerMessage) {
        // Messages about the own character are skipped. cChar must already have a chatPopup.
        if (!cChar.equals(CharHelper.myCharz())) {
            cChar.chatPopup.addMessage(property, idMessage, null,
                    isServerMessage);
        }
    }

    public void addChat(String text) {
        if (CharHelper.myCharz().chatPopup == null) {
            CharHelper.myCharz().chatPopup = new ChatPopup();
        }
        CharHelper.myCharz().chatPopup.addMessage(text, 0, null, false);
    }


    public void atc() {
        if (atc && Atcs != null && Atcs.length != 0 && time() - tdAtc > tdchat) {
            GameClient.gI().chat(Atcs[indexAtc]);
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
        if (ActionTarget.myChar().havePet && ActionTarget.myPet().petStatus != 0 && GameMap.mapId != 0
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
                GameClient client = GameClient.gI();
                ItemList emptyList = new ItemList(null);
                GameHelper.chondam();
                int typeNewAttack = 1;

                client.sendPlayerAttack(selectedMob, emptyList, typeNewAttack);
                Sleep(500L);
                // Puts back the skill that was selected before the attack.
                if (currentSkill != null) {
                    GameHelper.chonskill(currentSkill);
                }
            }
            Sleep(1500L);
            // Uses the HP item twice, 1.5 s after the attack or right away when adanh is off.
            GameHelper.doUseHP();
            GameHelper.doUseHP();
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
            if (!isPickItem || time() - tdPickItem > tdnhat) {
                ItemObject closestItem = minItemMapBelongMe();
                if (closestItem != null) {
                    CharHelper.focusManualTo(closestItem);
                    ItemObject focusedItem = CharHelper.itemFocus();

                    if (atnv2) {
                        int charX = CharHelper.cX();
                        int charY = CharHelper.cY();
                        int itemX = focusedItem.x;
                        int itemY = focusedItem.y;
                        // Moves to the item only when it is closer than 180 units.
                        if (Geometry.distance(charX, charY, itemX, itemY) < 180) {
                            move(itemX, itemY);
                        }
                    }

                    GameHelper.doDoubleClickToObj(closestItem);
                    isPickItem = true;
                    tdPickItem = time();
                    return;
                }
            }
            // Clears the pending flag once tdnhat ms pass without a new pick.
            if (time() - tdPickItem > tdnhat) {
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
        ClickTarget boss = new ClickTarget(bossData[0], bossData[1], time());
        vecBoss.addElement(boss);
    }
}
