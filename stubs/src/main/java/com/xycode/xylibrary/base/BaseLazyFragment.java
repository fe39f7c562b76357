/*
 * Stand-in for the xylibrary BaseLazyFragment, over the served support-v4 r7 Fragment: onFirstShow
 * once the view exists and the page is first shown, onShow at every show, the event bus, @SaveState.
 * r7 has no nested fragments: getChildFragmentManager hands out the host's FragmentManager, and
 * getContext (newer than r7) is the host activity.
 */
package com.xycode.xylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.xycode.xylibrary.annotation.SaveStateHelper;
import com.xycode.xylibrary.unit.MsgEvent;

import de.greenrobot.event.EventBus;

public abstract class BaseLazyFragment extends Fragment {

    private boolean viewReady;
    private boolean shown;

    public BaseActivity getThis() {
        return (BaseActivity) getActivity();
    }

    protected boolean useEventBus() {
        return false;
    }

    /** Once per view, when the fragment is first shown to the user. */
    protected abstract void onFirstShow();

    protected void onShow() {
    }

    public void onEvent(MsgEvent event) {
    }

    public void postEvent(String eventName, Object object) {
        EventBus.getDefault().post(new MsgEvent(eventName, object));
    }

    public Context getContext() {
        return getActivity();
    }

    public FragmentManager getChildFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaveStateHelper.restore(this, BaseLazyFragment.class, savedInstanceState);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        if (getUserVisibleHint()) show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewReady) show();
    }

    private void show() {
        if (!shown) {
            shown = true;
            onFirstShow();
        }
        onShow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SaveStateHelper.save(this, BaseLazyFragment.class, outState);
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        shown = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
