/*
 * Finds the six views of the change-login-password screen by id and assigns them to the activity's
 * fields. No click handlers are bound here, so the unbinder keeps only the target and, on unbind,
 * nulls each field. Each binding may be cleared once; calling unbind again throws
 * IllegalStateException.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

public class ModifyLoginPasswordActivity$$ViewBinder<T extends ModifyLoginPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // Every lookup is required: if an id is missing from the inflated layout, binding stops with
    // an exception naming the field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = finder.castView(view, R.id.appbar, "field 'mAppbar'");
    view = finder.findRequiredView(source, R.id.xiOldPassword, "field 'mXiOldPassword'");
    target.mXiOldPassword = finder.castView(view, R.id.xiOldPassword, "field 'mXiOldPassword'");
    view = finder.findRequiredView(source, R.id.xiNewPassword, "field 'mXiNewPassword'");
    target.mXiNewPassword = finder.castView(view, R.id.xiNewPassword, "field 'mXiNewPassword'");
    view = finder.findRequiredView(source, R.id.xiRepeatNewPassword, "field 'mXiRepeatNewPassword'");
    target.mXiRepeatNewPassword = finder.castView(view, R.id.xiRepeatNewPassword, "field 'mXiRepeatNewPassword'");
    // mLogin only gets its field assigned here; its click listener is attached by the activity
    // itself after binding.
    view = finder.findRequiredView(source, R.id.login, "field 'mLogin'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyLoginPasswordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling the target after the first unbind is what lets this check reject a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * With no listeners to detach, clearing the fields alone releases every view reference held by
     * the activity.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mAppbar = null;
      target.mXiOldPassword = null;
      target.mXiNewPassword = null;
      target.mXiRepeatNewPassword = null;
      target.mLogin = null;
    }
  }
}
