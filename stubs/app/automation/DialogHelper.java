// Stand-in for the game client's OK dialog and its own touch handling (host): the dialog is GameCanvas.currentDialog; a press prints `[touch] X Y`; a release closes it.
package app.automation;

import main.GameCanvas;

public class DialogHelper {
    public static int pointerX, pointerY;
    public static boolean pointerDown;

    public static void startOKDlg(String text) {
        GameCanvas.currentDialog = text;
        System.out.println("[dialog] " + text);
    }

    public static void onPointerPressed(int x, int y) {
        System.out.println("[touch] " + x + " " + y);
        pointerX = x;
        pointerY = y;
        pointerDown = true;
    }

    public static void onPointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    // The release taps the dialog's OK.
    public static void onPointerReleased(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
        GameCanvas.currentDialog = null;
    }
}
