package app.automation;

import world.ActionTarget;

/**
 * Vòng lặp mỗi giây: khi akokrun bật và nhân vật còn sống, rảnh,
 * bot bước lên 1 ô rồi lùi lại 1 ô theo chiều dọc.
 * Dừng hẳn khi akok tắt.
 */
public class AutoMoveLoop extends Thread {
    public void run() {
        while (true) {
            try {
                // The 1s pause comes before the ok check, so a pass takes at least 1s, or 3s while
                // ok is false.
                AutoBot.Sleep(1000L);
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000L);
                    continue;
                }
                // Breaking ends this thread for good; turning akok back on does not restart it.
                if (!AutoBot.akok) {
                    break;
                }
                // Steps y+1 and then y-1 500ms later. Position is read again for the second step,
                // so it ends where it began only if the first step landed.
                if (AutoBot.akokrun && CharHelper.cHP() != 0 && !ActionTarget.myChar().busy && !ActionTarget.myChar().paused && !ActionTarget.myChar().inAction()) {
                    AutoBot.gI().move(CharHelper.cX(), CharHelper.cY() + 1);
                    AutoBot.Sleep(500L);
                    AutoBot.gI().move(CharHelper.cX(), CharHelper.cY() - 1);
                }
            } catch (Exception ex) {
            }
        }
    }
}
