/*
 * Connects an OrderSearchActivity to its layout: bind finds the required refresher and toolbar
 * views by id and stores them in the activity's fields, and the returned InnerUnbinder later nulls
 * both. No click listeners are set here, so unbinding only clears references.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class OrderSearchActivity$$ViewBinder<T extends OrderSearchActivity> implements ViewBinder<T> {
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
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the unbound flag: once it is nulled below, a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refresher = null;
      target.toolbar = null;
    }
    }
}
