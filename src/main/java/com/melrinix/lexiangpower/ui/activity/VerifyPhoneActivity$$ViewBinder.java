/*
 * Fills the phone-verification screen's six view fields (buttons, toolbar and the ViewItem rows)
 * from a source and returns an unbinder that nulls them. Bind looks up each id in turn, so a
 * missing view stops binding at that field with an error. The nested unbinder keeps the target
 * only until its first unbind, which clears every field and then drops the reference; a later
 * unbind throws.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

public class VerifyPhoneActivity$$ViewBinder<T extends VerifyPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it exists even though a failed lookup below
    // ends bind early.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The string names the field in the error message if R.id.btn_verify_phone is absent.
    view = finder.findRequiredView(source, R.id.btn_verify_phone, "field 'mVerifyPhone'");
    target.mVerifyPhone = finder.castView(view, R.id.btn_verify_phone, "field 'mVerifyPhone'");
    // castView assigns the found view to the ViewItem field; a view of another type here fails at
    // this cast with the field named.
    view = finder.findRequiredView(source, R.id.v_select_user_type, "field 'mUserType'");
    target.mUserType = finder.castView(view, R.id.v_select_user_type, "field 'mUserType'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.verify, "field 'mVerify'");
    target.mVerify = finder.castView(view, R.id.verify, "field 'mVerify'");
    view = finder.findRequiredView(source, R.id.btnGetVerify, "field 'mBtnGetVerify'");
    target.mBtnGetVerify = finder.castView(view, R.id.btnGetVerify, "field 'mBtnGetVerify'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VerifyPhoneActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding, since target is set to null right after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all six bound fields so the activity stops referencing its views after unbinding.
     */
    protected void unbind(T target) {
      target.mVerifyPhone = null;
      target.mUserType = null;
      target.mToolbar = null;
      target.mMobile = null;
      target.mVerify = null;
      target.mBtnGetVerify = null;
    }
  }
}
