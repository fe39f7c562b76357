/*
 * Connects a MyTurnoverActivity to its layout: bind looks up each required view by id, casts it
 * into the matching activity field, and gives the three amount TextViews a debounced click
 * listener that forwards to target.onClick. The returned InnerUnbinder keeps those three clicked
 * views so unbind can remove their listeners, then nulls every bound field. Because target is
 * cleared after the first unbind, a second call throws.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;
import com.melrinix.lexiangpower.R;

public class MyTurnoverActivity$$ViewBinder<T extends MyTurnoverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the quoted field in its message, when the id is missing, so
    // the layout has to contain all six ids.
    view = finder.findRequiredView(source, R.id.vpMain, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vpMain, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.tabMain, "field 'tabMain'");
    target.tabMain = finder.castView(view, R.id.tabMain, "field 'tabMain'");
    view = finder.findRequiredView(source, R.id.tvProfits, "field 'tvProfits' and method 'onClick'");
    target.tvProfits = finder.castView(view, R.id.tvProfits, "field 'tvProfits'");
    // The unbinder keeps its own reference to this view so unbind can detach the listener set just
    // below.
    unbinder.tvProfitsView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTurnover, "field 'tvTurnover' and method 'onClick'");
    target.tvTurnover = finder.castView(view, R.id.tvTurnover, "field 'tvTurnover'");
    unbinder.tvTurnoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPayProfits, "field 'tvPayProfits' and method 'onClick'");
    target.tvPayProfits = finder.castView(view, R.id.tvPayProfits, "field 'tvPayProfits'");
    unbinder.tvPayProfitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return an unbinder that also clears its own extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyTurnoverActivity> implements Unbinder {
    private T target;

    View tvProfitsView;
    View tvTurnoverView;
    View tvPayProfitsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared; nulling it afterwards also stops the
      // unbinder from holding the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clicked view loses its listener through the stored reference before its field is
     * nulled, so no callback can reach a cleared field.
     */
    protected void unbind(T target) {
      target.vpMain = null;
      target.tabMain = null;
      tvProfitsView.setOnClickListener(null);
      target.tvProfits = null;
      tvTurnoverView.setOnClickListener(null);
      target.tvTurnover = null;
      tvPayProfitsView.setOnClickListener(null);
      target.tvPayProfits = null;
      target.toolbar = null;
    }
    }
}
