// Stand-in for the game client's NpcData (host): an NPC on the map, a character with its template, look and place.
package model;

import world.ActionTarget;

public class NpcData extends ActionTarget {
    public NpcTemplate info;
    public NpcLook look;
    public int posX, posY;

    public NpcData(NpcTemplate info, NpcLook look, int x, int y) {
        super(info.id, info.name, x, y);
        this.info = info;
        this.look = look;
        this.posX = x;
        this.posY = y;
    }
}
