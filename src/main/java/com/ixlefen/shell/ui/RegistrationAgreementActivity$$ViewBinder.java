/*
 * Binds the five views of a RegistrationAgreementActivity to its fields by finding each id through
 * a Finder and casting it, then returns an unbinder that nulls the same fields. bind must run
 * before the activity uses those fields. An unbinder can be used once: a second unbind finds its
 * activity reference already null and throws.
 */
package com.ixlefen.shell.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;

public class RegistrationAgreementActivity$$ViewBinder<T extends RegistrationAgreementActivity> implements ViewBinder<T> {
  protected static class ActivityUnbinder<T extends RegistrationAgreementActivity> implements Unbinder {
    private T activity;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // A null reference means unbind already ran, so a repeated call fails loudly instead of
      // doing nothing.
      if (activity == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(activity);
      // Dropping the reference after clearing marks this unbinder as spent.
      activity = null;
    }

    /**
     * Nulls the same five fields that bind assigns, so the activity keeps no view references after
     * unbinding.
     */
    protected void clearViews(T activity) {
      activity.leftIcon = null;
      activity.title = null;
      activity.rightIcon = null;
      activity.rigth = null;
      activity.content = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these views is mandatory; castView then converts it to the field's declared type.
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'");
    view = finder.findRequiredView(source, R.id.rigth, "field 'rigth'");
    target.rigth = finder.castView(view, R.id.rigth, "field 'rigth'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    return unbinder;
  }

  /**
   * Kept as an overridable factory so a subclass binder can return an unbinder that clears more
   * fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }
}
