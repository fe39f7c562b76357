/*
 * Connects PayPasswordActivity's toolbar and modify-pay-password item to views found in a source,
 * and undoes that link later. bind looks up each required view and casts it into the target's
 * field. The clickable view is kept in an InnerUnbinder and given a debounced listener that
 * forwards to target.onClick. The returned unbinder can be unbound only once.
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

public class PayPasswordActivity$$ViewBinder<T extends PayPasswordActivity>

implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The same view fills the field and takes the click listener, so it is stored in the unbinder
    // to detach the listener later.
    view = finder.findRequiredView(source, R.id.xiModifyPayPassword, "field 'mXiModifyPayPassword' and method 'onClick'");
    target.mXiModifyPayPassword = finder.castView(view, R.id.xiModifyPayPassword, "field 'mXiModifyPayPassword'");
    unbinder.xiModifyPayPasswordView = view;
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

  protected static class InnerUnbinder<T extends PayPasswordActivity> implements Unbinder {
    private T target;

    View xiModifyPayPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind call fails here instead
      // of touching nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbar = null;
      xiModifyPayPasswordView.setOnClickListener(null);
      target.mXiModifyPayPassword = null;
    }
  }
}
