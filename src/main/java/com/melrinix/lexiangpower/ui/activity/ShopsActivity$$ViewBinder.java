/*
 * Connects ShopsActivity's view fields to the views in its layout and later releases them. bind
 * looks up each view by id in source through the Finder, casts it to the field's type and stores
 * it on the target. It then returns an InnerUnbinder holding the same target. Calling unbind nulls
 * those five fields and drops the target, so a second call throws IllegalStateException.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class ShopsActivity$$ViewBinder<T extends ShopsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required view must exist under this id in the bound layout or the lookup fails; the quoted
    // text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.spinner1, "field 'nsType'");
    target.nsType = finder.castView(view, R.id.spinner1, "field 'nsType'");
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.spinner3, "field 'nsAreas'");
    target.nsAreas = finder.castView(view, R.id.spinner3, "field 'nsAreas'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShopsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear further fields; it runs while target is still set, before
     * the final method drops it.
     */
    protected void unbind(T target) {
      target.refresher = null;
      target.nsType = null;
      target.spinner2 = null;
      target.nsAreas = null;
      target.toolbar = null;
    }
  }
}
