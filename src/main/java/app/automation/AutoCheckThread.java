package app.automation;

/**
 * Auto click: while autoclick is on, taps the points of vecAtcl as the game's input.
 * typeAtcl 0 taps them in order, waiting each point's sleepAtcl after it; 1 taps each point
 * on its own once its sleepAtcl has passed since its lastClick.
 */
public class AutoCheckThread extends Thread {

    @Override
    public void run() {
        while (true) {
            try {
                AutoBot.Sleep(100L);
                AutoBot bot = AutoBot.gI();
                for (int i = 0; bot.autoclick && i < bot.vecAtcl.size(); i++) {
                    ClickTarget ct = (ClickTarget) bot.vecAtcl.elementAt(i);
                    if (AutoBot.typeAtcl == 0) {
                        tap(ct);
                        AutoBot.Sleep(ct.sleepAtcl);
                    } else if (AutoBot.time() - ct.lastClick >= ct.sleepAtcl) {
                        tap(ct);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    // Points hold screen pixels (the touch times zoomLevel); the game takes the touch itself.
    private static void tap(ClickTarget ct) {
        int x = ct.x / ScreenScale.zoomLevel();
        int y = ct.y / ScreenScale.zoomLevel();
        DialogHelper.onPointerPressed(x, y);
        DialogHelper.onPointerReleased(x, y);
        ct.lastClick = AutoBot.time();
    }
}
