/*
 * Finds the main screen's tab container, tab bar and sliding menu by id and stores them in the
 * activity's fields, and the returned unbinder nulls the same three fields. Each view is required,
 * so a layout missing any of these ids fails inside bind.
 */
package com.ixlefen.shell.ui;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ixlefen.shell.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MainUnbinder<T> unbinder = createUnbinder(target);
    target.tabContent = finder.castView(finder.findRequiredView(source, R.id.tab_content, "field 'tabContent'"), R.id.tab_content, "field 'tabContent'");
    target.tabMenu = finder.castView(finder.findRequiredView(source, R.id.tab_menu, "field 'tabMenu'"), R.id.tab_menu, "field 'tabMenu'");
    target.slidingmenulayout = finder.castView(finder.findRequiredView(source, R.id.slidingmenulayout, "field 'slidingmenulayout'"), R.id.slidingmenulayout, "field 'slidingmenulayout'");
    return unbinder;
  }

  protected MainUnbinder<T> createUnbinder(T target) {
    return new MainUnbinder<>(target);
  }

  protected static class MainUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected MainUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Keep this list matching the three fields set in bind.
     */
    protected void clearViews(T target) {
      target.tabContent = null;
      target.tabMenu = null;
      target.slidingmenulayout = null;
    }
  }
}
