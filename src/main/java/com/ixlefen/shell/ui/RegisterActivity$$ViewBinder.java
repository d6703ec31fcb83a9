/*
 * Wires RegisterActivity's nine bound fields to views in the given source and returns an unbinder
 * that nulls them again. findRequiredView fails with the quoted field description when an id is
 * absent. castView converts each view to the field's declared type, for example EditText for the
 * two password fields and CheckBox for checkbox.
 */
package com.ixlefen.shell.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    RegisterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'");
    // Both the id and the field are spelled rigth, and they must stay in step with the layout and
    // the activity field.
    view = finder.findRequiredView(source, R.id.rigth, "field 'rigth'");
    target.rigth = finder.castView(view, R.id.rigth, "field 'rigth'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.passwd, "field 'passwd'");
    target.passwd = finder.castView(view, R.id.passwd, "field 'passwd'");
    view = finder.findRequiredView(source, R.id.again_passwd, "field 'againPasswd'");
    target.againPasswd = finder.castView(view, R.id.again_passwd, "field 'againPasswd'");
    view = finder.findRequiredView(source, R.id.register, "field 'register'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder type.
   */
  protected RegisterUnbinder<T> createUnbinder(T target) {
    return new RegisterUnbinder<T>(target);
  }

  protected static class RegisterUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    protected RegisterUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears the same nine fields that bind sets; keep both lists in step when adding a view.
     */
    protected void clearViews(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.rigth = null;
      target.username = null;
      target.passwd = null;
      target.againPasswd = null;
      target.register = null;
      target.checkbox = null;
    }
  }
}
