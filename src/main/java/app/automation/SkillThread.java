/*
 * Calls AutoBot's tudanh repeatedly, paced by the current skill's cooldown. gI lazily creates one
 * shared instance. Each pass of run waits while AutoBot.ok is off, and calls tudanh only when
 * tudanh is enabled, CharHelper.myskill() is non-null with a cooldown of at most 65000, and more
 * than cooldown + 150 ms have passed since t.
 */
package app.automation;

public class SkillThread extends Thread {
    private static SkillThread instance;
    /**
     * Holds the wall-clock milliseconds of the last tudanh call; starting at 0, the first eligible
     * pass fires at once.
     */
    public static long t = 0;
    /**
     * Extra pause passed to AutoBot.Sleep after each tudanh call; it is public and not final, so
     * it can be changed at runtime.
     */
    public static long tg = 500;
    static String prefix;

    public static SkillThread gI() {
        if (instance == null) {
            instance = new SkillThread();
        }
        return instance;
    }

    /**
     * Returns a fixed text built from a literal char array, as a new String on every call.
     */
    public static String tb() {
        return new String(new char[] { 'B', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 'c', 'h', 'ơ', 'i',
                ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'D', 'r', 'a', 'g', 'o', 'n', ' ', 'B', 'o',
                'y', ' ', 'S', 'u', 'p', 'e', 'r', ' ', 'M', 'o', 'd', ' ', 'c', 'ủ', 'a', ' ', 'N', 'o', 'v', 'a',
                'T', 'e', 'a', 'm', ' ', '-', ' ', 'C', 'h', 'ú', 'c', ' ', 'b', 'ạ', 'n', ' ', 'c', 'h', 'ơ', 'i',
                ' ', 'g', 'a', 'm', 'e', ' ', 'v', 'u', 'i', ' ', 'v', 'ẻ', '!' });
    }

    @Override
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000);
                    continue;
                } else {
                    AutoBot.Sleep(100);

                    // Skills whose cooldown exceeds 65000 are never used automatically; myskill()
                    // is read again in each check, so every check sees the current skill.
                    if (AutoBot.gI().tudanh && CharHelper.myskill() != null
                            && CharHelper.myskill().cooldown <= 65000) {
                        // With cooldown 1000 and t = 5000, tudanh fires once currentTimeMillis
                        // passes 6150.
                        if (System.currentTimeMillis() - t > CharHelper
                                .myskill().cooldown + 150) {
                            AutoBot.gI().tudanh();
                            t = System.currentTimeMillis();
                            AutoBot.Sleep(tg);
                        }
                    } else {
                        AutoBot.Sleep(100);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
