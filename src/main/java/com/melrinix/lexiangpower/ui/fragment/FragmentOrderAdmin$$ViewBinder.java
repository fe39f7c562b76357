/*
 * Connects FragmentOrderAdmin to its layout. bind stores the refresher, ivLeft, tvDate and ivRight
 * on the target. It gives the last three a debouncing click listener that forwards to
 * target.onClick. The unbinder keeps those three views so that unbind can remove their listeners
 * before nulling the fields.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class FragmentOrderAdmin$$ViewBinder<T extends FragmentOrderAdmin> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
    target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
    view = finder.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.ivLeft, "field 'ivLeft'");
    // Kept on the unbinder so that unbind can reach the view whose listener it must remove.
    unbinder.ivLeftView = view;
    // The anonymous listener captures target, so it holds a reference to the fragment until unbind
    // sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    unbinder.tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Returns the unbinder created at the start, which now holds the three clickable views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentOrderAdmin> implements Unbinder {
    private T target;

    View ivLeftView;

    View tvDateView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing each listener drops that listener's reference to the fragment along with the field.
     */
    protected void unbind(T target) {
      target.refresher = null;
      ivLeftView.setOnClickListener(null);
      target.ivLeft = null;
      tvDateView.setOnClickListener(null);
      target.tvDate = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
    }
  }
}
