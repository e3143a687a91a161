// Stand-in for the game client's login panel (host): shown, then logs the account's character back in (its name returns) into the first zone with room, and shows the game screen.
package client;

import app.automation.GameClient;
import h.GameScreen;
import main.GameCanvas;
import world.ActionTarget;
import world.GameMap;

public class LoginPanel {
    // The name of the account's character, which the login brings back.
    public static String account;
    public boolean visible;

    public void show() {
        visible = true;
    }

    public void login() {
        GameClient.send("login");
        visible = false;
        ActionTarget.myChar().name = account;
        GameMap.zoneId = GameMap.firstZoneWithRoom();
        GameCanvas.display.setScreen(GameScreen.instance);
    }
}
