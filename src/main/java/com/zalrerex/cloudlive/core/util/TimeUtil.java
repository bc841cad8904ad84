/*
 * Formats a count of seconds as zero-padded hours, minutes and seconds.
 */
package com.zalrerex.cloudlive.core.util;

import java.util.Locale;

/**
 * Durations as text.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** Seconds as HH:mm:ss. */
    public static String displayHHMMSS(long seconds) {
        // 3725 gives 01:02:05.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
