/*
 * Connects the photo selection screen's views to its fields and its click handler. bind looks up
 * each required view by id in the source and casts it into the target's field. For the four
 * clickable views it also installs a listener that forwards to the target's onClick. It keeps
 * those four views in an InnerUnbinder and returns it, so the caller can later detach the
 * listeners and null out the fields. pop_layout gets a field but no listener, so the unbinder does
 * not keep it.
 */
package com.melrinix.lexiangpower.ui.activity.photo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;

public class PhotoSelectActivity$$ViewBinder<T extends PhotoSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, so the error raised for a missing
    // view says which binding failed.
    view = finder.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
    target.btnCamera = finder.castView(view, R.id.btnCamera, "field 'btnCamera'");
    unbinder.cameraView = view;
    // The debouncing listener drops a repeat tap that arrives while the previous click is still
    // being dispatched, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAlbum, "field 'btnAlbum' and method 'onClick'");
    target.btnAlbum = finder.castView(view, R.id.btnAlbum, "field 'btnAlbum'");
    unbinder.albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain' and method 'onClick'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
    unbinder.rlMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_layout, "field 'pop_layout'");
    target.pop_layout = finder.castView(view, R.id.pop_layout, "field 'pop_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps its own references to the clickable views so their listeners can still be cleared after
   * the target's fields are set to null.
   */
  protected static class InnerUnbinder<T extends PhotoSelectActivity> implements Unbinder {
    private T target;

    View cameraView;

    View albumView;

    View cancelView;

    View rlMainView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes any second call throw instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is cleared before the field, through the stored view
     * reference. pop_layout has only its field cleared.
     */
    protected void unbind(T target) {
      cameraView.setOnClickListener(null);
      target.btnCamera = null;
      albumView.setOnClickListener(null);
      target.btnAlbum = null;
      cancelView.setOnClickListener(null);
      target.btnCancel = null;
      rlMainView.setOnClickListener(null);
      target.rlMain = null;
      target.pop_layout = null;
    }
  }
}
