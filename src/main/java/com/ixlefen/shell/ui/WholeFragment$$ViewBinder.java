/*
 * Looks up each of the eight views that WholeFragment holds by resource id in the given source and
 * stores each one in its matching field. It then returns an unbinder that later sets those same
 * fields back to null. bind must run before the fragment touches any of its views. unbind works
 * once; a second call throws, because the unbinder drops its target after the first call.
 */
package com.ixlefen.shell.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WholeFragment$$ViewBinder<T extends WholeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but returned only after every lookup succeeds. If a view is
    // missing or has the wrong type, findRequiredView or castView fails, and the failure message
    // uses the label string (such as "field 'leftIcon'") to name the field.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.leftIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'"), R.id.left_icon, "field 'leftIcon'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rightIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'");
    target.edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'");
    target.search = (Button) finder.castView((View) finder.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'");
    target.all = (Button) finder.castView((View) finder.findRequiredView(source, R.id.all, "field 'all'"), R.id.all, "field 'all'");
    target.wholeRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.whole_recycle, "field 'wholeRecycle'"), R.id.whole_recycle, "field 'wholeRecycle'");
    target.wholeRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.whole_Refresh, "field 'wholeRefresh'"), R.id.whole_Refresh, "field 'wholeRefresh'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return an unbinder which also clears fields of
   * its own.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Keeps the target only until unbind is called; a null target means the bindings are already
   * cleared.
   */
  protected static class FragmentUnbinder<T extends WholeFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time fails here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the eight fields that bind sets; a field bound above but missing here
     * would keep its view after unbind.
     */
    protected void clearFields(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.edit = null;
      target.search = null;
      target.all = null;
      target.wholeRecycle = null;
      target.wholeRefresh = null;
    }
  }
}
