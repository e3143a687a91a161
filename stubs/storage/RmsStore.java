// Stand-in for the game client's record store (host): key -> string, in memory; null when absent.
package storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RmsStore {
    private static final Map<String, String> records = new ConcurrentHashMap<>();

    public static String read(String key) {
        return records.get(key);
    }

    public static void write(String key, String value) {
        records.put(key, value);
    }
}
