/*
 * Screen with a title bar whose left icon closes it; onCreate sets the layout, binds the views,
 * and then sets the title text and the back icon.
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

public class CommonProblemActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.textView)
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonproblem_act);
        // Binding must follow setContentView so the ids can be found, and must come before init,
        // which uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText("常见问题");
        leftIcon.setImageResource(R.drawable.chat_back);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the left icon is registered with this listener, so any other id falls through with
        // no action.
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
        }
    }
}
