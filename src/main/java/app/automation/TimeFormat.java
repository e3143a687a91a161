/*
 * Formats a count of seconds as short elapsed-time text, adding one second first.
 */
package app.automation;

import core.TimeText;

public class TimeFormat {
    public static String getTimeAgo(int seconds) {
        // The added second means 0 gives "1s" and 59 gives "1ph00s".
        int tuoi = seconds + 1;
        // Values over 3600 after the increment are passed to TimeText.format.
        if (tuoi > 3600) {
            return TimeText.format(tuoi);
        }

        if (tuoi < 60) {
            return tuoi + "s";
        }

        // Splits into minutes and seconds. For example, 125 becomes 126, then 2 and 6, giving
        // "2ph06s".
        int ph = tuoi / 60;
        int giay = tuoi - ph * 60;
        StringBuilder sb = new StringBuilder(ph + "ph");
        // Pads seconds below 10 to two digits.
        if (giay < 10) {
            sb.append("0");
        }
        sb.append(giay + "s");
        return sb.toString();
    }
}
