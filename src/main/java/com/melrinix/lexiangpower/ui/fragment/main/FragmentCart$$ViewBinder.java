/*
 * Looks up the fragment's refresher, title and toolbar views in the source by resource ID and
 * assigns them to its fields. It returns an unbinder that later nulls those same three fields, so
 * bind must run before the fields are read.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class FragmentCart$$ViewBinder<T extends FragmentCart> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the ID is absent from the source; the quoted field name is the
    // description used in that failure.
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'"); 
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'"); 
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'"); 
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.melrinix.lexiangpower.ui.fragment.main.FragmentCart> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call on the same unbinder throws
      // instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refresher = null;
      target.tvTitle = null;
      target.toolbar = null;
    }
  }
}
