/*
 * Looks up the refresher and toolbar views of a BankCardUnbindActivity by id, assigns them to its
 * fields, and returns an unbinder that later sets both fields back to null. findRequiredView fails
 * when an id is missing from source, so bind has to run after a layout holding both views is set.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class BankCardUnbindActivity$$ViewBinder<T extends com.melrinix.lexiangpower.ui.activity.BankCardUnbindActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.melrinix.lexiangpower.ui.activity.BankCardUnbindActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because the first call clears target right after nulling
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null each field that bind assigned, so a view added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.refresher = null;
      target.toolbar = null;
    }
  }
}
