/*
 * Supplies pager pages from a fixed list of BaseFragment. Page position maps directly to the list
 * index, and the page count is the list size.
 */
package com.ixlefen.shell.ui.jobs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlefen.shell.comm.BaseFragment;

import java.util.List;

public class FragmentTabsAdapter extends FragmentPagerAdapter {

    /**
     * The adapter keeps the caller's list, so position 0 is always the first fragment in that
     * list.
     */
    private List<BaseFragment> fragments;

    public FragmentTabsAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
