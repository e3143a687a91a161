/*
 * Holds a circle at (x, y) with radius r plus optional timing fields, a boss and map name pair, or
 * an ActionTarget, and contains reports whether a point lies strictly inside the circle.
 */
package app.automation;

import world.ActionTarget;

public class ClickTarget {

    /**
     * r stays 0 with the two-argument constructor, so contains then returns false for every point.
     */
    public int r, x, y;
    public String bossName;
    public long lastClick = 0;
    public String mapName;
    public ActionTarget actionTarget;
    public long sleepAtcl = 0;
    public long when = 0;

    public ClickTarget(int x, int y) {
        this.bossName = "";
        this.mapName = "";
        this.x = x;
        this.y = y;
    }

    public ClickTarget(int x, int y, int r) {
        this.bossName = "";
        this.mapName = "";
        this.x = x;
        this.y = y;
        this.r = r;
    }

    public ClickTarget(int x, int y, int r, long sleep) {
        this.bossName = "";
        this.mapName = "";
        this.x = x;
        this.y = y;
        this.r = r;
        this.sleepAtcl = sleep;
    }

    /**
     * bossName and mapName stay null here, unlike the other constructors, which set them to empty
     * strings.
     */
    public ClickTarget(ActionTarget actionTarget) {
        this.actionTarget = actionTarget;
    }

    public ClickTarget(String bossName, String mapName, long when) {
        this.bossName = bossName;
        this.mapName = mapName;
        this.when = when;
    }

    /**
     * Euclidean distance, so (0,0) to (3,4) gives sqrt(9 + 16) = 5.
     */
    private double khoangCach(int x1, int y1, int x2, int y2) {
        return Math.sqrt((y2 - y1) * (y2 - y1) + (x2 - x1) * (x2 - x1));
    }

    /**
     * The comparison is strict, so with r = 5 a point at distance exactly 5 counts as outside.
     */
    public boolean contains(int x2, int y2) {
        return khoangCach(x2, y2, x, y) < r;
    }
}
