// Stand-in for the game client's MobTemplate (host): a mob kind's name and four values.
package model;

public class MobTemplate {
    public String name;
    public byte slotA, slotB, slotC, slotD;

    public MobTemplate() {
    }

    public MobTemplate(String name, int a, int b, int c, int d) {
        this.name = name;
        slotA = (byte) a;
        slotB = (byte) b;
        slotC = (byte) c;
        slotD = (byte) d;
    }
}
