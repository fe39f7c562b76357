/*
 * Binds the register screen's views to the fields of a RegisterActivity and later clears them.
 * bind looks up each required view by its resource id in the source, casts it to the field's type,
 * assigns it, and then returns an InnerUnbinder that holds the target. Calling unbind on that
 * object nulls the same fields once; a second call throws.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

public class RegisterActivity$$ViewBinder<T extends com.melrinix.lexiangpower.ui.activity.RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is only returned after every field is set, so
    // if a lookup throws, no unbinder reaches the caller.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error raised when the id is absent from the
    // source or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.v_select_user_type, "field 'viUserType'");
    target.viUserType = finder.castView(view, R.id.v_select_user_type, "field 'viUserType'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegisterButton'");
    target.btnRegisterButton = finder.castView(view, R.id.btn_register, "field 'btnRegisterButton'");
    view = finder.findRequiredView(source, R.id.recommandCode, "field 'viRecommendCode'");
    target.viRecommendCode = finder.castView(view, R.id.recommandCode, "field 'viRecommendCode'");
    view = finder.findRequiredView(source, R.id.realName, "field 'viRealName'");
    target.viRealName = finder.castView(view, R.id.realName, "field 'viRealName'");
    view = finder.findRequiredView(source, R.id.idCard, "field 'viIdCard'");
    target.viIdCard = finder.castView(view, R.id.idCard, "field 'viIdCard'");
    view = finder.findRequiredView(source, R.id.verify, "field 'viVerify'");
    target.viVerify = finder.castView(view, R.id.verify, "field 'viVerify'");
    view = finder.findRequiredView(source, R.id.password, "field 'viPassword'");
    target.viPassword = finder.castView(view, R.id.password, "field 'viPassword'");
    view = finder.findRequiredView(source, R.id.passwordAgain, "field 'viPasswordAgain'");
    target.viPasswordAgain = finder.castView(view, R.id.passwordAgain, "field 'viPasswordAgain'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'viMobile'");
    target.viMobile = finder.castView(view, R.id.mobile, "field 'viMobile'");
    view = finder.findRequiredView(source, R.id.btnGetVerify, "field 'btnGetVerify'");
    target.btnGetVerify = finder.castView(view, R.id.btnGetVerify, "field 'btnGetVerify'");
    view = finder.findRequiredView(source, R.id.forward_agreement_tv, "field 'tvForwardAgreementTv'");
    target.tvForwardAgreementTv = finder.castView(view, R.id.forward_agreement_tv, "field 'tvForwardAgreementTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  /**
   * This method is protected so that a subclass binder can return its own InnerUnbinder subclass
   * that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound activity until unbind, and the target reference also serves as the one-shot
   * flag.
   */
  protected static class InnerUnbinder<T extends com.melrinix.lexiangpower.ui.activity.RegisterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks this unbinder as used.
      target = null;
    }

    /**
     * Nulls exactly the twelve fields that bind sets, so any field added to bind must also be
     * cleared here.
     */
    protected void unbind(T target) {
      target.viUserType = null;
      target.btnRegisterButton = null;
      target.viRecommendCode = null;
      target.viRealName = null;
      target.viIdCard = null;
      target.viVerify = null;
      target.viPassword = null;
      target.viPasswordAgain = null;
      target.viMobile = null;
      target.btnGetVerify = null;
      target.tvForwardAgreementTv = null;
      target.toolbar = null;
    }
  }
}
