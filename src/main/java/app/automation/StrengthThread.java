package app.automation;

public class StrengthThread
        extends Thread {
    @Override
    public void run() {
        try {
            AutoReduceStrength.allator();
        } catch (Exception e) {
        }
    }
}
