/*
 * Looks up the refresher, city selector, search and toolbar views in the inflated layout, casts
 * them into the fragment's fields, and routes selector and search clicks to the fragment's single
 * onClick. The returned unbinder keeps the two clickable views so it can later drop their
 * listeners and null every bound field, and it can be used only once.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.uiKit.views.XTextView;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class FragmentMerchant$$ViewBinder<T extends FragmentMerchant> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A required lookup fails binding when the id is missing from the layout, and the quoted label
    // names the expected field in that error.
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.xtvSelector, "field 'xtvSelector' and method 'onClick'");
    target.xtvSelector = finder.castView(view, R.id.xtvSelector, "field 'xtvSelector'");
    // Held on the unbinder so unbind can remove the listener from this exact view.
    unbinder.xtvSelectorView = view;
    // Both listeners forward to the same fragment method, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xtvSearch, "field 'xtvSearch' and method 'onClick'");
    target.xtvSearch = finder.castView(view, R.id.xtvSearch, "field 'xtvSearch'");
    unbinder.xtvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentMerchant> implements Unbinder {
    private T target;

    View xtvSelectorView;

    View xtvSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so any later call stops here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refresher = null;
      xtvSelectorView.setOnClickListener(null);
      target.xtvSelector = null;
      xtvSearchView.setOnClickListener(null);
      target.xtvSearch = null;
      target.toolbar = null;
    }
  }
}
