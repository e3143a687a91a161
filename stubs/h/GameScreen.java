// Stand-in for the game client's screen (host): the game screen, the one shown, and the connection's session.
package h;

public class GameScreen {
    public static final GameScreen instance = new GameScreen();
    public static GameScreen current = instance;
    public static Session session = new Session();
    public boolean locked;
    public boolean isBusy;

    // The session with the server.
    public static class Session {
        public int zoneIndex;
    }
}
