package com.umeng.analytics;

import android.content.Context;

/**
 * Plain stand-in for the Umeng analytics service, which needs its own servers: it reports
 * nothing.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
