package app.automation;

/**
 * Screen pixels per game unit; AutoBot.setZoomLevel writes it, 1 until then.
 */
public class ScreenScale {

    public static int zoomLevel = 1;

    public static int zoomLevel() {
        return zoomLevel;
    }
}
