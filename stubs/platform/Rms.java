// Stand-in for the game client's record access (host): an int record of the record store, -1 when absent.
package platform;

import storage.RmsStore;

public class Rms {
    public static int getInt(String key) {
        String s = RmsStore.read(key);
        return s == null ? -1 : Integer.parseInt(s);
    }
}
