// Stand-in for the game client's Mob (host): a monster on the map; status 0 and 1 are dead and dying.
package world;

import model.MobTemplate;

public class Mob implements Clickable {
    public static MobTemplate[] templates = new MobTemplate[0];
    public int templateId;
    public int x, y;
    public int hp;
    public int status = 2;
    public byte bossLevel;
    public boolean isMe;

    public Mob(int templateId, int x, int y, int hp) {
        this.templateId = templateId;
        this.x = x;
        this.y = y;
        this.hp = hp;
    }

    public MobTemplate getInfo() {
        return templates[templateId];
    }
}
