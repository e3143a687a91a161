/*
 * Runs DcttManager.runWatchLoop on its own thread until dctt is cleared.
 */
package app.automation;

public class DcttWatchThread extends Thread {
    public void run() {
        DcttManager.runWatchLoop();
    }    
}
