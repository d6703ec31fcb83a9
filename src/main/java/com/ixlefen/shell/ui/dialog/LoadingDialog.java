/*
 * A non-cancelable dialog that shows a progress layout, using a custom dialog style unless a theme
 * is given.
 */
package com.ixlefen.shell.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlefen.shell.R;

public class LoadingDialog extends Dialog {

    private Context context;

    /**
     * Passes on to the themed constructor, which stores context for onCreate to inflate with.
     */
    public LoadingDialog(Context context) {
        this(context, R.style.Comm_CustomDialog);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens here rather than in the constructor, so it runs when the dialog is
        // first created on show.
        View view = LayoutInflater.from(context).inflate(R.layout.load_progress_content, null);
        setContentView(view);
        // The back key does not close the dialog, so the caller must dismiss it.
        setCancelable(false);
        init();
    }

    private void init() {

    }

}
