// Stand-in for the game client's item option line (host): one line of an item's options.
package model;

public class ItemLine {
    public ItemOptionInfo info;

    public ItemLine(ItemOptionInfo info) {
        this.info = info;
    }
}
