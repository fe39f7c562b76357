/*
 * Looks up the refresher, toolbar and xtvSelector views of a BuyBackActivity by id, assigns them
 * to its fields, and returns an unbinder that later nulls all three. findRequiredView fails if any
 * of these ids is missing from source, so the bound layout must contain all of them.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.uiKit.views.XTextView;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class BuyBackActivity$$ViewBinder<T extends com.melrinix.lexiangpower.ui.activity.BuyBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.xtvSelector, "field 'xtvSelector'");
    target.xtvSelector = finder.castView(view, R.id.xtvSelector, "field 'xtvSelector'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.melrinix.lexiangpower.ui.activity.BuyBackActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the fields are nulled, so a second unbind call throws instead of
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null every field that bind assigned, so a view added to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.refresher = null;
      target.toolbar = null;
      target.xtvSelector = null;
    }
  }
}
