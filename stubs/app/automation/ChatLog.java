// Stand-in for the game client's info line (host): each info text is printed as `[info] <text>`.
package app.automation;

import world.ActionTarget;

public class ChatLog {
    public static void addInfo(String text, int type) {
        System.out.println("[info] " + text);
    }

    public static void addInfoWithChar(String text, ActionTarget c, boolean b) {
        addInfo(text, 0);
    }
}
