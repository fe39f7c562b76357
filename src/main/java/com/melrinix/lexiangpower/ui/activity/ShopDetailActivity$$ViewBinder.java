/*
 * Binds a ShopDetailActivity's toolbar and refresher views into its mToolbar and mRefresher
 * fields, and returns an unbinder that clears them. bind looks up each required view by id in the
 * source and casts it to the field's type. The unbinder keeps the target only until unbind nulls
 * both fields and drops its reference.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ViewBinder<T>
{
	@Override
public Unbinder bind(Finder finder, final T target, Object source)
{
	InnerUnbinder<T> unbinder=createUnbinder(target);
	View view;
	view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
	view = finder.findRequiredView(source, R.id.refresher, "field 'mRefresher'");
		target.mRefresher = finder.castView(view, R.id.refresher, "field 'mRefresher'");
	return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target)
{
	 return new InnerUnbinder<>(target);
	 }

	protected static class InnerUnbinder<T extends ShopDetailActivity> implements Unbinder
{
	private T target;
	protected InnerUnbinder(T target)
{
	 this.target = target;
	 }

	@Override
public final void unbind()
{
	// Because target is set to null after the first unbind, a second call fails here and does not
	// reach the fields again.
	if (target == null) throw new IllegalStateException("Bindings already cleared.");
		unbind(target);
			target = null;
			 }

	protected void unbind(T target)
{
		target.mToolbar = null;
		target.mRefresher = null;
		 }
}
}
