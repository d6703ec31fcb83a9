/*
 * Binds JobdetailsActivity's thirteen views by resource id into its fields, and returns an
 * unbinder that nulls the same fields. bind resolves each id in the given source through the
 * Finder, and ButterKnife fails when a view is absent or has the wrong class. createUnbinder is
 * the hook for a subclass unbinder. The unbinder keeps its target until the first unbind call, and
 * any later call throws.
 */
package com.ixlefen.shell.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;

public class JobdetailsActivity$$ViewBinder<T extends JobdetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any field is set and refers to the same target the fields are
    // written into.
    Unbinder unbinder = createUnbinder(target);
    target.leftIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'"), R.id.left_icon, "field 'leftIcon'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rightIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'");
    target.signUp = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sign_up, "field 'signUp'"), R.id.sign_up, "field 'signUp'");
    // The field and id keep the spelling rigth; the name passed as the field description has to
    // match the field.
    target.rigth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rigth, "field 'rigth'"), R.id.rigth, "field 'rigth'");
    target.img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    target.price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    target.nums = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nums, "field 'nums'"), R.id.nums, "field 'nums'");
    target.date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
    target.address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail, "field 'detail'"), R.id.detail, "field 'detail'");
    target.titleJob = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_job, "field 'titleJob'"), R.id.title_job, "field 'titleJob'");
    // This is the thirteenth and last binding. clearFields must null this same set, or a view
    // would outlive unbind.
    target.signUpText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sign_up_text, "field 'signUpText'"), R.id.sign_up_text, "field 'signUpText'");
    return unbinder;
  }

  protected JobdetailsUnbinder<T> createUnbinder(T target) {
    return new JobdetailsUnbinder<T>(target);
  }

  protected static class JobdetailsUnbinder<T extends JobdetailsActivity> implements Unbinder {
    private T target;

    protected JobdetailsUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled right after clearing, so this check turns a second unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Each field assigned in bind is nulled here, in the same order, so the activity holds no
     * views after unbind.
     */
    protected void clearFields(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.signUp = null;
      target.rigth = null;
      target.img = null;
      target.price = null;
      target.nums = null;
      target.date = null;
      target.address = null;
      target.detail = null;
      target.titleJob = null;
      target.signUpText = null;
    }
  }
}
