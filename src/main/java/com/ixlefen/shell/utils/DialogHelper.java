package com.ixlefen.shell.utils;

import android.support.v4.app.p;
import android.text.TextUtils;
import android.view.View;

import com.mylhyl.circledialog.CircleDialog;

/**
 * Blank title, content or button text leaves that part out of the dialog.
 */
public class DialogHelper {

    /**
     * Buttons get no listeners.
     */
    public void show(p fragmentManager, String title, String content, String negativeText, String positiveText) {
        showDialog(fragmentManager, title, content, negativeText, positiveText, null, null);
    }

    /**
     * Text order is negative then positive, but listener order is positive then negative.
     */
    public void show(p fragmentManager, String title, String content, String negativeText, String positiveText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        showDialog(fragmentManager, title, content, negativeText, positiveText, positiveListener, negativeListener);
    }

    private void showDialog(p fragmentManager, String title, String content, String negativeText, String positiveText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        CircleDialog.Builder builder = new CircleDialog.Builder(fragmentManager);
        builder.m(0.8f);
        builder.dQ(20);
        builder.aA(false);

        if (!TextUtils.isEmpty(title)) {
            builder.af(title);
        }

        if (!TextUtils.isEmpty(content)) {
            builder.ag(content);
        }

        // A listener is attached only when its button text is non-empty. Otherwise the button and
        // listener are both dropped.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.a(positiveText, positiveListener);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            builder.b(negativeText, negativeListener);
        }

        builder.qM();
    }
}
