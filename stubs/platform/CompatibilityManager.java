// Stand-in for the game port's compatibility check (host): whether the device canvas takes native clip/save calls.
package platform;

public class CompatibilityManager {
    public static boolean supported = true;

    public static boolean isSupported() {
        return supported;
    }
}
