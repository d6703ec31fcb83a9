/*
 * Lists the current user's enrollment records in a pull-to-refresh list and lets one be cancelled.
 * onCreate sets the layout, binds views and creates the dialog helper. init then attaches a
 * vertical LinearLayoutManager and an EnrollAdapter built on enrollItems, and calls autoRefresh,
 * whose listener runs loadEnrollments(2). The query callback stops the spinner and hands the
 * results to showEnrollments, which refills enrollItems in place and notifies the adapter.
 * cancelEnrollment asks for confirmation, deletes one jobaction row by objectId, and on success
 * reloads with the same type.
 */
package com.ixlefen.shell.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.CloudQueryCallback;
import com.avos.avoscloud.FindCallback;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.jobs.EnrollAdapter;
import com.ixlefen.shell.utils.DialogHelper;
import com.ixlefen.shell.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyEnrollActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_icon)
    ImageView leftIcon;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    @BindView(R.id.myenroll_recycle)
    RecyclerView myenrollRecycle;

    @BindView(R.id.myenroll_Refresh)
    SmartRefreshLayout myenrollRefresh;

    private EnrollAdapter enrollAdapter;
    /**
     * Handed to the adapter in init; showEnrollments only clears and refills this same instance
     * before calling notifyDataSetChanged.
     */
    private List<JobItem> enrollItems;
    private DialogHelper confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myenroll_act);
        // Must follow setContentView and come before init, which dereferences every bound field.
        ButterKnife.bind(this);
        confirmDialog = new DialogHelper();
        init();
    }

    private void init() {
        title.setText("我的报名");
        leftIcon.setImageResource(R.drawable.chat_back);
        leftIcon.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myenrollRecycle.setLayoutManager(linearLayoutManager);
        enrollItems = new ArrayList<>();
        enrollAdapter = new EnrollAdapter(enrollItems, this);
        myenrollRecycle.setAdapter(enrollAdapter);
        myenrollRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 2 is the type filter; cancelEnrollment reloads with the same value, so the
                // list keeps showing one kind of record.
                loadEnrollments(2);
            }
        });
        // Starts the first load through the listener above, so the list fills when the screen
        // opens, without a pull.
        myenrollRefresh.autoRefresh();
    }

    /**
     * Only ends the refresh when no user is logged in.
     */
    private void loadEnrollments(int type) {
        // Matches jobaction rows whose user_id points at the current user and whose type equals
        // String.valueOf(type), so 2 matches the string "2". Results come newest first, with the
        // job_id pointer fetched inline.
        if (AVUser.getCurrentUser() != null) {
            // A pointer carrying only the object id, which is enough to compare against the
            // user_id column without fetching the user.
            AVObject user_id = AVObject.createWithoutData("_User", AVUser.getCurrentUser().getObjectId());
            AVQuery<AVObject> query = new AVQuery<>("jobaction");
            query.orderByDescending("createdAt");
            query.whereEqualTo("user_id", user_id);
            query.whereEqualTo("type", String.valueOf(type));
            query.include("job_id");
            query.findInBackground(new FindCallback<AVObject>() {

                @Override
                public void done(List<AVObject> avObjects, AVException e) {
                    // Runs before the error check, so the spinner stops on both success and
                    // failure; a failure keeps the old rows.
                    myenrollRefresh.finishRefresh();
                    if (e == null) {
                        showEnrollments(avObjects);
                    } else {
                        ToastUtils.showToast(MyEnrollActivity.this, "获取失败");
                    }
                }
            });
        } else {
            myenrollRefresh.finishRefresh();
        }
    }

    private void showEnrollments(List<AVObject> avObjects) {
        enrollItems.clear();
        // The list was already cleared, so a null or empty result shows an empty list. Null
        // entries are skipped: three results with one null give two rows.
        if (avObjects != null && !avObjects.isEmpty()) {
            for (int index = 0; index < avObjects.size(); index++) {
                AVObject avObject = avObjects.get(index);
                if (avObject != null) {
                    JobItem jobItem = new JobItem<>(avObject, R.layout.myenroll_item);
                    enrollItems.add(jobItem);
                }
            }
        }
        enrollAdapter.notifyDataSetChanged();
    }

    public void cancelEnrollment(final String objectId) {
        confirmDialog.show(this,
                "", "是否取消报名",
                "取消", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request starts only inside this dialog listener, and both callback
                        // branches hide this loading state.
                        showLoading(true);
                        // objectId is passed as a bound CQL parameter
                        AVQuery.doCloudQueryInBackground("delete from jobaction where objectId=?", new CloudQueryCallback<AVCloudQueryResult>() {
                            @Override
                            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                                showLoading(false);
                                if (e == null) {
                                    ToastUtils.showToast(MyEnrollActivity.this, "取消成功");
                                    loadEnrollments(2);
                                } else {
                                    ToastUtils.showToast(MyEnrollActivity.this, "取消失败");
                                }
                            }
                        }, objectId);
                    }
                }, null
        );
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; it closes the screen.
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
        }
    }
}
