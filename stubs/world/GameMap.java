// Stand-in for the game client's GameMap (host): the current map and zone, its tiles (24 px) and exits; the maps the server sends on arrival, by id, and their loading on a map change.
package world;

import java.util.HashMap;
import java.util.Map;
import model.MagicTree;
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
    // The maps the server sends (the start fills them): name, exits, NPCs, characters, mobs,
    // ground items and, at home, the bean tree. They stay as the player leaves them.
    public static final Map<Integer, GameMap> maps = new HashMap<>();

    public final String name;
    public final ItemList exits = new ItemList("vGo"), npcs = new ItemList("vNpc"), characters = new ItemList("vChar"),
            mobs = new ItemList("vMob"), items = new ItemList("vItemMap");
    public MagicTree tree;

    public GameMap(String name) {
        this.name = name;
    }

    // The server moves the player to the map (one the table lacks comes empty), into the first
    // zone with room; the player stays in the scene, unfocused, the characters of the map left stay
    // behind.
    public static void load(int id) {
        GameMap map = maps.computeIfAbsent(id, k -> new GameMap(""));
        mapId = id;
        mapName = map.name;
        goList = map.exits;
        Camera.npcList = map.npcs;
        Camera.mobList = map.mobs;
        Camera.itemMapList = map.items;
        Camera.getInstance().magicTree = map.tree;
        if (!map.characters.contains(ActionTarget.myChar())) {
            map.characters.addElement(ActionTarget.myChar());
        }
        Camera.characters = map.characters;
        ActionTarget.myChar().setFocus(null);
        zoneId = firstZoneWithRoom();
    }

    // The first zone with room (the last when all are full).
    public static int firstZoneWithRoom() {
        int[] players = Camera.getInstance().zonePlayers, max = Camera.getInstance().zoneMaxPlayers;
        int zone = 0;
        while (zone < players.length - 1 && players[zone] >= max[zone]) {
            zone++;
        }
        return zone;
    }

    // The server moves the player to the map the character is on, if another holds him.
    public static void loadMapOf(int charId) {
        for (Map.Entry<Integer, GameMap> e : maps.entrySet()) {
            ItemList chars = e.getValue().characters;
            for (int i = 0; i < chars.size(); i++) {
                if (((ActionTarget) chars.elementAt(i)).charId == charId && e.getKey() != mapId) {
                    load(e.getKey());
                    return;
                }
            }
        }
    }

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
