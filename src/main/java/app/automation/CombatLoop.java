/*
 * Runs the attack cycle. Each pass recomputes tsv2 as feature 4387 on and tsv22 set, then calls
 * tansat through one of two exclusive paths, along with other flag-gated helpers. It also
 * re-applies the movement and attack locks.
 */
package app.automation;

import model.Feature;

import world.Camera;

import core.GameMain;

/**
 * Vòng lặp tàn sát — nghỉ 10ms hoặc 50ms mỗi vòng tuỳ moveToMob.
 * Gọi tansat, tryPickItem, nesq, sendChatLine theo các cờ đang bật
 * và bật lại lockMove/lockAttack khi không đang đi bán đồ.
 */
public class CombatLoop extends Thread {
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000L);
                    continue;
                }
                // 10 ms per pass in tsv2 mode, otherwise 50 ms.
                AutoBot.Sleep(AutoBot.tsv2?10:50);
                if (Feature.isOn(4387) && AutoBot.tsv22) {
                    AutoBot.tsv2 = true;
                } else {
                    AutoBot.tsv2 = false;
                }
                // The tsv2-off path runs every pass while alive on mapAttackID with 4387 off; if
                // 4387 is on but tsv22 is not, neither path runs.
                if (AutoBot.gI().isTansat && !AutoBot.tsv2 && CharHelper.cHP() != 0 && MapHelper.mapID() == AutoBot.gI().mapAttackID && !Feature.isOn(4387)) {
                    AutoBot.gI().tansat();
                }
                if (AutoBot.atnn) {
                    AutoBot.gI().atn();
                }
                // The tsv2 path only fires on passes where GameMain.tick is a multiple of 25.
                if (GameMain.tick % 25 == 0 &&AutoBot.tsv2 && Feature.isOn(4387) && AutoBot.gI().isTansat && CharHelper.cHP() != 0 && MapHelper.mapID() == AutoBot.gI().mapAttackID) {
                    AutoBot.gI().tansat();
                }
                if (AutoBot.isnesq && CharHelper.cHP() != 0) {
                    AutoBot.gI().nesq();
                }
                if (AutoBot.gI().atc) {
                    AutoBot.gI().atc();
                }
                // Skipped while AutoSellThread.dangban is set, so the unlock done for a sell trip
                // is not undone.
                if (AutoBot.khoatdlt && !AutoSellThread.dangban) {
                    Camera.lockMove = true;
                    Camera.lockAttack = true;
                }
            } catch (Exception e) {
            }
        }
    }
}
