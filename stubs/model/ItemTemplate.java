// Stand-in for the game client's ItemTemplate (host): an item kind; effect is the Feature id its use switches (-1: none, the use eats one).
package model;

public class ItemTemplate {
    public byte id;
    public byte type;
    public String name;
    public int effect = -1;

    public ItemTemplate(int id, int type, String name) {
        this.id = (byte) id;
        this.type = (byte) type;
        this.name = name;
    }
}
