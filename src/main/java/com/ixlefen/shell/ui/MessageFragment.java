/*
 * Message tab with a titled header, a list of three placeholder rows shown through TipAdapter, a
 * pull-to-refresh wrapper, and a contact entry that opens the chat screen. Views are bound when
 * the view is created and unbound when it is destroyed. The root view is shown or hidden to follow
 * the fragment's menu visibility.
 */
package com.ixlefen.shell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.maxi.chatdemo.ui.RecyclerViewChatActivity;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseFragment;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.jobs.TipAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.message_recycle)
    RecyclerView messageRecycle;
    @BindView(R.id.message_Refresh)
    SmartRefreshLayout messageRefresh;
    @BindView(R.id.contact_customer)
    LinearLayout contactCustomer;
    Unbinder unbinder;
    private List<JobItem> messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixlefen.shell.R.layout.message_fragment, container, false);
        // Kept so onDestroyView can release the view fields. Binding must come before init, which
        // uses them.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        title.setText("消息");
        contactCustomer.setOnClickListener(this);
        messageRecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        messages = new ArrayList<JobItem>();
        // Three items, each wrapping a bare Object with the message_item layout, give the list a
        // fixed set of rows.
        for (int i = 0; i < 3; i++) {
            JobItem<Object> jobItem = new JobItem<>(new Object(), com.ixlefen.shell.R.layout.message_item);
            messages.add(jobItem);
        }
        messageRecycle.setAdapter(new TipAdapter(messages));

        messageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh ends immediately, and no data is loaded.
                messageRefresh.finishRefresh();
            }
        });
        // Starts a refresh as soon as the view opens, which runs the listener above.
        messageRefresh.autoRefresh();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before onCreateView, so an early call only records the visibility. When
        // menuVisible is false, the root becomes GONE and takes no space in the shared container.
        View view = getView();
        if (view != null) {
            view.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown, and a second call here would
        // throw.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_customer:
                startActivity(new Intent(getActivity(), RecyclerViewChatActivity.class));
                break;

        }

    }
}
