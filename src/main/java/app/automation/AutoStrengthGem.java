/*
 * Same toggle-and-loop scheme as AutoReduceStrength, but driven by the "gsmngoc" command and
 * StrengthGemThread. After a map change the loop calls useSkillOn with 1 and the recorded
 * character id instead of going to the player. The volatile gsm flag set by chat is the loop's
 * only stop signal.
 */
package app.automation;

import control.NpcController;
import world.Camera;

import world.ActionTarget;

public class AutoStrengthGem {
    public static volatile boolean gsm = false;
    public static int nhanvat;
    public static int mapID;

    /**
     * Returns false when "gsmngoc" was handled and true for any other text.
     */
    public static boolean chat(String s) {
        if (s.equals("gsmngoc")) {
            if (gsm) {
                gsm = false;
                ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã tắt Auto Giảm Sức Mạnh Bằng Ngọc", 0);
                return false;
            }

            if (!gsm) {
                // Starting needs a focused character, whose charId is stored in nhanvat.
                if (CharHelper.charFocus() == null) {
                    ChatLog.addInfo("[" + AutoBot.cbvh + "] Bạn phải chỉ vào người", 0);
                    return false;
                }

                gsm = true;
                nhanvat = ActionTarget.myChar().focusChar.charId;
                mapID = MapHelper.mapID();
                new Thread(new StrengthGemThread()).start();
                ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã bật Auto Giảm Sức Mạnh Bằng Ngọc", 0);
                AutoBot.atn = false;
                return false;
            }
            return true;
        }
        return true;
    }

    public static void runLoop() {
        while (gsm) {
            Camera.lockMove = false;
            ActionTarget.myChar().canMove = false;
            AutoBot.Sleep(100L);
            // This acts only when the current map differs from mapID and the character's y is
            // above 100, and not while input is locked.
            if (MapHelper.mapID() != mapID && CharHelper.cY() > 100) {
                if (ActionTarget.inputLocked) {
                    continue;
                }
                NpcController.getInstance().useSkillOn((byte) 1, nhanvat);
                AutoBot.Sleep(500L);
            }
            // On zero HP the current map is recorded before reviving, so a later map change
            // re-triggers the skill call.
            if (CharHelper.cHP() == 0) {
                mapID = MapHelper.mapID();
                NpcController.getInstance().revive();
            }
        }
    }
}
