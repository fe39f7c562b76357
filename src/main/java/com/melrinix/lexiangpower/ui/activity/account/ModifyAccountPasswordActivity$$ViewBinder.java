/*
 * Binds the account-password menu screen: the toolbar plus two items whose clicks both go to the
 * target's onClick. Each clickable view is kept in the unbinder as well as in the target field,
 * because unbind must remove its click listener before the field is nulled. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.XItem;

public class ModifyAccountPasswordActivity$$ViewBinder<T extends ModifyAccountPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.xiModifyLoginPassword, "field 'mXiModifyLoginPassword' and method 'onClick'");
    target.mXiModifyLoginPassword = finder.castView(view, R.id.xiModifyLoginPassword, "field 'mXiModifyLoginPassword'");
    // The raw view is saved separately so unbind can detach its listener without going through the
    // target field.
    unbinder.xiModifyLoginPasswordView = view;
    // The listener passes the clicked view through, so onClick tells the two items apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiFineLoginPassword, "field 'mXiFineLoginPassword' and method 'onClick'");
    target.mXiFineLoginPassword = finder.castView(view, R.id.xiFineLoginPassword, "field 'mXiFineLoginPassword'");
    unbinder.xiFineLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ModifyAccountPasswordActivity> implements Unbinder {
    private T target;

    View xiModifyLoginPasswordView;

    View xiFineLoginPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared along with its field, so the views no longer call back into the
     * target after unbinding.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      xiModifyLoginPasswordView.setOnClickListener(null);
      target.mXiModifyLoginPassword = null;
      xiFineLoginPasswordView.setOnClickListener(null);
      target.mXiFineLoginPassword = null;
    }
  }
}
