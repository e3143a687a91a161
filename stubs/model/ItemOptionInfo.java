// Stand-in for the game client's item option (host): the option's text.
package model;

public class ItemOptionInfo {
    public String text;

    public ItemOptionInfo(String text) {
        this.text = text;
    }
}
