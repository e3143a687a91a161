/*
 * Runs AutoBoatTask.runLoop once on its own thread and drops any exception it throws.
 */
package app.automation;

public class AutoBoatThread
        extends Thread {
    @Override
    public void run() {
        try {
            AutoBoatTask.runLoop();
        } catch (Exception e) {
        }
    }
}
