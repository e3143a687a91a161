// Stand-in for the game client's login panel (host): shown, then logs in and shows the game screen.
package client;

import app.automation.GameClient;
import h.GameScreen;
import main.GameCanvas;

public class LoginPanel {
    public boolean visible;

    public void show() {
        visible = true;
    }

    public void login() {
        GameClient.send("login");
        visible = false;
        GameCanvas.display.setScreen(GameScreen.instance);
    }
}
