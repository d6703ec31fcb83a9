/*
 * Shows and edits the logged-in user's profile, kept as five string attributes on the cached
 * AVUser. loadUserInfo runs from init and again on every onResume, copying those attributes into
 * the EditTexts. When no user is logged in, it opens LoginActivity and closes this screen instead.
 * The save icon runs saveUserInfo, which validates phone and age, writes all five values back and
 * saves in the background. The logout row logs out and closes.
 */
package com.ixlefen.shell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SaveCallback;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.utils.ImageUtil;
import com.ixlefen.shell.utils.ToastUtils;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_icon)
    ImageView leftIcon;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.age)
    EditText age;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.addr)
    EditText addr;

    @BindView(R.id.education)
    EditText education;

    @BindView(R.id.logout)
    LinearLayout logout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_act);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText("个人资料");
        leftIcon.setImageResource(R.drawable.chat_back);
        rightIcon.setImageResource(R.drawable.save);

        leftIcon.setOnClickListener(this);
        logout.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        loadUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so on a first open the fields are filled twice. On a
        // return to this screen, any unsaved edits are replaced by the stored values.
        loadUserInfo();
    }

    private void loadUserInfo() {
        if (AVUser.getCurrentUser() == null) {
            startActivity(new Intent(PersonalActivity.this, LoginActivity.class));
            finish();
        } else {
            // Any exception while reading is swallowed; fields already set keep their new text and
            // the rest keep their old text.
            try {
                String nameStr = AVUser.getCurrentUser().getString("nameStr");
                name.setText(nameStr);
                String ageStr = AVUser.getCurrentUser().getString("ageStr");
                age.setText(ageStr);
                String phoneStr = AVUser.getCurrentUser().getString("phoneStr");
                phone.setText(phoneStr);
                String addrStr = AVUser.getCurrentUser().getString("addrStr");
                addr.setText(addrStr);
                String educationStr = AVUser.getCurrentUser().getString("educationStr");
                education.setText(educationStr);
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_icon:
                saveUserInfo();
                break;
            case R.id.logout:
                AVUser.logOut();//清除缓存用户对象
                ToastUtils.showToast(this, "退出登录");
                // Closes without opening LoginActivity; opening this screen again then redirects
                // there, since no user is cached.
                finish();
                break;
        }
    }

    private void saveUserInfo() {
        // A null text becomes "", so a cleared field is saved as an empty string rather than left
        // unchanged.
        String nameStr = name.getText() != null ? name.getText().toString() : "";
        String ageStr = age.getText() != null ? age.getText().toString() : "";
        String phoneStr = phone.getText() != null ? phone.getText().toString() : "";
        String addrStr = addr.getText() != null ? addr.getText().toString() : "";
        String educationStr = education.getText() != null ? education.getText().toString() : "";
        // Phone is checked before age, and only the first failure is shown. A blank phone or age
        // skips its check and is accepted. Nothing is written on failure.
        if (!TextUtils.isEmpty(phoneStr) && !ImageUtil.isPhoneNumber(phoneStr)) {
            ToastUtils.showToast(this, "输入手机格式不正确");
        } else if (!TextUtils.isEmpty(ageStr) && !ImageUtil.isValidAge(ageStr)) {
            ToastUtils.showToast(this, "输入年龄不正确");
        } else {
            // Requires a logged-in user, which loadUserInfo ensures by closing this screen
            // otherwise. The values are set on the cached user before the save, so they stay set
            // locally even if the save fails.
            AVUser.getCurrentUser().put("nameStr", nameStr);
            AVUser.getCurrentUser().put("ageStr", ageStr);
            AVUser.getCurrentUser().put("phoneStr", phoneStr);
            AVUser.getCurrentUser().put("addrStr", addrStr);
            AVUser.getCurrentUser().put("educationStr", educationStr);
            AVUser.getCurrentUser().saveInBackground(new SaveCallback() {
                @Override
                public void done(AVException e) {
                    if (e == null) {
                        ToastUtils.showToast(PersonalActivity.this, "保存成功");
                    } else {
                        ToastUtils.showToast(PersonalActivity.this, "保存失败");
                    }
                }
            });
        }
    }

}
