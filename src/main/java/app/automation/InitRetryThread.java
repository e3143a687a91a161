/*
 * Background loop that calls AutoBot.thudau after each Sleep(2000) while the thudau flag is set,
 * and otherwise waits a further Sleep(10000); until AutoBot.ok is set it only waits.
 */
package app.automation;

public class InitRetryThread extends Thread {
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(10000);
                } else {
                    AutoBot.Sleep(2000);
                    // Keep retrying while the flag is set, otherwise wait longer
                    if (AutoBot.thudau) {
                        AutoBot.thudau();
                    } else {
                        AutoBot.Sleep(10000);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }
}
