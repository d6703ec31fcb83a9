/*
 * Shows a pull-to-refresh list of jobs for the kind chosen by the intent extra "type": 2 and 3
 * query job records of that type, and 4 lists the jobs the signed-in user has collected. onCreate
 * binds views, and init sets the title and attaches the adapter over the shared jobs list before
 * starting a refresh. Each refresh ends in a background query whose callback stops the refresh
 * animation and passes the results to showJobs. showJobs rebuilds the list in place and notifies
 * the adapter. For type 4, every resume starts another refresh.
 */
package com.ixlefen.shell.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.jobs.JobAdapter;
import com.ixlefen.shell.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位列表Activity
 *
 */
public class JobListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.job_recycle)
    RecyclerView jobRecycle;
    @BindView(R.id.job_Refresh)
    SmartRefreshLayout jobRefresh;

    /**
     * If the extra is missing this defaults to 2. Values other than 2, 3 and 4 leave the title
     * text unset, and a refresh then runs no query.
     */
    private int type; // 2表示热门岗位，3表示周边岗位，4表示收藏岗位

    private JobAdapter adapter;

    /**
     * The adapter is given this instance, so showJobs clears and refills it rather than replacing
     * it.
     */
    private List<JobItem> jobs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_list_act);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 2);
        init();
    }

    private void init() {
        if (type == 2) {
            title.setText("热门职位");
        } else if (type == 3) {
            title.setText("附近职位");
        } else if (type == 4) {
            title.setText("收藏职位");
        }
        leftIcon.setImageResource(R.drawable.chat_back);
        leftIcon.setOnClickListener(this);
        jobRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This must exist before autoRefresh at the end of init, because the refresh callbacks
        // fill it through showJobs.
        jobs = new ArrayList<>();
        adapter = new JobAdapter(jobs, this);
        jobRecycle.setAdapter(adapter);
        jobRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Types 2 and 3 query job records directly. Type 4 goes through the user's
                // jobaction records instead.
                if (type == 2 || type == 3) {
                    loadJobs(type);
                } else if (type == 4) {
                    // Passes 1, the jobaction type for collections, not the page type 4; the
                    // parameter shadows the field.
                    loadCollectedJobs(1);
                }
            }
        });
        // Starts the listener above for the first load.
        jobRefresh.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries collections each time the screen returns, so the list reflects collections
        // saved or cancelled meanwhile.
        if (type == 4) {
            jobRefresh.autoRefresh();
        }
    }

    /**
     * 获取收藏的岗位
     *
     * @param type 1表示收藏，2表示报名
     */
    private void loadCollectedJobs(int type) {
        // With no signed-in user nothing is queried, the refresh ends and the list keeps its
        // current contents.
        if (AVUser.getCurrentUser() == null) {
            jobRefresh.finishRefresh();
            return;
        }
        // Builds a pointer holding only the current user's id, which is enough to match the
        // user_id field.
        AVObject user = AVObject.createWithoutData("_User", AVUser.getCurrentUser().getObjectId());
        AVQuery<AVObject> query = new AVQuery<>("jobaction");
        // Newest actions come first, and that order carries into the list.
        query.orderByDescending("createdAt");
        query.whereEqualTo("user_id", user);
        query.whereEqualTo("type", String.valueOf(type));
        // include makes each returned action carry the full job record behind job_id, so
        // getAVObject below yields usable job data.
        query.include("job_id");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // Called before the error check, so the refresh animation stops on success and
                // failure alike.
                jobRefresh.finishRefresh();
                if (e == null) {
                    List<AVObject> jobs = new ArrayList<>();
                    if (list != null && !list.isEmpty()) {
                        // Actions whose job pointer is empty are dropped; three actions with one
                        // empty pointer give two rows.
                        for (AVObject obj : list) {
                            AVObject job = obj.getAVObject("job_id");
                            if (job != null) {
                                jobs.add(job);
                            }
                        }
                    }
                    showJobs(jobs);
                } else {
                    // On failure showJobs is not called, so the list keeps its previous rows.
                    ToastUtils.showToast(JobListActivity.this, "获取失败");
                }
            }
        });
    }

    /**
     * 加载岗位列表
     *
     * @param type 岗位类型
     */
    private void loadJobs(int type) {
        // type is matched as a string; for example, 3 queries records whose type is "3".
        AVQuery<AVObject> query = new AVQuery<>("job");
        query.whereEqualTo("type", String.valueOf(type));
        if (!TextUtils.isEmpty("com.ixlefen.shell")) {
            query.whereEqualTo("bid", "com.ixlefen.shell");
        }

        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                jobRefresh.finishRefresh();
                if (e == null) {
                    // list is passed as is; showJobs treats null like an empty result.
                    showJobs(list);
                } else {
                    e.printStackTrace();
                    ToastUtils.showToast(JobListActivity.this, "获取失败");
                }
            }
        });
    }

    /**
     * 显示岗位列表
     *
     * @param jobList 岗位列表数据
     */
    private void showJobs(List<AVObject> jobList) {
        // Clearing first means a null or empty result empties the screen.
        jobs.clear();

        if (jobList != null && !jobList.isEmpty()) {
            for (int i = 0; i < jobList.size(); i++) {
                AVObject obj = jobList.get(i);
                // Null entries are skipped, so the row count can be lower than the input size.
                if (obj != null) {
                    // Each row is given the home_info_item layout.
                    JobItem job = new JobItem<>(obj, R.layout.home_info_item);
                    jobs.add(job);
                }
            }
        }
        // A full notify is used because the whole contents were replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the left icon registers this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
        }
    }
}
