/*
 * Finds the five views of the phone-rebinding screen by id and stores them in the activity's
 * fields. It also routes taps on the get-code and confirm buttons to the activity's onClick. bind
 * returns an InnerUnbinder that keeps those two clickable views, so unbind can detach their
 * listeners and null every field again. Each binding can be cleared only once; a second unbind
 * throws IllegalStateException.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

public class ModifyBindingsPhoneActivity$$ViewBinder<T extends ModifyBindingsPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception carrying the description string when the id is
    // absent from the layout, so every one of these ids must exist in the inflated content.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.viNewPhone, "field 'mViNewPhone'");
    target.mViNewPhone = finder.castView(view, R.id.viNewPhone, "field 'mViNewPhone'");
    view = finder.findRequiredView(source, R.id.verify, "field 'mVerify'");
    target.mVerify = finder.castView(view, R.id.verify, "field 'mVerify'");
    view = finder.findRequiredView(source, R.id.btnGetVerify, "field 'mBtnGetVerify' and method 'onClick'");
    target.mBtnGetVerify = finder.castView(view, R.id.btnGetVerify, "field 'mBtnGetVerify'");
    // The raw view is kept so that unbind can remove this listener even after the field has been
    // nulled.
    innerUnbinder.btnGetVerifyView = view;
    // The debouncing wrapper suppresses rapid repeated taps before they reach the activity, so one
    // burst of taps sends at most one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
    innerUnbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return innerUnbinder;
  }

  /**
   * Subclass binders can override this to supply their own InnerUnbinder holding extra state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyBindingsPhoneActivity> implements Unbinder {
    private T target;

    protected View btnGetVerifyView;

    protected View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a binding already cleared, which makes unbind a one-shot call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbar = null;
      target.mViNewPhone = null;
      target.mVerify = null;
      // Clearing the listeners drops the anonymous classes that capture the activity, so the views
      // no longer reach it after unbind.
      btnGetVerifyView.setOnClickListener(null);
      target.mBtnGetVerify = null;
      confirmView.setOnClickListener(null);
      target.mConfirm = null;
    }
  }
}
