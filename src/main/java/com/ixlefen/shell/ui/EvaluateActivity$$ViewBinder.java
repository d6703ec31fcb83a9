/*
 * Binds EvaluateActivity's five view fields (the title bar's two icons and title, plus the praise
 * and negative images) and returns an unbinder that sets them back to null. Each id is looked up
 * in source and cast to the field's declared type; a subclass may override createUnbinder to
 * supply its own unbinder.
 */
package com.ixlefen.shell.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    EvaluateUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'");
    // praise and negative are required just like the title bar views, so the layout must contain
    // both ids or binding fails.
    view = finder.findRequiredView(source, R.id.praise, "field 'praise'");
    target.praise = finder.castView(view, R.id.praise, "field 'praise'");
    view = finder.findRequiredView(source, R.id.negative, "field 'negative'");
    target.negative = finder.castView(view, R.id.negative, "field 'negative'");
    return unbinder;
  }

  protected EvaluateUnbinder<T> createUnbinder(T target) {
    return new EvaluateUnbinder<T>(target);
  }

  protected static class EvaluateUnbinder<T extends EvaluateActivity> implements Unbinder {
    private T target;

    protected EvaluateUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after releaseViews makes a repeated unbind throw instead of silently running
     * a second time.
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
      target.praise = null;
      target.negative = null;
    }
  }
}
