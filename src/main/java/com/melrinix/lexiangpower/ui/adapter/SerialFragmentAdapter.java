package com.melrinix.lexiangpower.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.extend.BaseFragment;

/**
 * One page per series: each page's fragment gets its position as the int argument "type" and
 * the series title as its page title. Fragments are cached by position.
 */
public abstract class SerialFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by page position. A fragment made for a position is reused for it as long as this
     * adapter lives.
     */
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public SerialFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Called once per position. getItem then sets the fragment's arguments with setArguments,
     * which replaces any bundle it already had.
     */
    protected abstract BaseFragment newFragment();

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = newFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // One page per entry of Const.serials. Subclasses with a fixed page count override this
        // and the titles together.
        return Const.serials.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Const.getSerialTitle(position);
    }
}
