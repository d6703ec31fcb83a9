/*
 * Wires MyEnrollActivity's five bound fields to views in the given source and returns an unbinder
 * that nulls them again. For each id, findRequiredView fails with the quoted field description
 * when the view is absent. castView then converts the view to the field's declared type. The
 * returned unbinder holds the target until its single unbind call.
 */
package com.ixlefen.shell.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;

public class MyEnrollActivity$$ViewBinder<T extends MyEnrollActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyEnrollUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'");
    view = finder.findRequiredView(source, R.id.myenroll_recycle, "field 'myenrollRecycle'");
    target.myenrollRecycle = finder.castView(view, R.id.myenroll_recycle, "field 'myenrollRecycle'");
    view = finder.findRequiredView(source, R.id.myenroll_Refresh, "field 'myenrollRefresh'");
    target.myenrollRefresh = finder.castView(view, R.id.myenroll_Refresh, "field 'myenrollRefresh'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder that also clears extra
   * fields.
   */
  protected MyEnrollUnbinder<T> createUnbinder(T target) {
    return new MyEnrollUnbinder<T>(target);
  }

  protected static class MyEnrollUnbinder<T extends MyEnrollActivity> implements Unbinder {
    private T target;

    protected MyEnrollUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after clearViews makes unbind one-shot: a second call lands here and throws
      // instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.myenrollRecycle = null;
      target.myenrollRefresh = null;
    }
  }
}
