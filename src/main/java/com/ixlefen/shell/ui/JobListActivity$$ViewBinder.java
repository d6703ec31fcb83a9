/*
 * Binds JobListActivity's five views by resource id into its fields, and returns an unbinder that
 * nulls those fields again. bind looks up each id in the given source through the Finder and casts
 * the view to the field's type. createUnbinder can be overridden to supply a subclass. The
 * unbinder holds its target only until the first unbind call, and any later call throws.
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

public class JobListActivity$$ViewBinder<T extends JobListActivity> implements ViewBinder<T> {
  /**
   * The unbinder is made first and holds the same target. The quoted strings name the field in the
   * ButterKnife error thrown when a required view is absent or has the wrong class.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.leftIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'"), R.id.left_icon, "field 'leftIcon'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rightIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'");
    target.jobRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.job_recycle, "field 'jobRecycle'"), R.id.job_recycle, "field 'jobRecycle'");
    target.jobRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.job_Refresh, "field 'jobRefresh'"), R.id.job_Refresh, "field 'jobRefresh'");
    return unbinder;
  }

  protected JobListUnbinder<T> createUnbinder(T target) {
    return new JobListUnbinder<T>(target);
  }

  protected static class JobListUnbinder<T extends JobListActivity> implements Unbinder {
    private T target;

    protected JobListUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after clearing, so unbind works once and a repeat call fails loudly
      // instead of clearing a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigns, in the same order.
     */
    protected void clearFields(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.jobRecycle = null;
      target.jobRefresh = null;
    }
  }
}
