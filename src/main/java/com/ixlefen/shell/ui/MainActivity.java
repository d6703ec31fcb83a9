/*
 * Main screen with a left sliding menu and a tab bar that switches among three fragments shown in
 * one container. The menu holds entries for the profile, sharing, evaluation, common problems and
 * cache clearing. init builds the menu and the fragment list, then setupTabs adds one tab per
 * fragment and shows the first. Tab selection calls showFragment, which drives the pager adapter
 * by hand against tabContent. onResume refreshes the user name in the menu from AVUser, and reload
 * either toggles the menu or sends a signed-out user to LoginActivity.
 */
package com.ixlefen.shell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVUser;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ixlefen.shell.R;
import com.ixlefen.shell.comm.BaseActivity;
import com.ixlefen.shell.comm.BaseFragment;
import com.ixlefen.shell.ui.callback.Reloadable;
import com.ixlefen.shell.ui.jobs.FragmentTabsAdapter;
import com.ixlefen.shell.utils.CacheUtils;
import com.ixlefen.shell.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, Reloadable {

    @BindView(R.id.tab_content)
    RelativeLayout tabContent;
    @BindView(R.id.tab_menu)
    TabLayout tabMenu;
    @BindView(R.id.slidingmenulayout)
    SlidingMenu slidingmenulayout;

    private List<BaseFragment> fragments;
    private FragmentTabsAdapter pagerAdapter;
    private LinearLayout friendsLayout;
    private LinearLayout evaluateLayout;
    private LinearLayout problemLayout;
    private LinearLayout clearLayout;
    private TextView clearText;
    private LinearLayout personLayout;
    private TextView usernameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixlefen.shell.R.layout.main_act);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        slidingmenulayout = new SlidingMenu(this);
        slidingmenulayout.setMode(SlidingMenu.LEFT);
        slidingmenulayout.setBehindOffsetRes(R.dimen.sliding_menu_offset);
        slidingmenulayout.attachToActivity(MainActivity.this, SlidingMenu.SLIDING_CONTENT);
        // With TOUCHMODE_NONE, swiping on the content does not open the menu, so it opens only
        // through toggle in reload.
        slidingmenulayout.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        View view = LayoutInflater.from(this).inflate(R.layout.slidingmenu, null);
        friendsLayout = view.findViewById(R.id.friends_layout);
        evaluateLayout = view.findViewById(R.id.evaluate_layout);
        problemLayout = view.findViewById(R.id.problem_layout);
        clearLayout = view.findViewById(R.id.clear_layout);
        personLayout = view.findViewById(R.id.person_layout);
        clearText = view.findViewById(R.id.clear_tv);
        // The label shows the current cache size, and the clear case rebuilds it the same way
        // after clearing.
        clearText.setText("清理缓存(" + CacheUtils.getCacheSize(this) + ")");
        friendsLayout.setOnClickListener(this);
        personLayout.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
        problemLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        // Kept in a field so onResume can fill in the name each time the screen comes back.
        usernameText = view.findViewById(R.id.username_tv);
        slidingmenulayout.setMenu(view);
        // Insertion order fixes the tab order: index 0 is HomeFragment, 1 is WholeFragment and 2
        // is MessageFragment, matching the switch in setupTabs.
        fragments = new ArrayList<BaseFragment>();

        HomeFragment homeFragment = new HomeFragment();
        fragments.add(homeFragment);

        WholeFragment wholeFragment = new WholeFragment();
        fragments.add(wholeFragment);

        MessageFragment messageFragment = new MessageFragment();
        fragments.add(messageFragment);

        pagerAdapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragments);
        setupTabs();
    }

    private void setupTabs() {
        TextView tabMenuText = null;
        ImageView tabMenuImg = null;
        // Tabs are created from the fragment count, but labels and icons are set only for indexes
        // 0 to 2, so any further fragment would get a tab with no label or icon.
        int count = fragments.size();
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.main_tab_item, null);
            tabMenuText = view.findViewById(R.id.tab_menu_text);
            tabMenuImg = view.findViewById(R.id.tab_menu_img);
            switch (i) {
                case 0:
                    tabMenuText.setText(getString(com.ixlefen.shell.R.string.tab_home));
                    tabMenuImg.setImageResource(R.drawable.home_tab_img_homepage_selector);

                    break;
                case 1:
                    tabMenuText.setText(getString(com.ixlefen.shell.R.string.tab_all));
                    tabMenuImg.setImageResource(R.drawable.all_tab_img_homepage_selector);
                    break;
                case 2:
                    tabMenuText.setText(getString(com.ixlefen.shell.R.string.tab_message));
                    tabMenuImg.setImageResource(R.drawable.message_tab_img_homepage_selector);
                    break;
            }
            TabLayout.Tab item = tabMenu.newTab();
            item.setCustomView(view);
            // Only the first tab is added as selected. The listener is registered after the loop,
            // so the first fragment appears through the explicit showFragment(0) below and not
            // through onTabSelected.
            tabMenu.addTab(item, i == 0);
        }
        showFragment(0);
        tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected state drives the selector drawables and the text state of the
                // custom tab view, and onTabUnselected clears it again.
                tab.getCustomView().findViewById(R.id.tab_menu_img).setSelected(true);
                tab.getCustomView().findViewById(R.id.tab_menu_text).setSelected(true);
                int position = tab.getPosition();
                showFragment(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_menu_img).setSelected(false);
                tab.getCustomView().findViewById(R.id.tab_menu_text).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getCurrentUser is null when nobody is signed in. An empty username falls back to "".
        if (AVUser.getCurrentUser() != null) {
            usernameText.setText(TextUtils.isEmpty(AVUser.getCurrentUser().getUsername()) ? "" : AVUser.getCurrentUser().getUsername());
        } else {
            usernameText.setText("");
        }


    }

    private void showFragment(int i) {
        // Follows the call order a pager uses: fetch or create the fragment at i inside
        // tabContent, make it the primary item, then end the update. For example, tapping the
        // second tab passes position 1 and shows the WholeFragment.
        Fragment fragment = ((Fragment) pagerAdapter.instantiateItem(tabContent, i));
        pagerAdapter.setPrimaryItem(tabContent, i, fragment);
        pagerAdapter.finishUpdate(tabContent);
    }

    @Override
    public void reload() {
        // When signed in, this opens or closes the sliding menu. When signed out, it opens the
        // login screen instead.
        if (AVUser.getCurrentUser() != null) {
            if (slidingmenulayout != null) {
                slidingmenulayout.toggle();
            }

        } else {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_layout:
                startActivity(new Intent(MainActivity.this, PersonalActivity.class));
                // After the target activity is started, reload toggles the menu when the user is
                // signed in, or starts LoginActivity on top of it when signed out.
                reload();
                break;
            case R.id.friends_layout:
                // Shares a plain-text invitation with any app that handles ACTION_SEND. reload is
                // not called here, so the menu stays as it is.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "一起来兼职吧,http://www.parttime.example/");
                intent.setType("text/plain");
                startActivity(intent);
                break;
            case R.id.evaluate_layout:
                startActivity(new Intent(MainActivity.this, EvaluateActivity.class));
                reload();
                break;
            case R.id.problem_layout:
                startActivity(new Intent(MainActivity.this, CommonProblemActivity.class));
                reload();
                break;
            case R.id.clear_layout:
                CacheUtils.clearCache(this);
                // The size is read again after clearing, so the label shows what remains.
                clearText.setText("清理缓存(" + CacheUtils.getCacheSize(this) + ")");
                ToastUtils.showToast(MainActivity.this, "清理缓存成功");
                break;


        }

    }
}
