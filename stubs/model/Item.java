// Stand-in for the game client's Item (host): an item in the bag, body or box, with its option lines.
package model;

public class Item {
    public ItemTemplate template;
    public int quantity;
    public ItemLine[] lines = new ItemLine[0];

    public Item(ItemTemplate template, int quantity) {
        this.template = template;
        this.quantity = quantity;
    }
}
