/*
 * Registration screen with a username, a password entered twice, and an agreement checkbox.
 * onClick sends the back icon to finish, the rigth text to RegistrationAgreementActivity, and the
 * register button to attemptRegister. That method validates the inputs in order and then signs up
 * a new AVUser in the background. Success finishes with result code 1001; failure shows a toast
 * and stays on the screen.
 */
package com.ixlefen.shell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SignUpCallback;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.utils.ToastUtils;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_icon)
    ImageView leftIcon;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    @BindView(R.id.rigth)
    TextView rigth;

    @BindView(R.id.username)
    EditText username;

    @BindView(R.id.passwd)
    EditText passwd;

    @BindView(R.id.again_passwd)
    EditText againPasswd;

    @BindView(R.id.register)
    Button register;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_act);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText("注册");
        rigth.setText("协议");
        leftIcon.setImageResource(R.drawable.chat_back);

        leftIcon.setOnClickListener(this);
        rigth.setOnClickListener(this);

        register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view falls through with no action.
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.rigth:
                startActivity(new Intent(RegisterActivity.this, RegistrationAgreementActivity.class));
                break;
            case R.id.register:
                attemptRegister();
                break;
        }
    }

    private void attemptRegister() {
        // A null text becomes "", so the emptiness checks below also cover a missing Editable.
        String usernameStr = username.getText() != null ? username.getText().toString() : "";
        String passwordStr = passwd.getText() != null ? passwd.getText().toString() : "";
        String againPasswordStr = againPasswd.getText() != null ? againPasswd.getText().toString() : "";

        // Checks run in order, and only the first failure is shown: empty username, empty
        // password, empty confirmation (same message as for the password), mismatch, then
        // unchecked agreement. For example, "abc" and "abd" stop at the mismatch.
        if (TextUtils.isEmpty(usernameStr)) {
            ToastUtils.showToast(this, "请输入用户名");
        } else if (TextUtils.isEmpty(passwordStr)) {
            ToastUtils.showToast(this, "请输入密码");
        } else if (TextUtils.isEmpty(againPasswordStr)) {
            ToastUtils.showToast(this, "请输入密码");
        } else if (!TextUtils.isEmpty(passwordStr) && !passwordStr.equals(againPasswordStr)) {
            ToastUtils.showToast(this, "密码不一致，请重新输入");
        } else if (!checkbox.isChecked()) {
            ToastUtils.showToast(this, "请先同意注册协议");
        } else {
            // Loading is shown before the request and hidden first thing in the callback, on both
            // outcomes.
            this.showLoading(true);
            AVUser user = new AVUser();
            // Only the username and password are set on the new user.
            user.setUsername(usernameStr);
            user.setPassword(passwordStr);
            user.signUpInBackground(new SignUpCallback() {
                @Override
                public void done(AVException e) {
                    showLoading(false);
                    if (e == null) {
                        // The activity closes on success with 1001 as its result code and no data
                        // intent.
                        RegisterActivity.this.setResult(1001);
                        RegisterActivity.this.finish();
                    } else {
                        Toast.makeText(RegisterActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
