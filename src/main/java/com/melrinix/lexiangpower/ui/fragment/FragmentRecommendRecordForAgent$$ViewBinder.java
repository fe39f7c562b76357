/*
 * Binds the fragment's refresher and xiTitle fields to their views by id through the Finder, and
 * returns an unbinder that later nulls both fields. Each findRequiredView call fails when its id
 * is absent from the source, so the layout must hold both views.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.XItem;

public class FragmentRecommendRecordForAgent$$ViewBinder<T extends FragmentRecommendRecordForAgent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.xiTitle, "field 'xiTitle'");
    target.xiTitle = finder.castView(view, R.id.xiTitle, "field 'xiTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentRecommendRecordForAgent> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind drops target, so any repeat call throws IllegalStateException instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refresher = null;
      // Both fields that bind assigned are released here.
      target.xiTitle = null;
    }
  }
}
