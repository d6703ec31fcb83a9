/*
 * Initializes process-wide services before any activity starts: Dexter, the LeanCloud client with
 * debug logging, JPush in debug mode, and the local database through DbManager, whose failure is
 * ignored so startup continues.
 */
package com.ixlefen.shell.ui;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.avos.avoscloud.AVOSCloud;
import com.karumi.dexter.Dexter;
import com.maxi.chatdemo.db.manager.DbManager;

public class QKShellApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Dexter.initialize(this);
        AVOSCloud.initialize(this, "YOUR_LEANCLOUD_APP_ID", "YOUR_LEANCLOUD_APP_KEY");
        AVOSCloud.setDebugLogEnabled(true);
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        try {
            DbManager.init(this);
        } catch (Exception e) {
        }
    }
}
