/*
 * Connects VerifyBindingsPhoneActivity's toolbar, phone label, two input items and two buttons to
 * views found in a source, and clears them on unbind. bind fills each field in turn with a
 * required view cast to the field's type. Both buttons also get debounced listeners that forward
 * to target.onClick. Their views are kept in the InnerUnbinder so that unbind can detach those
 * listeners. One InnerUnbinder supports a single unbind, and a second call throws.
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

public class VerifyBindingsPhoneActivity$$ViewBinder<T extends VerifyBindingsPhoneActivity>

implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.bindings_phone, "field 'mBindingsPhone'");
    target.mBindingsPhone = finder.castView(view, R.id.bindings_phone, "field 'mBindingsPhone'");
    view = finder.findRequiredView(source, R.id.viOldPhone, "field 'mViOldPhone'");
    target.mViOldPhone = finder.castView(view, R.id.viOldPhone, "field 'mViOldPhone'");
    view = finder.findRequiredView(source, R.id.verify, "field 'mVerify'");
    target.mVerify = finder.castView(view, R.id.verify, "field 'mVerify'");
    // If btnGetVerify is absent, the lookup fails with this description, which names both the
    // field and the click handler that need it.
    view = finder.findRequiredView(source, R.id.btnGetVerify, "field 'mBtnGetVerify' and method 'onClick'");
    target.mBtnGetVerify = finder.castView(view, R.id.btnGetVerify, "field 'mBtnGetVerify'");
    unbinder.btnGetVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
    unbinder.confirmView = view;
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

  protected static class InnerUnbinder<T extends VerifyBindingsPhoneActivity> implements Unbinder {
    private T target;

    View btnGetVerifyView;
    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the used flag and becomes null after the first successful
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the fields, and each button's
     * listener is cleared before its field is nulled.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mBindingsPhone = null;
      target.mViOldPhone = null;
      target.mVerify = null;
      btnGetVerifyView.setOnClickListener(null);
      target.mBtnGetVerify = null;
      confirmView.setOnClickListener(null);
      target.mConfirm = null;
    }
  }
}
