// Stand-in for the game client's play state (host): whether fast attack is on.
package core;

public class GameState {
    public static GameState current = new GameState();
    public boolean fastAttack;
}
