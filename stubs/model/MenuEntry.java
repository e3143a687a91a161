// Stand-in for the game client's MenuEntry (host): an exit of the map (GameMap.goList): its place, label and command.
package model;

public class MenuEntry {
    public short x, y;
    public Label label = new Label();
    public MenuAction menu;

    public MenuEntry(int x, int y, MenuAction menu) {
        this.x = (short) x;
        this.y = (short) y;
        this.menu = menu;
        label.lines = new String[] { menu.mapName };
    }

    // The exit's label, one text per line.
    public static class Label {
        public String[] lines;
    }
}
