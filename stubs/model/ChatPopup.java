// Stand-in for the game client's ChatPopup (host): a character's chat bubble; each message is printed as `[chat] <text>`.
package model;

public class ChatPopup {
    public void addMessage(String text, int id, Object icon, boolean isServerMessage) {
        System.out.println("[chat] " + text);
    }
}
