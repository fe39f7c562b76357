/*
 * Gives a pager two FragmentPresent pages: through the base adapter, page 0 gets type 0 and the
 * given title, and page 1 gets type 1 and the received title.
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.melrinix.lexiangpower.App;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.fragment.FragmentPresent;

/**
 * Two pages of gifts: given (type 0) and received (type 1).
 */
public class PresentFragmentAdapter extends SerialFragmentAdapter {

    public PresentFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected BaseFragment newFragment() {
        return new FragmentPresent();
    }

    @Override
    public int getCount() {
        // This replaces the series count, so getItem is only asked for positions 0 and 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the received title.
        return App.getInstance().getString(position == 0 ? R.string.present_given : R.string.present_received);
    }
}
