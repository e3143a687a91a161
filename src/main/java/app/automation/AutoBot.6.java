package app.automation;
import android.graphics.Canvas;
import android.graphics.Paint;
import clan.ClanMessage;
import control.NpcController;
import core.GameState;
import model.Skill;
import model.Waypoint;

import world.ActionTarget;
import world.Camera;
import world.Mob;
import world.TileMap;

import java.util.Vector;

public class AutoBot extends Thread
{
    public static String tennv;
    public long tdAttack;
    public static boolean atd;
    public int indexzone;
    public long tdChangeZone;
    public static int cSpeed;
    public boolean tudanh;
    public static boolean isnesq;
    public static boolean nhatitem;
    public boolean khoamanhinh;
    public static boolean sb;

    public int myWidth;
    public int myHeight;
    public boolean alogin;
    public boolean settingAutoClick;
    public static boolean tsv2;

    public int mapIDxdh;
    public static boolean xdh;
    public boolean isAttack, isPickItem;
    public ActionTarget charAutoFocus;
    public static String charAutoFocuscName = null;
    public boolean cNextMap;
    public static boolean apick = true;
    public static boolean[] bool = new boolean[4];

    public static boolean[] Atdt = new boolean[6];
    public boolean lookPosition, removeItem, removeChar, removeMob;
    public int look_x, look_y, look_map;
    public int oldSpeed;
    public long timeck;

    public static String strInfo;
    public static String nKhu = "";
    public long disTimeShow;

    public static int typeAttack = 0;
    public static boolean atnn;
    public static int tdTs = 0;

    public static String cbvh;

    public long disTimePickingBean;
    public MapButton[] btnNextMap;
    public static boolean[] autoUseSkill = new boolean[10];
    public Vector vecMobAttack, vecBoss;
    public long tdTb;
    public Paint paint;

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
            if (Camera.chars.contains(charAutoFocus))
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
                    // Returning waits while items are being picked, then 3.5 s more. The character
                    // walks when atnn is off and the spot is within 180 px horizontally, otherwise
                    // it uses Camera.moveto.
                    while (nhatitem)
                    {
                        sleep500ms();
                    }
                    sleep3500();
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
                int c = a / 2;
                int d = b / 2;
                ScreenScale.zoomLevel = 2;
            } else
            {
                if (a > 600 && b > 400)
                {
                    int c = a / 2;
                    int d = b / 2;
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
            if (bool[2] && time() - tdChangeZone > 35000 && !nKhu.equals(""))
            {
                String[] zones = nKhu.split(";");
                if (zones.length != 0)
                {
                    GameClient.gI().requestChangeZone(Integer.parseInt
                            (zones[indexzone]), 0);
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
            String notice = SkillThread.getNotice();
            tdTb = time();
            GameHelper.chatVip(notice);
            ChatLog.addInfo(notice, 0);
        }
    }

    public String trangthai(boolean trangthai)
    {
        String s = "Đang bật";
        if (trangthai == false)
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
            SkillThread.lastSkillTime = time();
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
        btnNextMap = new MapButton[GameHelper.vGo().size()];
        int b = myHeight / 10;
        int a = myWidth / 5;
        int x = 50, y = myHeight / 10;
        for (int i = 0; i < btnNextMap.length; i++)
        {
            try
            {
                Waypoint waypoint =
                        (Waypoint) GameHelper.vGo().elementAt(i);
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
        boolean flag = true;
        boolean flag1 = false;
        int temp = cNum(s, "skill");
        // -1 from cNum is treated as "not a skill command". Skill numbers are 1-based, so "skill
        // 1" toggles slot 0.
        if (temp != -1)
        {
            if (temp <= 0 || temp > GameHelper.arrOnScreenSkill().length)
                DialogHelper.startOKDlg("Skill không tồn tại!");
            else
            {
                Skill fi = GameHelper.arrOnScreenSkill()[temp - 1];
                if (fi == null)
                    DialogHelper.startOKDlg("Skill không tồn tại!");
                else
                {
                    String skName = "Auto Skill " + fi.template.name;
                    autoUseSkill[temp - 1] =
                    !autoUseSkill[temp - 1];
                    xaddChat(skName, autoUseSkill[temp - 1]);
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
                TileMap.reload();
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
            flag1 = true;
        }
        return flag1;
    }

}
