// Stand-in for the game client's main loop (host): its tick count and the shop.
package core;

import app.automation.GameClient;
import main.GameCanvas;

public class GameMain {
    public static int tick;
    public static final Shop shop = new Shop();

    // The shop screen: confirming sends the sale, closing hides the panel.
    public static class Shop {
        public void confirmSell() {
            GameClient.send("confirmSell");
        }

        public void closeSell() {
            GameCanvas.panel.isShow = false;
        }
    }
}
