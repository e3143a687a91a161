// Stand-in for the game client's canvas (host): its frames, screen, dialog, popup, panel, alarm and login state.
package main;

import client.LoginPanel;
import core.GameMain;
import h.GameScreen;

public class GameCanvas {
    public static int fps;
    public static int screenHeight;
    public static boolean paused;
    public static boolean alarmOn;
    public static String currentDialog;
    public static Object currentPopup;
    public static final Panel panel = new Panel();
    public static final Display display = new Display();
    public static final GameScreen loginScreen = new GameScreen();
    public static LoginPanel loginPanel;
    private static long second;
    private static int frames;

    // One frame of the game: the main loop's tick, and the frames of the last second as fps.
    public static void frame() {
        GameMain.tick++;
        frames++;
        long now = System.currentTimeMillis();
        if (now - second >= 1000) {
            fps = frames;
            frames = 0;
            second = now;
        }
    }

    public static void clearSession() {
        GameScreen.session = null;
    }

    public static void connect() {
        GameScreen.session = new GameScreen.Session();
    }

    // The game's side panel (bag, shop, ...), shown or not.
    public static class Panel {
        public boolean isShow;
    }

    // The display that shows one screen at a time.
    public static class Display {
        public void setScreen(GameScreen screen) {
            GameScreen.current = screen;
        }
    }
}
