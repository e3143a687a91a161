/*
 * Background loop that, once AutoBot.ok is set, checks every 50 ms and calls quetboss or
 * updateBtnNextMap depending on AutoBot flags and on whether the current GameScreen is busy.
 */
package app.automation;

import h.GameScreen;

public class AutoBossThread extends Thread {
    @Override
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000);
                    continue;
                }
                Thread.sleep(50);
                if (AutoBot.tiaboss || AutoBot.hienhpboss) {
                    AutoBot.gI().quetboss();
                }
                // The next-map update is skipped while GameScreen.current.isBusy, so it waits for
                // an idle screen; any exception is ignored and the loop carries on.
                if (AutoBot.gI().cNextMap && !GameScreen.current.isBusy) {
                    AutoBot.gI().updateBtnNextMap();
                }
            }

            catch (Exception ex) {
            }
        }
    }
}
