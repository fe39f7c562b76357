/*
 * Gives a pager one FragmentMyProfits page per series; the base adapter caches each page by
 * position and passes that position as its int argument "type".
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.fragment.FragmentMyProfits;

/**
 * The profits of each series, on its own page.
 */
public class ProfitsFragmentAdapter extends SerialFragmentAdapter {

    public ProfitsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected BaseFragment newFragment() {
        return new FragmentMyProfits();
    }
}
