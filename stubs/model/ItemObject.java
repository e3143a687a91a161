// Stand-in for the game client's ItemObject (host): an item lying on the map; ownerId -1 is anyone's.
package model;

import world.Clickable;

public class ItemObject implements Clickable {
    public int itemMapId;
    public ItemTemplate template;
    public int ownerId;
    public int x, y;

    public ItemObject(int itemMapId, ItemTemplate template, int ownerId, int x, int y) {
        this.itemMapId = itemMapId;
        this.template = template;
        this.ownerId = ownerId;
        this.x = x;
        this.y = y;
    }

    // Nothing on the ground moves in the stand-in.
    public void update() {
    }
}
