/*
 * Background thread that, while AutoBot.autobdkb stays true, resends the menu choice stored in
 * NpcController.npcID and select every 500 ms whenever the map ID is 5.
 */
package app.automation;

import control.NpcController;

public class AutoNpcThread extends Thread {
    @Override
    public void run() {
        while (true) {
            try {
                while (AutoBot.autobdkb) {
                    if (MapHelper.mapID() == 5) {
                        NpcController.getInstance().selectMenu((short) NpcController.npcID,
                                (byte) NpcController.select);
                    }
                    Thread.sleep(500);
                }
                // Reached once autobdkb is false, which ends the thread, while an exception
                // restarts the outer loop.
                break;
            } catch (Exception ex) {
            }
        }
    }
}
