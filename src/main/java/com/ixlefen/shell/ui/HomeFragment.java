/*
 * Home list fragment that fills a RecyclerView from two background queries on each
 * pull-to-refresh: first the "job" records, then the "banner" records, both filtered by type 1 and
 * a fixed bid. The banner result becomes one header entry and each non-null job becomes a row, all
 * kept in the items list, after which the adapter is notified. Refresh starts automatically when
 * the view is created. The refresh indicator stops after the banner query, or after a failed job
 * query. A tap on the left icon asks the hosting activity to reload when that activity implements
 * Reloadable.
 */
package com.ixlefen.shell.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseFragment;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.jobs.HomeAdapter;
import com.ixlefen.shell.ui.callback.Reloadable;
import com.ixlefen.shell.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.home_recycle)
    RecyclerView homeRecycle;
    Unbinder unbinder;
    @BindView(R.id.car_Refresh)
    SmartRefreshLayout carRefresh;

    /**
     * Read from the "argument" key of the fragment arguments in onCreate and stays null when there
     * are no arguments; nothing else in this class reads it.
     */
    private String argument;

    /**
     * home adapter
     */
    private HomeAdapter adapter;

    /**
     * data
     */
    private List<JobItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            argument = bundle.getString("argument");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Kept so that onDestroyView can clear the bound fields; each onCreateView makes a new
        // binding.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        title.setText("主页");
        leftIcon.setImageResource(R.drawable.person_icon);
        leftIcon.setOnClickListener(this);

        homeRecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // showItems edits this list in place and then notifies the adapter that was given it here,
        // so the field is not reassigned after this point.
        items = new ArrayList<>();
        adapter = new HomeAdapter(items, getContext());
        homeRecycle.setAdapter(adapter);

        // The listener's onRefresh always reloads type 1. autoRefresh() is called right after the
        // listener is set.
        carRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadJobs(1);
            }
        });

        carRefresh.autoRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the view fields to null, so query callbacks that finish after this see
        // carRefresh as null, which is why they check it before use.
        unbinder.unbind();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Ties the root view's visibility to menu visibility: false sets it GONE and true sets it
        // VISIBLE; before the view exists, the call only updates the menu flag.
        super.setMenuVisibility(menuVisible);
        final View view = getView();
        if (view != null) {
            view.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click this fragment handles (only leftIcon) calls reload(), but only when
        // getActivity() implements Reloadable.
        if (getActivity() != null && getActivity() instanceof Reloadable) {
            ((Reloadable) getActivity()).reload();
        }
    }

    private void loadJobs(int type) {
        AVQuery<AVObject> query = new AVQuery<>("job");
        // type is compared as a string, so 1 becomes "1" in the query.
        query.whereEqualTo("type", String.valueOf(type));
        // The checked value is a non-empty literal, so the bid filter is applied on every query.
        if (!TextUtils.isEmpty("com.ixlefen.shell")) {
            query.whereEqualTo("bid", "com.ixlefen.shell");
        }
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // On success the banner query runs next, and the refresh indicator keeps running
                // until that second query finishes.
                if (e == null) {
                    loadBanners(list, type);
                } else {
                    // On failure no banner query runs, and the list keeps its previous entries.
                    if (carRefresh != null) {
                        carRefresh.finishRefresh();
                    }
                    e.printStackTrace();
                    ToastUtils.showToast(getContext(), "获取失败");
                }
            }
        });
    }

    private void loadBanners(final List<AVObject> jobs, int type) {
        AVQuery<AVObject> query = new AVQuery<>("banner");
        query.whereEqualTo("type", String.valueOf(type));
        if (!TextUtils.isEmpty("com.ixlefen.shell")) {
            query.whereEqualTo("bid", "com.ixlefen.shell");
        }
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // The banner error is not checked: on failure list may be null, and the jobs are
                // still shown with that value as the header data.
                if (carRefresh != null) {
                    carRefresh.finishRefresh();
                }
                showItems(jobs, list);
            }
        });
    }

    private void showItems(List<AVObject> jobs, List<AVObject> banners) {
        // Clearing first means each refresh replaces the list contents rather than appending to
        // them.
        items.clear();
        // The header entry is added even when banners are null or empty, so after this method the
        // list has at least one entry; with 3 non-null jobs it holds 4 entries, and null jobs are
        // skipped.
        JobItem headerItem = new JobItem(banners, R.layout.home_header_item);
        items.add(headerItem);
        if (jobs != null && !jobs.isEmpty()) {
            for (int i = 0; i < jobs.size(); i++) {
                AVObject object = jobs.get(i);
                if (object != null) {
                    JobItem jobItem = new JobItem(object, R.layout.home_info_item);
                    items.add(jobItem);
                }
            }
        }
        // A single full notification after all edits; the layout ids stored as data types let the
        // adapter tell the header from the rows.
        adapter.notifyDataSetChanged();
    }
}
