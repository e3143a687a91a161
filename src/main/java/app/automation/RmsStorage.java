/*
 * Stores and loads string values under keys prefixed with "rms_autotool_" through RmsStore.
 */
package app.automation;

import storage.RmsStore;

public class RmsStorage {
    public static String loadRMSString(String key) {
        // If RmsStore.read throws, "0" is returned.
        String res = "0";
        try {
            res = RmsStore.read("rms_autotool_" + key);
            return res;
        } catch (Exception e) {
        }
        return res;
    }

    public static void saveRMSString(String key, String value) {
        // Write failures are ignored.
        try {
            RmsStore.write("rms_autotool_" + key, value);
        } catch (Exception e) {
        }
    }
}
