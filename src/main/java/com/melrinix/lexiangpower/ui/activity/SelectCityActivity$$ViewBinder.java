/*
 * Binds the two XItem fields and the plain view with id view from a source into a
 * SelectCityActivity, and makes clicks on that view call the target's onClick. It returns an
 * unbinder that later reverses each step. bind finds each required view and casts it where the
 * field type is narrower. It also hands the clickable view to the unbinder so the listener can be
 * detached without reading the target's field.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.XItem;

public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.xiSelectProvince, "field 'xiSelectProvince'");
    target.xiSelectProvince = finder.castView(view, R.id.xiSelectProvince, "field 'xiSelectProvince'");
    view = finder.findRequiredView(source, R.id.xiSelectCity, "field 'xiSelectCity'");
    target.xiSelectCity = finder.castView(view, R.id.xiSelectCity, "field 'xiSelectCity'");
    view = finder.findRequiredView(source, R.id.view, "field 'view' and method 'onClick'");
    target.view = view;
    // The unbinder keeps its own reference so unbind can clear the listener independently of
    // target.view.
    unbinder.clickView = view;
    // DebouncingOnClickListener forwards a click to doClick while filtering out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectCityActivity> implements Unbinder {
    private T target;

    View clickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the first call nulls target, so any second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.xiSelectProvince = null;
      target.xiSelectCity = null;
      // Removing the listener drops the anonymous listener's reference to the activity.
      clickView.setOnClickListener(null);
      target.view = null;
    }
  }
}
