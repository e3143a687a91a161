/*
 * Runs AutoStrengthGem.runLoop once on its own thread and drops any exception it throws.
 */
package app.automation;

public class StrengthGemThread
        extends Thread {
    @Override
    public void run() {
        try {
            AutoStrengthGem.runLoop();
        } catch (Exception e) {
        }
    }
}
