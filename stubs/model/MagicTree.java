// Stand-in for the game client's MagicTree (host): the bean tree at home, its place and ripe beans.
package model;

public class MagicTree {
    public int x, y;
    public int beans;

    public MagicTree(int x, int y, int beans) {
        this.x = x;
        this.y = y;
        this.beans = beans;
    }
}
