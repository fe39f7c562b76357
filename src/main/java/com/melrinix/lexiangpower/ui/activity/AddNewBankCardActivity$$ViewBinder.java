/*
 * Wires AddNewBankCardActivity's toolbar, input items and add button to its fields, and routes
 * button clicks to the activity's onClick. The returned unbinder keeps the button so it can detach
 * the click listener before the field references are cleared. Calling unbind a second time throws.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;
import com.melrinix.lexiangpower.view.XItem;

public class AddNewBankCardActivity$$ViewBinder<T extends AddNewBankCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.xiBandCardCode, "field 'mXiBandCardCode'");
    target.mXiBandCardCode = finder.castView(view, R.id.xiBandCardCode, "field 'mXiBandCardCode'");
    view = finder.findRequiredView(source, R.id.xiRepeatBankCardCode, "field 'mXiRepeatBankCardCode'");
    target.mXiRepeatBankCardCode = finder.castView(view, R.id.xiRepeatBankCardCode, "field 'mXiRepeatBankCardCode'");
    view = finder.findRequiredView(source, R.id.xiBankName, "field 'mXiBankName'");
    target.mXiBankName = finder.castView(view, R.id.xiBankName, "field 'mXiBankName'");
    view = finder.findRequiredView(source, R.id.xiSubbranchName, "field 'mXiSubbranchName'");
    target.mXiSubbranchName = finder.castView(view, R.id.xiSubbranchName, "field 'mXiSubbranchName'");
    // The description names both the field and the method, since the same view backs mAdd and the
    // click binding.
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'mAdd' and method 'onClick'");
    target.mAdd = finder.castView(view, R.id.btnAdd, "field 'mAdd'");
    // Stored so that unbind can remove the listener from the exact view it was set on.
    unbinder.addView = view;
    // Butterknife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.xiAccountName, "field 'mXiAccountName'");
    target.mXiAccountName = finder.castView(view, R.id.xiAccountName, "field 'mXiAccountName'");
    view = finder.findRequiredView(source, R.id.xiAccount, "field 'mXiAccount'");
    target.mXiAccount = finder.castView(view, R.id.xiAccount, "field 'mXiAccount'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddNewBankCardActivity> implements Unbinder {
    private T target;

    /**
     * The add button, set during bind and read in unbind.
     */
    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, and this is reported as an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbar = null;
      target.mXiBandCardCode = null;
      target.mXiRepeatBankCardCode = null;
      target.mXiBankName = null;
      target.mXiSubbranchName = null;
      // Removing the listener drops its reference to the target, so the activity can no longer be
      // reached through the button after unbind.
      addView.setOnClickListener(null);
      target.mAdd = null;
      target.mXiAccountName = null;
      target.mXiAccount = null;
    }
  }
}
