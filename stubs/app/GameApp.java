// Stand-in for the game client's application (host): its text input field.
package app;

public class GameApp {
    public static final TextField textField = new TextField();

    // The game's text input field, shown or not.
    public static class TextField {
        public boolean visible;
    }
}
