/*
 * Finds the refresher, both spinners and the count TextView in the source by id, and casts each
 * onto its fragment field. It returns an unbinder that nulls all four fields. The refresher is
 * looked up under R.id.xRefresher; the quoted strings only describe the field being bound. Any of
 * the four ids missing from the layout makes findRequiredView fail during bind.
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

public class FragmentSales$$ViewBinder<T extends FragmentSales> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.xRefresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.xRefresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.nsSerial, "field 'mNsSerial'");
    target.mNsSerial = finder.castView(view, R.id.nsSerial, "field 'mNsSerial'");
    view = finder.findRequiredView(source, R.id.nsDateType, "field 'mNsDateType'");
    target.mNsDateType = finder.castView(view, R.id.nsDateType, "field 'mNsDateType'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentSales> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call drops target, so a second call throws rather than clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases the same four fields that bind assigned.
     */
    protected void unbind(T target) {
      target.refresher = null;
      target.mNsSerial = null;
      target.mNsDateType = null;
      target.mTvNum = null;
    }
  }
}
