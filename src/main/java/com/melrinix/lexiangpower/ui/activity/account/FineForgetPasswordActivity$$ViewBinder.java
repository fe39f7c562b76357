/*
 * Binds the forget-password screen's views onto a FineForgetPasswordActivity and clears them
 * again. bind looks up each required view in the source by resource id, casts it to the field's
 * type and assigns it to the target. It then returns an InnerUnbinder that holds that target, and
 * unbind later nulls the same seven fields. The description strings name the field, so a missing
 * or mistyped view fails with a message that says which field was being bound.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

public class FineForgetPasswordActivity$$ViewBinder<T extends FineForgetPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass that overrides createUnbinder
    // supplies its own instance. If a required view is missing, the lookup throws and no unbinder
    // is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.bindings_phone, "field 'mBindingsPhone'");
    target.mBindingsPhone = finder.castView(view, R.id.bindings_phone, "field 'mBindingsPhone'");
    view = finder.findRequiredView(source, R.id.verify, "field 'mVerify'");
    target.mVerify = finder.castView(view, R.id.verify, "field 'mVerify'");
    view = finder.findRequiredView(source, R.id.btnGetVerify, "field 'mBtnGetVerify'");
    target.mBtnGetVerify = finder.castView(view, R.id.btnGetVerify, "field 'mBtnGetVerify'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.passwordAgain, "field 'mPasswordAgain'");
    target.mPasswordAgain = finder.castView(view, R.id.passwordAgain, "field 'mPasswordAgain'");
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'mBtnCommit'");
    target.mBtnCommit = finder.castView(view, R.id.btnCommit, "field 'mBtnCommit'");
    return unbinder;
  }

  /**
   * Overridable factory hook; the default keeps only a reference to the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FineForgetPasswordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call clears the fields and drops the target, and a second call throws
     * because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the views are no longer referenced from the
     * activity.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.mBindingsPhone = null;
      target.mVerify = null;
      target.mBtnGetVerify = null;
      target.mPassword = null;
      target.mPasswordAgain = null;
      target.mBtnCommit = null;
    }
  }
}
