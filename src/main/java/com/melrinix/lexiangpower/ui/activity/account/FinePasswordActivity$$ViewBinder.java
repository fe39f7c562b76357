/*
 * Attaches the set-password screen's toolbar, commit button and two password entry items to a
 * FinePasswordActivity, and detaches them through an InnerUnbinder. Each view is found by id as
 * required, cast to the field's type and assigned, and the unbinder later sets those four fields
 * back to null. Unbinding twice throws, because the target reference is cleared after the first
 * call.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

public class FinePasswordActivity$$ViewBinder<T extends FinePasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds a view and then casts it before moving to the next, so the first missing id
    // stops binding with an error that names that field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'mBtnCommit'");
    target.mBtnCommit = finder.castView(view, R.id.btnCommit, "field 'mBtnCommit'");
    view = finder.findRequiredView(source, R.id.xiNewPassword, "field 'mXiNewPassword'");
    target.mXiNewPassword = finder.castView(view, R.id.xiNewPassword, "field 'mXiNewPassword'");
    view = finder.findRequiredView(source, R.id.xiRepeatNewPassword, "field 'mXiRepeatNewPassword'");
    target.mXiRepeatNewPassword = finder.castView(view, R.id.xiRepeatNewPassword, "field 'mXiRepeatNewPassword'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FinePasswordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind assigned.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mBtnCommit = null;
      target.mXiNewPassword = null;
      target.mXiRepeatNewPassword = null;
    }
  }
}
