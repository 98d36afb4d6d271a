// Stand-in for the JPush push service (not served): it keeps what the app gives it (debug mode,
// initialisation, alias) and delivers nothing by itself. A push reaches the app as the broadcast
// ACTION_MESSAGE_RECEIVED with the message text in EXTRA_MESSAGE, sent by whoever plays the server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static volatile boolean debugMode;
    private static volatile Context context;
    private static volatile String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static boolean isInited() {
        return context != null;
    }

    /** Pushes addressed to this alias are for this device; sequence numbers the call. */
    public static synchronized void setAlias(Context c, int sequence, String newAlias) {
        alias = newAlias;
    }

    /** The alias last set, null when none. */
    public static String getAlias() {
        return alias;
    }
}
