// Stand-in for the game client's time text (host): seconds as hours and minutes.
package core;

public class TimeText {
    public static String format(int seconds) {
        int m = seconds % 3600 / 60;
        return seconds / 3600 + "h" + (m < 10 ? "0" : "") + m + "ph";
    }
}
