/*
 * Base screen for activities: it creates a shared loading dialog, reports resume and pause to
 * MobclickAgent, and on each creation queries the "QKShell_Control" table for a record matching
 * this app's package name, version code and channel. When the first record returned has mode 1, a
 * GuidePopup is filled from that record's image, title, message, downloadUrl and actionText fields
 * and shown at the bottom of the window. The query runs in the background, so the popup appears
 * some time after onCreate returns. Subclasses call super.onCreate first and then set their own
 * content view.
 */
package com.ixlefen.shell.comm;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.ixlefen.shell.ui.dialog.GuidePopup;
import com.ixlefen.shell.ui.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BaseActivity extends FragmentActivity {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Created before the query starts, so showLoading works for subclasses as soon as
       // super.onCreate returns.
       loadingDialog = new LoadingDialog(this);

        String pkgName = com.ixlefen.shell.utils.ImageUtil.getPkgName(this);
        String pkgVersionCode = com.ixlefen.shell.utils.ImageUtil.getVersionCode(this);
        String channel = com.ixlefen.shell.utils.ImageUtil.getChannel(this);
        // Each of the three values is added as a filter only when it is non-empty, so an empty
        // value widens the match; for example, an empty channel matches records of every channel
        // for this package and version.
        fetchControl(pkgName, pkgVersionCode, channel);
    }

    /**
     * Any exception from show or dismiss is swallowed, so a call made while the window cannot host
     * a dialog has no effect instead of crashing.
     */
    public void showLoading(boolean show) {
        if (loadingDialog != null) {
            try {
                if (show) {
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void fetchControl(String pkgName, String pkgVersionCode, String channel) {
        AVQuery<AVObject> query = new AVQuery<>("QKShell_Control");
        if (!TextUtils.isEmpty(pkgName)) {
            query.whereEqualTo("pkgName", pkgName);
        }
        if (!TextUtils.isEmpty(pkgVersionCode)) {
            query.whereEqualTo("pkgVersionCode", pkgVersionCode);
        }
        if (!TextUtils.isEmpty(channel)) {
            query.whereEqualTo("channel", channel);
        }
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // A failed query, a null list or an empty list ends here with no effect; with
                // several matches only the first one returned is used.
                if (e == null && list != null && !list.isEmpty()) {
                    AVObject object = list.get(0);
                    if (object != null) {
                        int mode = object.getInt("mode");
                        if (1 == mode) {
                            final GuidePopup guidePopup = new GuidePopup(BaseActivity.this);
                            AVFile image = object.getAVFile("image");
                            // A missing image falls back to the literal "www" as the image
                            // argument; the string fields are passed on exactly as the record
                            // returns them, nulls included.
                            guidePopup.setGuide(image == null ? "www" : image.getUrl(), object.getString("title"), object.getString("message"), object.getString("downloadUrl"), object.getString("actionText"));
                            Window window = getWindow();
                            if (window != null && window.getDecorView() != null) {
                                final View view = window.getDecorView();
                                // Posting defers showing the popup until the decor view's message
                                // queue runs the task, which is after this callback has returned.
                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (guidePopup != null) {
                                            guidePopup.showAtBottom(view);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
