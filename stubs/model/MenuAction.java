// Stand-in for the game client's MenuAction (host): an exit's command; selecting it asks for the exit's map, which the server then loads.
package model;

import app.automation.GameClient;
import world.GameMap;

public class MenuAction {
    public int mapId;
    public String mapName;

    public MenuAction(int mapId, String mapName) {
        this.mapId = mapId;
        this.mapName = mapName;
    }

    public void select(int b) {
        GameClient.send("requestChangeMap " + mapId);
        GameMap.load(mapId);
    }
}
