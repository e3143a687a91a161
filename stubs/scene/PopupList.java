// Stand-in for the game client's popup list (host).
package scene;

import java.util.Vector;

public class PopupList {
    public static final Vector popups = new Vector();
}
