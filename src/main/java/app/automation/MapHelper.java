/*
 * Wraps GameMap's tile and size data and adds two searches over it. checkIndexMap finds a nearby y
 * with a tile matching the 16386 mask, and getTileHeight finds the topmost row holding one. Tiles
 * are 24 pixels, which sets the step of both searches.
 */
package app.automation;

import world.GameMap;

public class MapHelper {
    // Looks for a tile with any of the 0x4002 type bits above, then below, the given point.
    public static int checkIndexMap(int x, int y) {
        int down = 24;
        // When the tile 24 pixels above already matches the mask, the original y is returned
        // unchanged.
        if ((tileTypeAtPixel(x, y - 24) & 16386) == 0) {
            y = tileYofPixel(y);
            // Scans upward in 24-pixel steps from 24 to 216, nine steps, keeping only points above
            // 0. The first match returns y minus that step.
            for (int up = 24; up < 240; up += 24) {
                int tileType = tileTypeAtPixel(x, y - up);
                if (y - up > 0 && (tileType & 16386) != 0) {
                    y -= up;
                    return y;
                }
            }
            // Then scans downward from 24 to 96, four steps, keeping only points inside pxh(). If
            // nothing matches, the tile-snapped y is returned.
            for (; down < 120; down += 24) {
                int tileType = tileTypeAtPixel(x, y + down);
                if (y + down < pxh() && (tileType & 16386) != 0) {
                    y += down;
                    return y;
                }
            }
            return y;
        }
        return y;
    }

    /**
     * Returns the smallest row index with a masked tile outside the first and last columns, or
     * tmh() when no row has one. For example, a matching tile at row 5, column 3 gives 5 when no
     * earlier row matches.
     */
    public static int getTileHeight() {
        int tileMapHeight = tmh();
        for (int row = 0; row < tmh(); row++) {
            for (int col = 0; col < tmw(); col++) {
                int tile = tiles()[(tmw() * row) + col];
                if (col != 0 && col != tmw() - 1 && (tile & 16386) != 0 && row < tileMapHeight) {
                    tileMapHeight = row;
                }
            }
        }
        return tileMapHeight;
    }

    public static boolean isDhvt() {
        return GameMap.mapId == 52;
    }

    /**
     * True whenever Camera holds a magic tree.
     */
    public static boolean isHome() {
        return GameHelper.magicTree() != null;
    }

    public static int mapID() {
        return GameMap.mapId;
    }

    public static String mapName() {
        return GameMap.mapName;
    }

    public static final int pxh() {
        return GameMap.pixelHeight;
    }

    public static final int pxw() {
        return GameMap.pixelWidth;
    }

    public static final int size() {
        return 24;
    }

    public static final boolean tileTypeAt(int x, int y, int type) {
        return GameMap.isTileAt(x, y, type);
    }

    public static final int tileTypeAtPixel(int px, int py) {
        return GameMap.tileTypeAtPixel(px, py);
    }

    public static final int tileYofPixel(int py) {
        return GameMap.tileYofPixel(py);
    }

    public static final int[] tiles() {
        return GameMap.tiles;
    }

    public static final int tmh() {
        return GameMap.tileMapHeight;
    }

    public static final int tmw() {
        return GameMap.tileMapWidth;
    }

    /**
     * Always returns 0.
     */
    public static int zoneID() {
        return 0;
    }
}
