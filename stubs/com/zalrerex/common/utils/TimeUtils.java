/* Stand-in for the live-class SDK's common library (com.zalrerex.common, not served): time texts. */
package com.zalrerex.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Seconds as mm:ss, e.g. 75 as 01:15. */
    public static String displayDuration(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds as HH:mm:ss, e.g. 3725 as 01:02:05. */
    public static String displayHHMMSS(int seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A time in seconds since 1970 as the local HH:mm; any other text stays as it is. */
    public static String displayDurationHHMM(String time) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(Long.parseLong(time.trim()) * 1000));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
