// Stand-in for the game client's NPC look (host): the NPC's head, body and leg parts.
package model;

public class NpcLook {
    public int head, body, leg;

    public NpcLook(int head, int body, int leg) {
        this.head = head;
        this.body = body;
        this.leg = leg;
    }
}
