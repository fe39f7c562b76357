/*
 * Gives a pager one FragmentMySpend page per series; the base adapter caches each page by position
 * and passes that position as its int argument "type".
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.fragment.FragmentMySpend;

/**
 * The spending of each series, on its own page.
 */
public class MySpendFragmentAdapter extends SerialFragmentAdapter {

    public MySpendFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected BaseFragment newFragment() {
        return new FragmentMySpend();
    }
}
