/*
 * Builds and shows a CircleDialog with an optional title, optional text and up to two buttons.
 * Both public show methods pass through to showDialog.
 */
package com.ixlefen.shell.utils;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.mylhyl.circledialog.CircleDialog;

public class DialogHelper {

    public void show(FragmentActivity activity, String title, String content, String negativeText, String positiveText) {
        // Both buttons get null listeners here.
        showDialog(activity, title, content, negativeText, positiveText, null, null);
    }

    /**
     * The texts come negative then positive, but the listeners come positive then negative.
     */
    public void show(FragmentActivity activity, String title, String content, String negativeText, String positiveText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        showDialog(activity, title, content, negativeText, positiveText, positiveListener, negativeListener);
    }

    private void showDialog(FragmentActivity activity, String title, String content, String negativeText, String positiveText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        CircleDialog.Builder builder = new CircleDialog.Builder(activity);
        builder.m(0.8f);
        builder.dQ(20);
        builder.aA(false);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        if (!TextUtils.isEmpty(content)) {
            builder.setText(content);
        }

        // A button is added only when its text is non-empty; otherwise its listener is dropped
        // too.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositive(positiveText, positiveListener);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegative(negativeText, negativeListener);
        }

        // This is called last, so every option above is set before the dialog is built and shown.
        builder.show();
    }
}
