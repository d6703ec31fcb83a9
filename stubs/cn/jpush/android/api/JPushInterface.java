package cn.jpush.android.api;

import android.content.Context;

/**
 * Plain stand-in for the JPush push service, which needs its own servers: it lets the app start
 * and receives nothing.
 */
public class JPushInterface {

    /**
     * init does nothing in this stub, unlike JPush, where it starts the push service.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
