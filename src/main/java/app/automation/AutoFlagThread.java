/*
 * Background loop that calls AutoBot.changeflag at most once per 65000 units of AutoBot.time()
 * while autoflag is on, pausing with Sleep(10000) until AutoBot.ok is set and Sleep(2000)
 * afterwards.
 */
package app.automation;

public class AutoFlagThread extends Thread {
    /**
     * Holds the time of the last changeflag call and starts at 0, so the first check passes as
     * soon as AutoBot.time() exceeds 65000.
     */
    public static long timee = 0;

    @Override
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(10000);
                } else {
                    AutoBot.Sleep(2000);
                    if (!AutoBot.autoflag) {
                        // Turning autoflag off ends the thread for good, because it does not wait
                        // for the flag to return.
                        return;
                    } else {
                        if (AutoBot.time() - timee > 65000) {
                            AutoBot.changeflag();
                            timee = AutoBot.time();
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }
    }
}
