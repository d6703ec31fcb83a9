/*
 * Shows a pull-to-refresh list of jobs read from the AVOSCloud "job" class, with a search box that
 * filters by title and an "all" button that removes the filter. onCreateView binds the views, then
 * init wires the listeners, sets up the adapter over the shared jobs list and starts an automatic
 * refresh. loadJobs runs the query in the background; its callback ends the refresh and passes the
 * results to showJobs, which refills jobs in place and notifies the adapter. Because onDestroyView
 * unbinds the views, a callback that arrives later sees null view fields.
 */
package com.ixlefen.shell.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.comm.BaseFragment;
import com.ixlefen.shell.ui.jobs.WholeJobAdapter;
import com.ixlefen.shell.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部职位
 */
public class WholeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.all)
    Button all;
    @BindView(R.id.whole_recycle)
    RecyclerView wholeRecycle;
    @BindView(R.id.whole_Refresh)
    SmartRefreshLayout wholeRefresh;
    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * The same list object the adapter reads from; showJobs changes its contents rather than
     * replacing it, so the adapter always sees the current data.
     */
    private List<JobItem> jobs;
    private WholeJobAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.whole_fragment,container,false);
        // Binding has to happen before init, which dereferences title, search, all, wholeRecycle
        // and wholeRefresh.
        unbinder =ButterKnife.bind(this,v);
        init();
        return v;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        View view=getView();
        if (view!=null){
            view.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    private void init() {
        title.setText("全部职位");
        search.setOnClickListener(this);
        all.setOnClickListener(this);

        // A vertical list in normal order, not reversed.
        wholeRecycle.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        jobs=new ArrayList<>();
        adapter=new WholeJobAdapter(jobs,getContext());
        wholeRecycle.setAdapter(adapter);
        // Every pull-to-refresh reloads the unfiltered list, whatever text is in the search box.
        wholeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadJobs("");
            }
        });
        // autoRefresh triggers the listener above, so the first load happens without any user
        // action.
        wholeRefresh.autoRefresh();

    }

    private void loadJobs(String key){

        // The bid constraint compares against a non-empty literal, so the isEmpty check always
        // passes and every query carries this filter.
        AVQuery<AVObject> query=new AVQuery<>("job");
        if (!TextUtils.isEmpty("com.ixlefen.shell")){
            query.whereEqualTo("bid","com.ixlefen.shell");
        }
        if (!TextUtils.isEmpty(key)){
            // whereContains matches any title that contains key as a substring; for example, a key
            // of "cafe" also matches "cafe assistant".
            query.whereContains("title",key);
        }
        // The loading indicator is shown here and hidden at the start of the callback, whether the
        // query succeeds or fails.
        showLoading(true);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                showLoading(false);
                // Null once onDestroyView has unbound the views.
                if (wholeRefresh != null) {
                    wholeRefresh.finishRefresh();
                }
                if (e==null){
                    // showJobs may run after the views are destroyed; it only touches jobs and
                    // adapter, and unbind does not clear either.
                    showJobs(list);
                }else {
                    e.printStackTrace();
                    // When the query fails, the list already on screen stays as it is.
                    ToastUtils.showToast(getContext(),"获取失败");
                }
            }
        });
    }
    private void showJobs(List<AVObject> list){
        // The list is cleared first, so a query with no results shows an empty list instead of old
        // rows. Null entries in the result are skipped.
        jobs.clear();
        if (list!=null && !list.isEmpty()){
            for (int i=0;i<list.size();i++){
                AVObject object=list.get(i);
                if (object!=null){
                    // Each item is tagged with the whole_item layout, which JobBaseAdapter uses as
                    // both the view type and the layout to inflate.
                    JobItem item=new JobItem(object,R.layout.whole_item);
                    jobs.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search:
                // If the text is null or empty, a toast is shown and no query is sent.
                String key=edit.getText()!=null?edit.getText().toString():"";
                if (TextUtils.isEmpty(key)){
                    ToastUtils.showToast(getContext(),"搜索内容不能为空");
                }else {
                    loadJobs(key);
                }
                break;
            case R.id.all:
                // Clearing the search box and loading with an empty key shows every job that
                // matches the bid filter.
                edit.setText("");
                loadJobs("");
                break;
            default:
                break;
        }
    }
}
