/*
 * Binds HomeFragment's title bar views, its RecyclerView and its SmartRefreshLayout by id within
 * the fragment's inflated view, and returns an unbinder that nulls all five fields. HomeFragment
 * keeps the returned unbinder and calls unbind from onDestroyView.
 */
package com.ixlefen.shell.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HomeFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'");
    view = finder.findRequiredView(source, R.id.home_recycle, "field 'homeRecycle'");
    target.homeRecycle = finder.castView(view, R.id.home_recycle, "field 'homeRecycle'");
    // The id car_Refresh, with a capital R, must match the layout exactly, or findRequiredView
    // fails for 'carRefresh'.
    view = finder.findRequiredView(source, R.id.car_Refresh, "field 'carRefresh'");
    target.carRefresh = finder.castView(view, R.id.car_Refresh, "field 'carRefresh'");
    return unbinder;
  }

  protected HomeFragmentUnbinder<T> createUnbinder(T target) {
    return new HomeFragmentUnbinder<T>(target);
  }

  protected static class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    protected HomeFragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws IllegalStateException, so it must run once per bind; HomeFragment
     * binds in each onCreateView and unbinds in each onDestroyView.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.homeRecycle = null;
      target.carRefresh = null;
    }
  }
}
