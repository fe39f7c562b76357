/*
 * Finds the seven views of the change-pay-password screen by id and puts them into the activity's
 * fields. Taps on the get-code and confirm buttons are routed to the activity's onClick through
 * debounced listeners. bind returns an InnerUnbinder that keeps those two buttons, so unbind can
 * detach their listeners before nulling every field. Each binding can be cleared only once; a
 * second unbind throws IllegalStateException.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

public class ModifyPayPasswordActivity$$ViewBinder<T extends ModifyPayPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing any of these ids makes binding fail with an
    // exception naming the field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The layout id bindings_phone goes into tvBindingsPhone, so a field name and its id need not
    // match, but the cast type must fit the view.
    view = finder.findRequiredView(source, R.id.bindings_phone, "field 'tvBindingsPhone'");
    target.tvBindingsPhone = finder.castView(view, R.id.bindings_phone, "field 'tvBindingsPhone'");
    view = finder.findRequiredView(source, R.id.verify, "field 'viVerify'");
    target.viVerify = finder.castView(view, R.id.verify, "field 'viVerify'");
    view = finder.findRequiredView(source, R.id.btnGetVerify, "field 'btnGetVerify' and method 'onClick'");
    target.btnGetVerify = finder.castView(view, R.id.btnGetVerify, "field 'btnGetVerify'");
    // The view is held separately because unbind nulls btnGetVerify yet still has to remove this
    // listener.
    innerUnbinder.btnGetVerifyView = view;
    // Debouncing drops rapid repeated taps, which guards against several code requests from one
    // quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password, "field 'viPassword'");
    target.viPassword = finder.castView(view, R.id.password, "field 'viPassword'");
    view = finder.findRequiredView(source, R.id.passwordAgain, "field 'viPasswordAgain'");
    target.viPasswordAgain = finder.castView(view, R.id.passwordAgain, "field 'viPasswordAgain'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.confirm, "field 'btnConfirm'");
    // Same as the get-code button: the view is kept for unbind to detach the listener.
    innerUnbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyPayPasswordActivity> implements Unbinder {
    private T target;

    protected View btnGetVerifyView;

    protected View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared; this makes unbind a one-shot call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.tvBindingsPhone = null;
      target.viVerify = null;
      // Removing the listeners first means the views stop referring to the activity through the
      // anonymous classes.
      btnGetVerifyView.setOnClickListener(null);
      target.btnGetVerify = null;
      target.viPassword = null;
      target.viPasswordAgain = null;
      confirmView.setOnClickListener(null);
      target.btnConfirm = null;
    }
  }
}
