/*
 * Shows a full-screen popup with an image, a title, a message and one button that opens a link.
 * The constructor inflates the layout, sets this class as the button's listener and sets the
 * window options. setGuide then fills the views and stores the link, and showAtBottom displays the
 * popup. On click, the stored link goes to an ACTION_VIEW intent, and a toast reports a missing
 * link or a failed launch.
 */
package com.ixlefen.shell.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlefen.shell.R;
import com.ixlefen.shell.utils.ImageUtil;
import com.ixlefen.shell.utils.ToastUtils;

public class GuidePopup extends PopupWindow implements View.OnClickListener {

    /**
     * Kept so onClick can start the link activity and show toasts.
     */
    private Context context;
    private ImageView img;
    private TextView title;
    private TextView messageView;
    private Button downloadButton;

    private String downloadUrl;

    public GuidePopup(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.guide_pop_layout, null);
        img = view.findViewById(R.id.img);
        title = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);
        downloadButton = view.findViewById(R.id.download);
        downloadButton.setOnClickListener(this);
        setContentView(view);
        initWindow();
        initHook();
    }

    public void setGuide(String logoUrl,
                         String titleText,
                         String message,
                         String downloadUrl,
                         String buttonText) {

        // Each field is set only when it is non-empty, so empty arguments leave whatever the
        // layout or an earlier call put there.
        if (!TextUtils.isEmpty(logoUrl)) {
            ImageUtil.load(img, logoUrl);
        }

        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            downloadButton.setText(buttonText);
        }

        // Unlike the view texts, the link is stored even when it is empty, so a later call with an
        // empty link makes the button show the unsupported-download toast.
        this.downloadUrl = downloadUrl;
    }

    public void showAtBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void initWindow() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(false);
        // A semi-transparent black backdrop behind the full-size content dims the screen below it.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.Comm_PopupWindow);
    }

    private void initHook() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download:
                if (!TextUtils.isEmpty(downloadUrl) && context != null) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(downloadUrl));
                        // This throws when no app can handle the URI; the catch turns that into a
                        // toast instead of a crash.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast(context, "下载出现错误");
                    }
                } else {
                    ToastUtils.showToast(context, "暂不支持下载");
                }
                break;
            default:
                break;
        }
    }

}
