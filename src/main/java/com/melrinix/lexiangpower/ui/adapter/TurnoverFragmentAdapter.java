/*
 * Gives a pager one FragmentMyTurnover page per series; the base adapter caches each page by
 * position and passes that position as its int argument "type".
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.fragment.FragmentMyTurnover;

/**
 * The turnover of each series, on its own page.
 */
public class TurnoverFragmentAdapter extends SerialFragmentAdapter {

    public TurnoverFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected BaseFragment newFragment() {
        return new FragmentMyTurnover();
    }
}
