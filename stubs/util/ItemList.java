// Stand-in for the game client's ItemList (host): a synchronized list of the game's objects (characters, mobs, items, NPCs ...).
package util;

import java.util.Vector;

public class ItemList {
    private final Vector<Object> elements = new Vector<>();

    // The name only tells the game's lists apart.
    public ItemList(String name) {
    }

    public void addElement(Object o) {
        elements.addElement(o);
    }

    public Object elementAt(int i) {
        return elements.elementAt(i);
    }

    public int indexOf(Object o) {
        return elements.indexOf(o);
    }

    public boolean contains(Object o) {
        return elements.contains(o);
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public int size() {
        return elements.size();
    }

    public void removeElementAt(int i) {
        elements.removeElementAt(i);
    }
}
