package app.automation;

public class StrengthGemThread
        extends Thread {
    @Override
    public void run() {
        try {
            AutoStrengthGem.allator();
        } catch (Exception e) {
        }
    }
}
