/*
 * Binds the refresher view of a FragmentMyProfits and later clears it. bind finds the view with
 * R.id.refresher in the source, casts it into target.refresher, and returns an InnerUnbinder that
 * holds the target. Calling unbind on that object nulls the field and drops its target reference,
 * so the binding can be released only once.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;

public class FragmentMyProfits$$ViewBinder<T extends FragmentMyProfits> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an exception naming the 'refresher' field when the layout
        // lacks this id, rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.refresher, "field 'refresher'");
        target.refresher = finder.castView(view, R.id.refresher, "field 'refresher'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FragmentMyProfits> implements Unbinder
    {
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // The first unbind nulls target, so a repeated call fails here instead of running the
            // clearing step twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target)
        {
            target.refresher = null;
        }
    }
}
