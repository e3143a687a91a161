// Stand-in for the game client's number text (host): a number with its thousands grouped.
package text;

import java.util.Locale;

public class NumberText {
    public static String format(long n) {
        return String.format(new Locale("vi", "VN"), "%,d", n);
    }
}
