/*
 * Rating screen in which the two image buttons both show the same fixed toast and close the
 * screen, while the left icon closes it without a toast.
 */
package com.ixlefen.shell.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.utils.ToastUtils;

public class EvaluateActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.praise)
    ImageView praise;
    @BindView(R.id.negative)
    ImageView negative;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_layout);
        // Binding after setContentView lets the views be found; init relies on the bound fields,
        // so it must run last.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText("评价");
        leftIcon.setImageResource(R.drawable.chat_back);
        leftIcon.setOnClickListener(this);

        praise.setOnClickListener(this);
        negative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;

            // praise and negative run identical steps, so which one is tapped makes no observable
            // difference here.
            case R.id.praise:
                ToastUtils.showToast(this,"评价成功");
                    finish();
                break;

            case R.id.negative:
                ToastUtils.showToast(this,"评价成功");
                finish();
                break;
        }
    }
}
