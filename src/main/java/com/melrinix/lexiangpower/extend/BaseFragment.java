package com.melrinix.lexiangpower.extend;

import com.xycode.xylibrary.base.BaseLazyFragment;

/**
 * A lazy-loading fragment base that turns off the event bus and exposes the host activity as the
 * app's BaseActivity.
 */
public abstract class BaseFragment extends BaseLazyFragment {

    protected static final int ONE = 1;

    @Override
    protected boolean useEventBus() {
        return false;
    }


    /**
     * 将宿主Activity强转为BaseActivity
     */
    @Override
    public BaseActivity getThis() {
        // Throws ClassCastException if the host is a different activity type, and returns null
        // while detached.
        return ((BaseActivity) getActivity());
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }


}
