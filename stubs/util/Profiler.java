// Stand-in for the game engine's profiler (host): the time of each named mark.
package util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Profiler {
    public static final Map<String, Long> marks = new ConcurrentHashMap<>();

    public static void mark(String name) {
        marks.put(name, System.nanoTime());
    }
}
