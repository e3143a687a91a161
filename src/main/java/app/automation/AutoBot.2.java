package app.automation;

import d.NpcData;
import f.ActionTarget;
import f.Camera;
import f.Mob;
import h.GameClient;

import j.ItemList;
import java.util.Vector;

public class AutoBot extends Thread {
    public static String[] Atcs;
    public static boolean aad;
    public static boolean abh;
    public static boolean abt;
    public static boolean acn;
    public static boolean agx;
    public static boolean ahs;
    public static boolean ahsnm;
    public static boolean akok;
    public static boolean akokrun;
    public static boolean amdcs;
    public static boolean anho;
    public static boolean anid;
    public static boolean annpc;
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
    public static int cSpeed;
    public static boolean canhbao;
    public static String cbvh;
    public static int charidautoclan;
    public static int charidautogd;
    public static boolean chenkhu;
    public static int ck;
    public static boolean cmapv2;
    public static boolean dark;
    public static boolean dk;
    public static boolean fake1;
    public static int fake1body;
    public static int fake1head;
    public static int fake1ht;
    public static int fake1leg;
    public static boolean fpscao;
    public static boolean ganskill;
    public static boolean gsk;
    public static boolean hoiskill;
    public static boolean idnpc;
    public static boolean isnesq;
    public static boolean khoakhu;
    public static boolean khoatdlt;
    public static boolean kmapz;
    public static boolean kmtb;
    public static int mapIDboss;
    public static int mapck;
    public static boolean mocskb;
    public static boolean muatdlt;
    public static byte myflag;
    public static boolean nhatngoc;
    public static boolean nhatnr;
    public static boolean pthp;
    public static boolean rkhu;
    public static boolean sdark;
    public static boolean showfps;
    public static boolean skillgoc;
    public static boolean tsv22;
    public static boolean ttdt;
    public static boolean ttsp;
    public static boolean xeminfo;
    public static boolean xhq;
    public static boolean xoamenu;
    public static boolean xoatb;
    public static boolean xtb;
    public static String charAutoFocuscName = null;
    public static boolean atn = true;
    public static boolean neboss = false;
    public static boolean tsall = false;
    public static boolean doikhu = false;
    public static boolean kigui = false;
    public static int kiid = 0;
    public static int kivang = 0;
    public static int kisl = 0;
    public static boolean nrsd = false;
    public static boolean adanhxa = false;
    public static boolean adanh = true;
    public static String nVp = "";
    public static long speedGame = 0L;
    public ActionTarget bossFocus;
    public boolean cNextMap;
    public ActionTarget charAutoFocus;
    public long timeck;
    public boolean atc = false;
    public boolean autoclick;
    public boolean isAttack;
    public boolean isTansat;
    public boolean khoamanhinh;
    public int mapAttackID;
    public boolean settingAutoClick;
    public boolean tudanh;
    public boolean alogin;
    public boolean akhu;
    public Vector vecMobAttack;
    public Vector vecTouch;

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
            final TouchArea touch = (TouchArea) vecTouch.elementAt(i);
            if (touch.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    public void charChat(String chat) {
        if (ActionTarget.getPlayer().hasPet && Camera.state != 0 && atd) {
            if (!chat.contains("Sao sư phụ không đánh đi") && !chat.contains("Why")) {
                if (neboss && chat.contains("Mi ")) {
                    if (time() - timeck > 35000L) {
                        GameService.gI().requestChangeZone(-1, 0);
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
                    final GameService service = GameService.gI();
                    final ItemList vCharAttack = new ItemList(null);
                    GameHelper.chondam();
                    service.sendPlayerAttack(vMobAttack, vCharAttack, 1);
                }
            }
        }
    }

    public void chat(final String text0) {
        boolean b;
        try {
            if (!xchat(text0)) {
                return;
            }
            final String s = text0;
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
                GameService.gI().openMenu(sl);
            } else if (s.length() > 4 && s.startsWith("vang") && this.isNumber(4, s)) {
                sl = this.tvso(4, s);
                ActionTarget.getPlayer().gold = sl;
                this.addChat(new StringBuilder("[").append(cbvh).append("] Fake vàng").toString());
            } else if (s.length() > 4 && s.startsWith("ngoc") && this.isNumber(4, s)) {
                sl = this.tvso(4, s);
                ActionTarget.getPlayer().gem = sl;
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
                GameService.gI().openMenu(43);
            } else if (s.equals("tuonglai")) {
                GameService.gI().openMenu(38);
            } else if (s.equals("add")) {
                if (MapHelper.mapID() != this.mapAttackID) {
                    this.mapAttackID = MapHelper.mapID();
                    this.vecMobAttack.removeAllElements();
                }
                if (CharHelper.mobFocus() != null) {
                    sl = GameHelper.vMob().indexOf((Object) CharHelper.mobFocus());
                    if (this.vecMobAttack.indexOf(Integer.valueOf(sl)) != -1) {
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
                GameService.gI().charMove();
                this.addChat(new StringBuilder("[").append(cbvh).append("] Khinh công").toString());
            } else if (s.equals("d")) {
                CharHelper.cY(CharHelper.cY() + 96);
                GameService.gI().charMove();
                this.addChat(new StringBuilder("[").append(cbvh).append("] Độn thổ").toString());
            } else if (s.equals("l")) {
                this.move(CharHelper.cX() - 96, CharHelper.cY());
                this.addChat(new StringBuilder("[").append(cbvh).append("] Dịch trái").toString());
            } else if (s.equals("r")) {
                this.move(CharHelper.cX() + 96, CharHelper.cY());
                this.addChat(new StringBuilder("[").append(cbvh).append("] Dịch phải").toString());
            } else if (s.length() > 1 && s.startsWith("u") && this.isNumber(1, s)) {
                CharHelper.cY(CharHelper.cY() - this.tvso(1, s));
                GameService.gI().charMove();
                this.addChat(new StringBuilder("[").append(cbvh).append("] Khinh công").toString());
            } else if (s.length() > 1 && s.startsWith("d") && this.isNumber(1, s)) {
                CharHelper.cY(CharHelper.cY() + this.tvso(1, s));
                GameService.gI().charMove();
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
                b = AutoBot.adanhxa;
                if (b) {
                    adanh = b;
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
                        final ActionTarget t = CharHelper.charFocus();
                        if (t == null) {
                            final NpcData npc = CharHelper.npcFocus();
                            if (npc == null) {
                                break copyLook;
                            }
                            fake1head = npc.look.head;
                            ActionTarget.getPlayer().head = npc.look.head;
                            fake1leg = npc.look.leg;
                            ActionTarget.getPlayer().leg = npc.look.leg;
                            fake1body = npc.look.body;
                            ActionTarget.getPlayer().body = npc.look.body;
                        } else {
                            final ActionTarget o = t;
                            fake1head = o.head;
                            ActionTarget.getPlayer().head = o.head;
                            fake1body = o.body;
                            ActionTarget.getPlayer().body = o.body;
                            fake1leg = o.leg;
                            ActionTarget.getPlayer().leg = o.leg;
                            fake1ht = o.hat;
                            ActionTarget.getPlayer().hat = o.hat;
                        }
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Copy NV").toString());
                        return;
                    }
                }
                fakeLook: {
                    if (s.equals("fake1")) {
                        if (!fake1) {
                            final ActionTarget t2 = CharHelper.charFocus();
                            if (t2 == null) {
                                final NpcData npc2 = CharHelper.npcFocus();
                                if (npc2 == null) {
                                    break fakeLook;
                                }
                                fake1head = npc2.look.head;
                                fake1leg = npc2.look.leg;
                                fake1body = npc2.look.body;
                            } else {
                                final ActionTarget o = t2;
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
                        final ActionTarget n = null;
                        this.charAutoFocus = n;
                        this.bossFocus = n;
                        final String focusName = null;
                        charAutoFocuscName = focusName;
                        bossFocusname = focusName;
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
                    if (autoflag || ActionTarget.getPlayer().flag != 0) {
                        autoflag = !autoflag;
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Auto đổi cờ: ").append(this.trangthai(autoflag)).toString());
                        myflag = ActionTarget.getPlayer().flag;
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
                    GameClient.session.zoneIndex = -1;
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
                        final int pX = CharHelper.cX();
                        this.move(pX, CharHelper.cY() + 1);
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
                    AutoAttackThread.tg = 500L;
                    this.addChat(new StringBuilder("[").append(cbvh).append("] Tự đánh: ").append(this.trangthai(tudanh)).toString());
                } else if (s.length() > 2 && s.startsWith("ak") && this.isNumber(2, s)) {
                    sl = this.tvso(2, s);
                    if (sl <= 250) {
                        sl = 250;
                    }
                    AutoAttackThread.tg = sl;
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
                    DialogHelper.startOKDlg(String.valueOf(atn ? "Đã bật" : "Đã tắt") + " auto nhặt đồ");
                } else if (s.equals("c")) {
                    CharHelper.myskill().remaining = 0;
                    CharHelper.myskill().cooldown = 0;
                    DialogHelper.startOKDlg("Đã đóng băng skill hiện tại");
                } else if (s.equals("addvp")) {
                    if (CharHelper.itemFocus() != null) {
                        final String supperv = CharHelper.idvp();
                        DialogHelper.startOKDlg(supperv);
                        this.addChat(supperv);
                        ChatLog.addInfo(supperv, 0);
                        final String s3 = new StringBuilder(nVp).append(";").append(CharHelper.idvp()).toString().toString().trim();
                        RmsStorage.saveRMSString("vecVp", s3);
                        nVp = s3;
                    } else {
                        this.addChat(new StringBuilder("[").append(cbvh).append("] Bạn phải chỉ vào item").toString());
                    }
                } else if (s.equals("cd")) {
                    SetupScreen.gI().showSetup();
                } else if (s.length() > 1 && s.startsWith("k") && this.isNumber(1, s)) {
                    GameService.gI().requestChangeZone(this.tvso(1, s), 0);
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
                        ChatLog.addInfo(new StringBuilder(String.valueOf(this.atc ? "Đã bật" : "Đã tắt")).append(" auto chat").toString(), 0);
                    }
                } else {
                    if (CharHelper.taskMaint() != null && CharHelper.taskId() >= 7) {
                        if (this.isU(s)) {
                            this.addChat(s);
                        } else if (!this.isB(s)) {
                            this.addChat(s);
                        }
                    }
                    GameService.gI().chat(s);
                }
            }
        } catch (Exception ex) {
        }
    }
}
