/*
 * Connects the four annotated view fields of FragmentMyMerchant to views found by id in a bound
 * source, and returns an Unbinder that later sets those fields back to null. bind looks up each
 * view as required and casts it to the field's type, and the quoted field name is the text
 * reported when a lookup or cast fails.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class FragmentMyMerchant$$ViewBinder<T extends com.melrinix.lexiangpower.ui.fragment.FragmentMyMerchant> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds the target from the start, so unbind later clears the same object these
    // lines fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.tvShopNum, "field 'mTvShopNum'");
    target.mTvShopNum = finder.castView(view, R.id.tvShopNum, "field 'mTvShopNum'");
    view = finder.findRequiredView(source, R.id.nsProvince, "field 'mNsProvince'");
    target.mNsProvince = finder.castView(view, R.id.nsProvince, "field 'mNsProvince'");
    view = finder.findRequiredView(source, R.id.nsCity, "field 'mNsCity'");
    target.mNsCity = finder.castView(view, R.id.nsCity, "field 'mNsCity'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.melrinix.lexiangpower.ui.fragment.FragmentMyMerchant> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one drops the target reference right after
      // clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refresher = null;
      target.mTvShopNum = null;
      target.mNsProvince = null;
      target.mNsCity = null;
    }
  }
}
