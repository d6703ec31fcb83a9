/*
 * Base fragment that creates a LoadingDialog in onCreate and lets subclasses show or hide it
 * through showLoading, which ignores any exception from either call; before onCreate runs,
 * showLoading does nothing.
 */
package com.ixlefen.shell.comm;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixlefen.shell.ui.dialog.LoadingDialog;

public class BaseFragment extends Fragment {
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(getContext());
    }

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
}
