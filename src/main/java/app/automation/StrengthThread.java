/*
 * Runs AutoReduceStrength.runLoop on its own thread, dropping any exception so the thread simply
 * ends.
 */
package app.automation;

public class StrengthThread
        extends Thread {
    @Override
    public void run() {
        try {
            AutoReduceStrength.runLoop();
        } catch (Exception e) {
        }
    }
}
