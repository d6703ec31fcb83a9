/*
 * Looks up the message screen views by id in the fragment's inflated view and stores them in its
 * fields, then returns an unbinder that sets them back to null. All six ids are required, so a
 * layout missing any of them fails inside bind.
 */
package com.ixlefen.shell.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixlefen.shell.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MessageUnbinder<T> unbinder = createUnbinder(target);
    target.leftIcon = finder.castView(finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'"), R.id.left_icon, "field 'leftIcon'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rightIcon = finder.castView(finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'");
    target.messageRecycle = finder.castView(finder.findRequiredView(source, R.id.message_recycle, "field 'messageRecycle'"), R.id.message_recycle, "field 'messageRecycle'");
    // The id is message_Refresh with a capital R, and it has to match the layout exactly.
    target.messageRefresh = finder.castView(finder.findRequiredView(source, R.id.message_Refresh, "field 'messageRefresh'"), R.id.message_Refresh, "field 'messageRefresh'");
    target.contactCustomer = finder.castView(finder.findRequiredView(source, R.id.contact_customer, "field 'contactCustomer'"), R.id.contact_customer, "field 'contactCustomer'");
    return unbinder;
  }

  protected MessageUnbinder<T> createUnbinder(T target) {
    return new MessageUnbinder<>(target);
  }

  protected static class MessageUnbinder<T extends MessageFragment> implements Unbinder {
    private T target;

    protected MessageUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. MessageFragment calls unbind once from each onDestroyView, and
      // each onCreateView binds a new unbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Only the fields set in bind are cleared. The fragment's messages list and its unbinder field
     * are left untouched.
     */
    protected void clearViews(T target) {
      target.leftIcon = null;
      target.title = null;
      target.rightIcon = null;
      target.messageRecycle = null;
      target.messageRefresh = null;
      target.contactCustomer = null;
    }
  }
}
