/*
 * Connects MySalesmanDetailsActivity's six view fields to views found by id, and clears them on
 * unbind. bind resolves each id in the source and casts it to the field's type, then returns an
 * InnerUnbinder holding the target. Its unbind nulls those six fields and can run only once.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class MySalesmanDetailsActivity$$ViewBinder<T extends com.melrinix.lexiangpower.ui.activity.MySalesmanDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id and field name differ here: R.id.toolbar fills mToolbar, and the message quotes the
    // field name so a failed lookup points to it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    // Both spinners must be NiceSpinner views in the layout, or castView fails with this field
    // named.
    view = finder.findRequiredView(source, R.id.nsSerial, "field 'mNsSerial'");
    target.mNsSerial = finder.castView(view, R.id.nsSerial, "field 'mNsSerial'");
    view = finder.findRequiredView(source, R.id.nsDateType, "field 'mNsDateType'");
    target.mNsDateType = finder.castView(view, R.id.nsDateType, "field 'mNsDateType'");
    view = finder.findRequiredView(source, R.id.xRefresher, "field 'mXRefresher'");
    target.mXRefresher = finder.castView(view, R.id.xRefresher, "field 'mXRefresher'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.melrinix.lexiangpower.ui.activity.MySalesmanDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because the first one nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A subclass overriding this has to clear these fields as well.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mTvName = null;
      target.mTvNum = null;
      target.mNsSerial = null;
      target.mNsDateType = null;
      target.mXRefresher = null;
    }
  }
}
