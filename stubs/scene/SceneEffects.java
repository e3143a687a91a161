// Stand-in for the game client's scene effects (host): one list per layer.
package scene;

import java.util.Vector;

public class SceneEffects {
    public static final Vector effectsFront = new Vector();
    public static final Vector effectsBack = new Vector();
    public static final Vector effectsLow = new Vector();
    public static final Vector effectsHigh = new Vector();
    public static final Vector effectsMid = new Vector();
}
