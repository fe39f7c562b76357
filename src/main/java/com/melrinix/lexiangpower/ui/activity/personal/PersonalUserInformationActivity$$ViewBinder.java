/*
 * Binds ten views of the user information screen to the activity's fields and clears them again.
 * bind finds each view in source by its id, casts it to the field's type and stores it on the
 * target, then returns an InnerUnbinder that holds the same target. Calling unbind on that object
 * sets every field that bind filled back to null and drops the target, so a second call fails.
 */
package com.melrinix.lexiangpower.ui.activity.personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.XItem;

public class PersonalUserInformationActivity$$ViewBinder<T extends PersonalUserInformationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
        // clears extra fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The required lookup fails if the id is absent from source, and the text names the field
        // in that error; castView then gives the view the type of the field it is assigned to.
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
        view = finder.findRequiredView(source, R.id.xiSex, "field 'mXiSex'");
        target.mXiSex = finder.castView(view, R.id.xiSex, "field 'mXiSex'");
        view = finder.findRequiredView(source, R.id.xiAddress, "field 'mXiAddress'");
        target.mXiAddress = finder.castView(view, R.id.xiAddress, "field 'mXiAddress'");
        view = finder.findRequiredView(source, R.id.tvRegisterData, "field 'mTvRegisterData'");
        target.mTvRegisterData = finder.castView(view, R.id.tvRegisterData, "field 'mTvRegisterData'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target only until unbind, which makes each unbinder good for one call.
     */
    protected static class InnerUnbinder<T extends PersonalUserInformationActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeated call throws instead of
            // touching a released activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the ten fields that bind set; a field added to bind must also be nulled
         * here.
         */
        protected void unbind(T target) {
            target.mToolbar = null;
            target.mItemHead = null;
            target.mXiShopName = null;
            target.mXiUserType = null;
            target.mXiUserId = null;
            target.mXiChargeName = null;
            target.mXiChargeId = null;
            target.mXiSex = null;
            target.mXiAddress = null;
            target.mTvRegisterData = null;
        }
    }
}
