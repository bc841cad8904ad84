package com.zalrerex.cloudlive.core.util;

import java.util.Locale;

/**
 * Sizes for the download rows: bytes as B, KB, MB or GB, and a done/total percent.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    /** Whole percent of finished in total; 0 when the total is not known. */
    public static int formatPercent(long finished, long total) {
        return total <= 0 ? 0 : (int) (finished * 100 / total);
    }
}
