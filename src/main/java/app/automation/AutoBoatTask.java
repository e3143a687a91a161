/*
 * Runs the "tau77" auto mode in map 111: a chat command toggles it, and a worker thread runs
 * runLoop. The loop waits for a target, watches its HP, and walks the character to x 24, then 936,
 * then back to 300 whenever the target's HP drops to 1000 or less. The autoRunning and autoActive
 * flags are shared by chat, MucTieu and runLoop, and clearing them stops both loops. check77
 * compares power and HP against the snapshot that chat takes to set dungim.
 */
package app.automation;

import world.ActionTarget;
import world.Camera;

public class AutoBoatTask {
    /**
     * Read by MucTieu and runLoop as the stop signal; chat and the shutdown branches clear it
     * together with autoActive.
     */
    public static boolean autoRunning = false;
    public static boolean autoActive = false;
    /**
     * Set by check77 when neither power nor HP has changed in a window of more than 5 seconds.
     */
    public static boolean dungim = false;
    /**
     * Start of the current check77 window, in milliseconds since the epoch.
     */
    public static long timeAuto = 0;
    /**
     * Power snapshot that check77 compares against.
     */
    public static long sm = 0;
    public static int hp;

    public AutoBoatTask() {
        timeAuto = 0L;
        sm = 0L;
        dungim = false;
    }

    // Waits until the first character in the map is of kind 3 or 5, holding the bot's speed at 0 meanwhile;
    // null once auto is switched off.
    public static ActionTarget MucTieu() {
        // The speed is saved here and restored in the finally block, so it comes back even on
        // return or an exception.
        int speed = AutoBot.cSpeed;
        AutoBot.cSpeed = 0;
        ActionTarget target = new ActionTarget();
        try {
            // The loop spins with no pause, re-reading the first entry of Camera.characters until
            // its kind is 3 or 5 or auto is switched off.
            while (autoRunning) {
                if (target.kind == 3 || target.kind == 5) {
                    Sleep(1000L);
                    return target;
                }
                target = (ActionTarget) Camera.characters.elementAt(0);
            }
            return null;
        } finally {
            AutoBot.cSpeed = speed;
        }
    }

    public static void Sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
        }
    }

    /**
     * Returns false when the text was the "tau77" command and has been handled, and true so the
     * caller passes any other text on.
     */
    public static boolean chat(String s) {
        if (s.equals("tau77")) {
            if (MapHelper.mapID() != 111) {
                ChatLog.addInfo("[" + AutoBot.cbvh + "] Vào map trước đã!", 0);
                AutoBot.gI().tudanh = false;
                autoRunning = false;
                autoActive = false;
                return false;
            }

            // When both flags are already on, the same command switches the mode off.
            if (autoRunning && autoActive) {
                autoRunning = false;
                autoActive = false;
                ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã tắt Auto Tàu Pảy Pảy", 0);
                AutoBot.gI().tudanh = false;
                return false;
            }

            // Both flags flip together, normally from off to on, before the worker thread starts.
            autoRunning = !autoRunning;
            autoActive = !autoActive;
            new Thread(new AutoBoatThread()).start();
            ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã bật Auto Tàu Pảy Pảy", 0);
            AutoBot.gI().tudanh = true;
            ActionTarget me = ActionTarget.myChar();
            me.x = 300;
            me.y = CharHelper.cY();
            GameClient.gI().charMove();

            // Snapshots the time, power and HP so check77 measures change from this moment.
            timeAuto = System.currentTimeMillis();
            sm = CharHelper.myCharz().power;
            hp = CharHelper.cHP();
            return false;
        }
        return true;
    }

    // Marks the character as idle when neither power nor HP changed for over 5 seconds.
    public static void check77() {
        try {
            // Nothing is checked until 5 seconds have passed since timeAuto. For example, with
            // timeAuto at 10000 the branch first runs at 15001.
            if (System.currentTimeMillis() - timeAuto > 5000L) {
                if (CharHelper.myCharz().power - sm != 0L) {
                    timeAuto = System.currentTimeMillis();
                    sm = CharHelper.myCharz().power;
                    dungim = false;
                } else if (CharHelper.cHP() - hp == 0) {
                    dungim = true;
                } else {
                    timeAuto = System.currentTimeMillis();
                    sm = CharHelper.myCharz().power;
                    hp = CharHelper.cHP();
                    dungim = false;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each outer pass picks a target through MucTieu, then polls it every 100 ms until its HP is
     * 1000 or less, and then runs the move sequence.
     */
    public static void runLoop() {
        try {
            while (true) {
                ActionTarget mucTieu = MucTieu();
                while (true) {
                    // Returning here ends the worker: auto is off, or MucTieu gave up and returned
                    // null.
                    if (!autoRunning || mucTieu == null) {
                        return;
                    }
                    // Death without AutoBot.ahs, leaving map 111, or a logout clears the flags;
                    // the next inner pass then returns.
                    if ((CharHelper.cHP() == 0 && !AutoBot.ahs) ||
                            MapHelper.mapID() != 111 ||
                            !CharHelper.isLogin()) {
                        ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã tắt auto Tàu Pảy Pảy!", 0);
                        AutoBot.gI().tudanh = false;
                        autoRunning = false;
                        autoActive = false;
                    } else if (mucTieu.hp <= 1000) {
                        break;
                    } else {
                        // Uses a potion unless HP is above 55% of max and MP is above 10%, or
                        // pickMode is 0. For example, with maxHp 1000 and hp 500, 500 > 550 fails,
                        // so a potion is used when pickMode is not 0.
                        if (!((ActionTarget.myChar().hp > (ActionTarget.myChar().maxHp * 55) / 100 && ActionTarget.myChar().mp > (ActionTarget.myChar().maxMp * 10) / 100) || Camera.pickMode == 0)) {
                            Camera.getInstance().useHpPotion();
                        }
                        Sleep(100L);
                    }
                }
                ChatLog.addInfo("[" + AutoBot.cbvh + "] ReLoad Tàu Pảy Pảy!", 0);
                ActionTarget me = ActionTarget.myChar();
                me.x = 24;
                me.y = CharHelper.cY();
                GameClient.gI().charMove();
                // The 3-second waits give each charMove time to finish before the next position is
                // set.
                Sleep(3000L);
                ActionTarget me2 = ActionTarget.myChar();
                me2.x = 936;
                me2.y = CharHelper.cY();
                GameClient.gI().charMove();
                Sleep(3000L);
                ActionTarget me3 = ActionTarget.myChar();
                me3.x = 300;
                me3.y = CharHelper.cY();
                GameClient.gI().charMove();
            }
        } catch (Exception e) {
            ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã tắt auto Tàu Pảy Pảy!", 0);
            AutoBot.gI().tudanh = false;
            autoRunning = false;
            autoActive = false;
        }
    }
}
