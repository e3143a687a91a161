// Stand-in for the game client's scene animations (host).
package scene;

import java.util.Vector;

public class SceneAnims {
    public static final Vector anims = new Vector();
}
