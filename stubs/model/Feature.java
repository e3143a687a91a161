// Stand-in for the game client's active effects (host): the ids of the effects that are on.
package model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Feature {
    public static final Set<Integer> on = Collections.synchronizedSet(new HashSet<>());

    public static boolean isOn(int id) {
        return on.contains(id);
    }
}
