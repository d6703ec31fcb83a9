/*
 * Looks up each login screen view by id in the given source and stores it in the matching field of
 * the activity, then returns an unbinder that sets those same fields back to null.
 * findRequiredView fails when an id is absent, so the layout must contain all seven views. The
 * unbinder works once, and a second unbind call throws.
 */
package com.ixlefen.shell.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is the hook a subclass can override to return an unbinder that clears extra
    // fields.
    LoginUnbinder<T> unbinder = createUnbinder(target);
    // Each description string is used only in the error raised when the view is missing or has the
    // wrong type.
    target.leftIcon = finder.castView(finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'"), R.id.left_icon, "field 'leftIcon'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rightIcon = finder.castView(finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'");
    target.username = finder.castView(finder.findRequiredView(source, R.id.username, "field 'username'"), R.id.username, "field 'username'");
    target.passwd = finder.castView(finder.findRequiredView(source, R.id.passwd, "field 'passwd'"), R.id.passwd, "field 'passwd'");
    target.login = finder.castView(finder.findRequiredView(source, R.id.login, "field 'login'"), R.id.login, "field 'login'");
    target.rigth = finder.castView(finder.findRequiredView(source, R.id.rigth, "field 'rigth'"), R.id.rigth, "field 'rigth'");
    return unbinder;
  }

  protected LoginUnbinder<T> createUnbinder(T target) {
    return new LoginUnbinder<>(target);
  }

  protected static class LoginUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    protected LoginUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, which is what sends a repeat call into this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind sets, so keep the two lists matching when a view is
     * added or removed.
     */
    protected void clearViews(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.username = null;
      target.passwd = null;
      target.login = null;
      target.rigth = null;
    }
  }
}
