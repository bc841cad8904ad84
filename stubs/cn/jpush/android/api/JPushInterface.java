/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves. Push is an outside
 * service: this keeps what the app hands it (the alias a user is tagged with) so that the app's
 * code runs, and sends nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias last set, or null. */
    public static String getAlias() {
        return alias;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
