// Stand-in for the game client's GameFlags (host): whether the game is busy or paused.
package world;

public class GameFlags {
    public static boolean busy;
    public static boolean paused;
}
