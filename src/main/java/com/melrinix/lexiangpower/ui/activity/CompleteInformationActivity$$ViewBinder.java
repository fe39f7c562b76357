/*
 * Binds the views of CompleteInformationActivity: each view is looked up by id in the source, cast
 * to the type of its activity field, and stored in that field. The six photo items also get a
 * click listener that forwards to the activity's onClick, and each of those views is kept in an
 * InnerUnbinder. bind returns that unbinder, and calling unbind on it later detaches those
 * listeners and nulls the fields. unbind can run only once.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.view.ViewItem;

/**
 * T is the activity type being bound, so one binder serves CompleteInformationActivity and any
 * subclass of it.
 */
public class CompleteInformationActivity$$ViewBinder<T extends CompleteInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each photo view can be recorded in it as
    // soon as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.complete, "field 'btnComplete'");
    // castView converts the found View to the declared type of the field, for example ViewItem or
    // NiceSpinner, and reuses the description if the cast fails.
    target.btnComplete = finder.castView(view, R.id.complete, "field 'btnComplete'");
    view = finder.findRequiredView(source, R.id.xiShopName, "field 'xiShopName'");
    target.xiShopName = finder.castView(view, R.id.xiShopName, "field 'xiShopName'");
    view = finder.findRequiredView(source, R.id.xiPhone, "field 'xiPhone'");
    target.xiPhone = finder.castView(view, R.id.xiPhone, "field 'xiPhone'");
    view = finder.findRequiredView(source, R.id.nsProvince, "field 'nsProvince'");
    target.nsProvince = finder.castView(view, R.id.nsProvince, "field 'nsProvince'");
    view = finder.findRequiredView(source, R.id.nsCity, "field 'nsCity'");
    target.nsCity = finder.castView(view, R.id.nsCity, "field 'nsCity'");
    view = finder.findRequiredView(source, R.id.nsArea, "field 'nsArea'");
    target.nsArea = finder.castView(view, R.id.nsArea, "field 'nsArea'");
    view = finder.findRequiredView(source, R.id.xiAddress, "field 'xiAddress'");
    target.xiAddress = finder.castView(view, R.id.xiAddress, "field 'xiAddress'");
    view = finder.findRequiredView(source, R.id.v_select_user_type, "field 'viSelectUserType'");
    target.viSelectUserType = finder.castView(view, R.id.v_select_user_type, "field 'viSelectUserType'");
    view = finder.findRequiredView(source, R.id.xiPayPassword, "field 'xiPayPassword'");
    target.xiPayPassword = finder.castView(view, R.id.xiPayPassword, "field 'xiPayPassword'");
    view = finder.findRequiredView(source, R.id.xiRepeatPayPassword, "field 'xiRepeatPayPassword'");
    target.xiRepeatPayPassword = finder.castView(view, R.id.xiRepeatPayPassword, "field 'xiRepeatPayPassword'");
    // The description names both the field and the method because this one view fills xiShopPhoto
    // and also receives the click listener.
    view = finder.findRequiredView(source, R.id.xiShopPhoto, "field 'xiShopPhoto' and method 'onClick'");
    target.xiShopPhoto = finder.castView(view, R.id.xiShopPhoto, "field 'xiShopPhoto'");
    // The view is kept in the unbinder because unbind nulls target.xiShopPhoto and would otherwise
    // have no reference left for removing the listener.
    unbinder.shopPhotoView = view;
    // The DebouncingOnClickListener from ButterKnife drops a click that arrives before the
    // previous debounced click has been released, so a fast double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six photo listeners call the same onClick, which tells the items apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiLicencePhoto, "field 'xiLicencePhoto' and method 'onClick'");
    target.xiLicencePhoto = finder.castView(view, R.id.xiLicencePhoto, "field 'xiLicencePhoto'");
    unbinder.licencePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiRegistrationPhoto, "field 'xiRegistrationPhoto' and method 'onClick'");
    target.xiRegistrationPhoto = finder.castView(view, R.id.xiRegistrationPhoto, "field 'xiRegistrationPhoto'");
    unbinder.registrationPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiHandleIdCardPhoto, "field 'xiHandleIdCardPhoto' and method 'onClick'");
    target.xiHandleIdCardPhoto = finder.castView(view, R.id.xiHandleIdCardPhoto, "field 'xiHandleIdCardPhoto'");
    unbinder.handleIdCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiCommitmentPhoto, "field 'xiCommitmentPhoto' and method 'onClick'");
    target.xiCommitmentPhoto = finder.castView(view, R.id.xiCommitmentPhoto, "field 'xiCommitmentPhoto'");
    unbinder.commitmentPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar has no listener, so it is not recorded in the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.xiIdCardPhoto, "field 'xiIdCardPhoto' and method 'onClick'");
    target.xiIdCardPhoto = finder.castView(view, R.id.xiIdCardPhoto, "field 'xiIdCardPhoto'");
    unbinder.idCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * createUnbinder is protected so a subclass binder can return its own InnerUnbinder subtype that
   * records extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * InnerUnbinder holds the target and the views that carry listeners from bind until unbind.
   */
  protected static class InnerUnbinder<T extends CompleteInformationActivity> implements Unbinder {
    /**
     * A null target means the bindings have already been cleared, and unbind() checks for it.
     */
    private T target;

    /**
     * The six View fields are filled by bind, one per photo item, and are read only in unbind(T).
     */
    View shopPhotoView;

    View licencePhotoView;

    View registrationPhotoView;

    View handleIdCardPhotoView;

    View commitmentPhotoView;

    View idCardPhotoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() call reaches this check with target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared after the fields are reset, which makes any later unbind() call fail at
      // the check above.
      target = null;
    }

    /**
     * Plain views only have their fields nulled, while each photo item first loses its click
     * listener through the stored view. The activity then keeps no references to its views and no
     * handlers point back into it.
     */
    protected void unbind(T target) {
      target.btnComplete = null;
      target.xiShopName = null;
      target.xiPhone = null;
      target.nsProvince = null;
      target.nsCity = null;
      target.nsArea = null;
      target.xiAddress = null;
      target.viSelectUserType = null;
      target.xiPayPassword = null;
      target.xiRepeatPayPassword = null;
      shopPhotoView.setOnClickListener(null);
      target.xiShopPhoto = null;
      licencePhotoView.setOnClickListener(null);
      target.xiLicencePhoto = null;
      registrationPhotoView.setOnClickListener(null);
      target.xiRegistrationPhoto = null;
      handleIdCardPhotoView.setOnClickListener(null);
      target.xiHandleIdCardPhoto = null;
      commitmentPhotoView.setOnClickListener(null);
      target.xiCommitmentPhoto = null;
      target.toolbar = null;
      idCardPhotoView.setOnClickListener(null);
      target.xiIdCardPhoto = null;
    }
  }
}
