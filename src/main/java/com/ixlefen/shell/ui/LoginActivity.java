/*
 * Login screen that checks both fields are filled, signs in through AVUser in the background, and
 * closes itself on success. The header back icon closes it, and the text on the right opens
 * RegisterActivity for a result. A registration result of 1001 also closes it. Views are bound in
 * onCreate so that init can use them.
 */
package com.ixlefen.shell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.utils.ToastUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.passwd)
    EditText passwd;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.rigth)
    TextView rigth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixlefen.shell.R.layout.login_act);
        // Binding must follow setContentView, since the views are found in the inflated layout,
        // and init reads the fields right after.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText("登录");
        rigth.setText("注册");
        leftIcon.setImageResource(R.drawable.chat_back);
        leftIcon.setOnClickListener(this);
        rigth.setOnClickListener(this);
        login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here, such as the right icon, are ignored.
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.rigth:
                // 1000 is the request code that onActivityResult checks for.
                startActivityForResult(new Intent(this, RegisterActivity.class), 1000);
                break;
            case R.id.login:
                attemptLogin();
                break;

        }
    }

    private void attemptLogin() {
        String username_str;
        // A null Editable is treated as empty text, so isEmpty below sees "" and never null.
        if (username.getText() != null) {
            username_str = username.getText().toString();
        } else {
            username_str = "";
        }
        String password_str;
        if (passwd.getText() != null) {
            password_str = passwd.getText().toString();
        } else {
            password_str = "";
        }
        // The username is checked first. With "a" and an empty password, only the password prompt
        // shows and no network call is made.
        if (TextUtils.isEmpty(username_str)) {
            ToastUtils.showToast(this, "请输入用户名");
        } else if (TextUtils.isEmpty(password_str)) {
            ToastUtils.showToast(this, "请输入密码");

        } else {
            // The loading view is shown before the call and hidden in the callback on both success
            // and failure.
            showLoading(true);
            AVUser.logInInBackground(username_str, password_str, new LogInCallback<AVUser>() {
                @Override
                public void done(AVUser avUser, AVException e) {
                    showLoading(false);
                    // A null exception means the sign-in succeeded. The toast uses this activity
                    // as its context after finish has been requested.
                    if (e == null) {
                        finish();
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();

                    }
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Any other result code from registration, such as a cancel, leaves the login screen
            // open.
            if (resultCode == 1001) {
                finish();
            }
        }
    }
}
