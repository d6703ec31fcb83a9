/*
 * Saves QKShell_Control rows through the AVObject API, then opens EvaluateActivity to check its
 * update popup. Only a row matching this app's package, version code "1" and mode 1 shows a popup,
 * with the row's title, message and action text. Its download button opens the row's URL, or
 * toasts when there is none.
 */
package com.ixlefen.shell;

import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.SaveCallback;
import com.ixlefen.shell.ui.EvaluateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.ixlefen.shell.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuidePopupTest {

    /**
     * Every row gets the same channel and texts. The empty callback ignores the save result, and
     * idle runs queued work before the screen is opened.
     */
    private static void control(String pkgName, String versionCode, int mode, String downloadUrl) {
        AVObject row = new AVObject("QKShell_Control");
        row.put("pkgName", pkgName);
        row.put("pkgVersionCode", versionCode);
        row.put("channel", "official");
        row.put("mode", mode);
        row.put("title", "新版本");
        row.put("message", "请下载新版本");
        row.put("downloadUrl", downloadUrl);
        row.put("actionText", "立即下载");
        row.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
    }

    /**
     * The application shadow records every popup shown, and null means none appeared.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aModeOneRowShowsThePopupWhoseButtonOpensTheDownload() {
        control("com.ixlefen.shell", "1", 1, "https://example.com/app.apk");
        open(EvaluateActivity.class);
        assertTrue(popup().isShowing());
        assertEquals(Arrays.asList("新版本", "请下载新版本", "立即下载"), texts(popup().getContentView()));
        tap(popup().getContentView().findViewById(R.id.download));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://example.com/app.apk"), download.getData());
    }

    @Test
    public void aRowWithoutADownloadSaysItIsNotSupported() {
        control("com.ixlefen.shell", "1", 1, "");
        open(EvaluateActivity.class);
        tap(popup().getContentView().findViewById(R.id.download));
        assertEquals("暂不支持下载", toast());
    }

    @Test
    public void rowsOfAnotherModeVersionOrPackageShowNothing() {
        // Each row differs from the matching one in a single field: mode 2, version code "2", or
        // another package. None of them may show a popup.
        control("com.ixlefen.shell", "1", 2, "https://example.com/app.apk");
        control("com.ixlefen.shell", "2", 1, "https://example.com/app.apk");
        control("com.other.app", "1", 1, "https://example.com/app.apk");
        open(EvaluateActivity.class);
        assertNull(popup());
    }
}
