/*
 * Fills the activity's view fields from a source view tree and later clears them. bind looks up
 * each layout id with findRequiredView, casts the found view to the field's type with castView,
 * and assigns it to the target. It returns an InnerUnbinder that holds the target until unbind
 * nulls the same nine fields. A second unbind on the same unbinder throws.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.XItem;

public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup so that it holds the target. Overriding
    // createUnbinder lets a subclass return an unbinder that clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // In Butter Knife a required view that is missing makes findRequiredView throw. The quoted
    // field description goes into that error message, and into castView's message when the type
    // does not match.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.itemHead, "field 'mItemHead'");
    target.mItemHead = finder.castView(view, R.id.itemHead, "field 'mItemHead'");
    view = finder.findRequiredView(source, R.id.xiShopName, "field 'mXiShopName'");
    target.mXiShopName = finder.castView(view, R.id.xiShopName, "field 'mXiShopName'");
    view = finder.findRequiredView(source, R.id.xiUserType, "field 'mXiUserType'");
    target.mXiUserType = finder.castView(view, R.id.xiUserType, "field 'mXiUserType'");
    view = finder.findRequiredView(source, R.id.xiUserId, "field 'mXiUserId'");
    target.mXiUserId = finder.castView(view, R.id.xiUserId, "field 'mXiUserId'");
    view = finder.findRequiredView(source, R.id.xiChargeName, "field 'mXiChargeName'");
    target.mXiChargeName = finder.castView(view, R.id.xiChargeName, "field 'mXiChargeName'");
    view = finder.findRequiredView(source, R.id.xiChargeId, "field 'mXiChargeId'");
    target.mXiChargeId = finder.castView(view, R.id.xiChargeId, "field 'mXiChargeId'");
    view = finder.findRequiredView(source, R.id.xiAddress, "field 'mXiAddress'");
    target.mXiAddress = finder.castView(view, R.id.xiAddress, "field 'mXiAddress'");
    view = finder.findRequiredView(source, R.id.tvRegisterData, "field 'mTvRegisterData'");
    target.mTvRegisterData = finder.castView(view, R.id.tvRegisterData, "field 'mTvRegisterData'");
    return unbinder;
  }

  /**
   * This is the hook bind uses to get its unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PersonalInformationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks an unbinder that has already run, so a repeated unbind fails loudly
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from keeping the activity alive and arms the
      // guard above.
      target = null;
    }

    /**
     * This clears exactly the fields that bind assigned, so the activity no longer holds views
     * once it is unbound.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mItemHead = null;
      target.mXiShopName = null;
      target.mXiUserType = null;
      target.mXiUserId = null;
      target.mXiChargeName = null;
      target.mXiChargeId = null;
      target.mXiAddress = null;
      target.mTvRegisterData = null;
    }
  }
}
