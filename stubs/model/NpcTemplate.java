// Stand-in for the game client's NpcTemplate (host): an NPC's id and name.
package model;

public class NpcTemplate {
    public int id;
    public String name;

    public NpcTemplate(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
