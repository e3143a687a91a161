package app.automation;

/**
 * Vòng lặp mỗi 100ms: lọc vật phẩm (applyVpList),
 * nhặt ngọc (doanxem1) và doanxem2 theo các cờ đang bật.
 */
public class PickupLoop extends Thread {
    /**
     * Polls every 100ms and swallows exceptions so the loop keeps running.
     */
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000L);
                    continue;
                }
                AutoBot.Sleep(100L);
                if (AutoBot.anvp) {
                    AutoBot.locvp();
                }
                //nhặt ngọc//
                if (AutoBot.nhatngoc) {
                    // lockBossTarget is cleared before every doanxem1 call while nhatngoc is on.
                    AutoBot.kmtb = false;
                    AutoBot.doanxem1();
                }
                //nhặt ngọc//
                if (AutoBot.annpc) {
                    AutoBot.doanxem2();
                }
            } catch (Exception e) {
            }
        }
    }
}
