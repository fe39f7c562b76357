/*
 * Connects MySalesmanActivity's four view fields to views found by id, and clears them again. bind
 * looks up each id in the source, casts it to the field's type and assigns it, then returns an
 * unbinder holding the target. Calling unbind on it nulls the same fields and drops the target.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class MySalesmanActivity$$ViewBinder<T extends com.melrinix.lexiangpower.ui.activity.MySalesmanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent, and the field description appears in that error.
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.etSearch, "field 'mEtSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.melrinix.lexiangpower.ui.activity.MySalesmanActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields; it has to null every field that bind
     * assigned.
     */
    protected void unbind(T target) {
      target.refresher = null;
      target.toolbar = null;
      target.mTvNum = null;
      target.mEtSearch = null;
    }
  }
}
