// Stand-in for the game client's GameMap (host): the current map and zone, its tiles (24 px) and exits.
package world;

import util.ItemList;

public class GameMap {
    public static int mapId;
    public static String mapName = "";
    public static int zoneId;
    public static int pixelWidth, pixelHeight;
    public static int tileMapWidth, tileMapHeight;
    public static int[] tiles = new int[0];
    public static ItemList goList = new ItemList("vGo");
    public static int alertSound;
    public static Object teleport;

    public static int tileTypeAtPixel(int px, int py) {
        if (px < 0 || py < 0 || px / 24 >= tileMapWidth || py / 24 >= tileMapHeight) {
            return 0;
        }
        return tiles[py / 24 * tileMapWidth + px / 24];
    }

    public static boolean isTileAt(int px, int py, int type) {
        return (tileTypeAtPixel(px, py) & type) == type;
    }

    public static int tileYofPixel(int py) {
        return py / 24 * 24;
    }

    // The stand-in draws no tiles, so there is nothing to load again.
    public static void reload() {
    }
}
