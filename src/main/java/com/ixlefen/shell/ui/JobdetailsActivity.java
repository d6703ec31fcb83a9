/*
 * Shows one job record, identified by the intent extra "objectId", and lets the signed-in user
 * collect it, cancel the collection or sign up. Each resume reloads the job in the background. On
 * success, showJobDetail fills the views and, for a signed-in user, queries jobaction records of
 * types 2 and 1 to restore signedUp, collected and collectId. Collecting or signing up saves a new
 * jobaction record that links user and job, and cancelling deletes a record by collectId through a
 * cloud query. Each of these paths ends in refreshButtons, which redraws the icon and button from
 * the flags.
 */
package com.ixlefen.shell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.CloudQueryCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.GetCallback;
import com.avos.avoscloud.SaveCallback;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.utils.DialogHelper;
import com.ixlefen.shell.utils.ImageUtil;
import com.ixlefen.shell.utils.ToastUtils;

import java.util.List;

/**
 * 招聘信息详情
 */
public class JobdetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.sign_up)
    LinearLayout signUp;
    @BindView(R.id.rigth)
    TextView rigth;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.nums)
    TextView nums;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.title_job)
    TextView titleJob;
    @BindView(R.id.sign_up_text)
    TextView signUpText;

    private DialogHelper dialog;
    /**
     * The intent may leave this null; onResume's isEmpty check then skips loading.
     */
    private String objectId = "";
    /**
     * The code only sets this to true after a successful save or query, and to false only after a
     * successful cancel.
     */
    private boolean collected;
    private boolean signedUp;
    /**
     * The objectId of the user's collect record, which cancelCollect needs. It comes from a save
     * or the first matching query result.
     */
    private String collectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jobdetails_layout);
        ButterKnife.bind(this);
        objectId = getIntent().getStringExtra("objectId");
        init();
        // The dialog is created after init, but the click handlers that use it only run after
        // onCreate returns.
        dialog = new DialogHelper();
    }

    private void init() {
        title.setText("工作详情");
        leftIcon.setImageResource(R.drawable.chat_back);
        leftIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        signUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            // When signed in and collected, the cancel confirmation opens only if collectId is
            // known; otherwise the tap does nothing.
            case R.id.right_icon: // 收藏或取消收藏
                if (AVUser.getCurrentUser() != null) {
                    if (collected) {
                        if (!TextUtils.isEmpty(collectId)) {
                            cancelCollect(collectId);
                        }
                    } else {
                        submitAction(1);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.sign_up: // 点击报名按钮
                if (AVUser.getCurrentUser() != null) {
                    // refreshButtons disables this button once signedUp is true, so it stops
                    // firing after a successful sign-up.
                    submitAction(2);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from LoginActivity reloads the job and queries the
        // action states for the new user.
        if (!TextUtils.isEmpty(objectId)) {
            loadJob(objectId);
        }
    }

    /**
     * 提交收藏或报名
     *
     * @param type 1表示收藏，2表示报名
     */
    private void submitAction(final int type) {
        if (AVUser.getCurrentUser() == null) {
            return;
        }
        // user and job are pointers holding ids only. type is stored as a string, so 1 becomes
        // "1", the same form that queryAction and JobListActivity match on.
        AVObject user = AVObject.createWithoutData("_User", AVUser.getCurrentUser().getObjectId());
        AVObject job = AVObject.createWithoutData("job", objectId);
        // final so the callback can read the objectId that the save assigns.
        final AVObject jobaction = new AVObject("jobaction");
        jobaction.put("user_id", user);
        jobaction.put("job_id", job);
        jobaction.put("type", String.valueOf(type));
        showLoading(true);
        jobaction.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                showLoading(false);
                if (e == null) {
                    if (type == 1) {
                        collected = true;
                        // After a successful collect, this id lets the same screen cancel without
                        // another query.
                        collectId = jobaction.getObjectId();
                        dialog.show(JobdetailsActivity.this, "", "收藏成功", "", "知道了");
                    } else {
                        signedUp = true;
                        dialog.show(JobdetailsActivity.this, "", "报名成功", "", "知道了");
                    }
                } else {
                    if (type == 1) {
                        ToastUtils.showToast(JobdetailsActivity.this, "收藏失败");
                    } else {
                        ToastUtils.showToast(JobdetailsActivity.this, "报名失败");
                    }
                }
                // Runs after both success and failure, so the icon and button always match the
                // flags.
                refreshButtons();
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param cid 收藏记录的objectId
     */
    public void cancelCollect(final String cid) {
        // The listener passed here is what issues the delete; nothing is sent before it runs.
        dialog.show(this, "", "是否取消收藏", "取消", "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(true);
                String sql = "delete from jobaction where objectId=?";
                // cid is bound to the single ? placeholder in the statement.
                AVQuery.doCloudQueryInBackground(sql, new CloudQueryCallback<AVCloudQueryResult>() {
                    @Override
                    public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                        showLoading(false);
                        if (e == null) {
                            ToastUtils.showToast(JobdetailsActivity.this, "取消成功");
                            collected = false;
                        } else {
                            ToastUtils.showToast(JobdetailsActivity.this, "取消失败");
                        }
                        refreshButtons();
                    }
                }, cid);
            }
        }, null);
    }

    /**
     * 查询收藏或报名的状态
     */
    private void queryAction(final int type) {
        // Without a user the query is skipped and the buttons are left as they are.
        if (AVUser.getCurrentUser() == null) {
            return;
        }
        AVObject user = AVObject.createWithoutData("_User", AVUser.getCurrentUser().getObjectId());
        AVObject job = AVObject.createWithoutData("job", objectId);
        AVQuery<AVObject> query = new AVQuery<>("jobaction");
        query.whereEqualTo("user_id", user);
        query.whereEqualTo("job_id", job);
        query.whereEqualTo("type", String.valueOf(type));
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // The two queries from showJobDetail can finish in either order, and each result
                // triggers its own redraw.
                onActionQueried(type, list, e);
            }
        });
    }

    /**
     * 收藏或报名数据的查询结果处理
     *
     * @param type 1表示收藏，2表示报名
     */
    private void onActionQueried(int type, List<AVObject> list, AVException e) {
        // Only sets flags to true; an empty result or an error leaves the earlier state in place.
        if (list != null && e == null && !list.isEmpty()) {
            if (type == 1) {
                if (list.get(0) != null) {
                    // If several collect records match, only the first one's id is kept for
                    // cancelling.
                    collectId = list.get(0).getObjectId();
                }
                collected = true;
            } else {
                signedUp = true;
            }
        }
        refreshButtons();
    }

    /**
     * 更新界面的收藏和报名按钮状态
     */
    private void refreshButtons() {
        // Reads only the two flags, so it can be called any number of times.
        if (collected) {
            rightIcon.setImageResource(R.drawable.collect_already);
        } else {
            rightIcon.setImageResource(R.drawable.collect_no);
        }

        if (signedUp) {
            signUpText.setText("已报名");
            signUp.setEnabled(false);
        } else {
            signUpText.setText("报名");
            signUp.setEnabled(true);
        }
    }

    /**
     * 加载岗位
     *
     * @param objectId 岗位objectId
     */
    private void loadJob(String objectId) {
        AVQuery<AVObject> query = new AVQuery<>("job");
        showLoading(true);
        query.getInBackground(objectId, new GetCallback<AVObject>() {
            @Override
            public void done(AVObject avObject, AVException e) {
                showLoading(false);
                // Forwards both the record and the error; showJobDetail checks both before using
                // the record.
                showJobDetail(avObject, e);
            }
        });
    }

    /**
     * 显示岗位详情
     *
     * @param job 岗位数据
     * @param e   异常
     */
    private void showJobDetail(AVObject job, AVException e) {
        if (job != null && e == null) {
            String titleStr = job.getString("title");
            String priceStr = job.getString("price");
            String dateStr = job.getString("date");
            String numStr = job.getString("nums");
            String addressStr = job.getString("address");
            String detailStr = job.getString("detail");

            // The image field is optional, and a record without it still shows its text fields.
            AVFile image = job.getAVFile("image");
            String url;
            if (image == null) {
                url = "www";
            } else {
                url = image.getUrl();
            }

            ImageUtil.loadImage(img, url);
            titleJob.setText(titleStr);
            price.setText(priceStr);
            nums.setText(numStr);
            date.setText(dateStr);
            address.setText(addressStr);
            detail.setText(detailStr);

            // Without a user, the buttons are drawn from the current flags. With a user, the
            // sign-up state (2) and the collect state (1) are queried before each redraw.
            if (AVUser.getCurrentUser() == null) {
                refreshButtons();
            } else {
                queryAction(2);
                queryAction(1);
            }
        } else {
            // On failure the views keep whatever they showed before.
            ToastUtils.showToast(this, "没有相关信息");
        }
    }
}
