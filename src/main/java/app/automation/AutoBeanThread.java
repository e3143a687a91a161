/*
 * Background loop that, once AutoBot.ok is set, calls four AutoBot instance routines in a fixed
 * order about every 100 ms. While ok is false it idles 2 s per pass. Any exception is swallowed,
 * so the loop never ends.
 */
package app.automation;

/**
 * Luồng tự động đậu.
 * Mỗi 100ms gọi runAutoAskBean, runAutoDonateBean, runLookPosition, runAutoFocus.
 */
public class AutoBeanThread extends Thread {

    @Override
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000L);
                    continue;
                }
                Thread.sleep(100);

                AutoBot instance = AutoBot.gI();
                instance.runAutoAskBean();
                instance.runAutoDonateBean();
                instance.runLookPosition();
                instance.runAutoFocus();
            } catch (Exception ex) {
            }
        }
    }
}
