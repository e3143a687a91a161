/*
 * Every 500 ms after AutoBot.ok is set, runs a fixed sequence of independent checks, each gated by
 * its own AutoBot flag. On map 27 it opens menu 25 and picks its first option. Five character
 * actions run only while their feature ID is off, and each action is followed by a 10 s pause, so
 * one pass can stall up to about 50 s. It also calls the clan and trade helpers, skipping trades
 * while GameFlags.busy is set.
 */
package app.automation;

import model.Feature;

import world.ActionTarget;
import world.GameFlags;

/**
 * Vòng lặp các tác vụ tự động — chạy mỗi 500ms.
 * Mở menu ở map 27, dùng cuongno, bohuyet, giapxen, maydo, aad
 * khi chưa có hiệu ứng tương ứng, autoclan, autogd và cskb.
 */
public class AutoTaskLoop extends Thread {
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000L);
                    continue;
                }
                AutoBot.Sleep(500L);
                if (AutoBot.atdt && MapHelper.mapID() == 27) {
                GameClient.gI().openMenu(25);
                AutoBot.Sleep(500L);
                 GameClient.gI().menu(25, 0, 0);
                }
                // After the call the whole loop waits 10 s, delaying every later check in this
                // pass.
                if (AutoBot.acn && !Feature.isOn(2754)) {
                    ActionTarget.myChar().cuongno();
                    AutoBot.sleep10s();
                }
                if (AutoBot.autoclan) {
                    AutoBot.autoclan();
                }
                if (AutoBot.autogd && !GameFlags.busy) {
                    AutoBot.autogd();
                }
                if (AutoBot.autoclan1) {
                    AutoBot.autoclan1();
                }
                if (AutoBot.autogd1 && !GameFlags.busy) {
                    AutoBot.autogd1();
                }
                if (AutoBot.ahsnm) {
                    AutoBot.autohsnm();
                }
                if (AutoBot.abh && !Feature.isOn(2755)) {
                    ActionTarget.myChar().bohuyet();
                    AutoBot.sleep10s();
                }
                if (AutoBot.agx && !Feature.isOn(2757)) {
                    ActionTarget.myChar().giapxen();
                    AutoBot.sleep10s();
                }
                if (AutoBot.amdcs && !Feature.isOn(2758)) {
                    ActionTarget.myChar().maydo();
                    AutoBot.sleep10s();
                }
                if (AutoBot.aad && !Feature.isOn(2760)) {
                    ActionTarget.myChar().aad();
                    AutoBot.sleep10s();
                }
                 // mocskb stays set while cskb() returns true; the first false return clears it
                 // and shows a single dialog.
                 if (AutoBot.mocskb) {
                 AutoBot.mocskb = ActionTarget.myChar().cskb();
                 if (!AutoBot.mocskb) {
                DialogHelper.startOKDlg("Xong!");
                 }
                }
            } catch (Exception e) {
            }
        }
    }
}
