/*
 * Supplies a new FragmentMyFruit whenever SerialFragmentAdapter asks for a page; the page count
 * and titles come from the parent class.
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.fragment.FragmentMyFruit;

/**
 * The fruit of each series, on its own page.
 */
public class MyFruitFragmentAdapter extends SerialFragmentAdapter {

    public MyFruitFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected BaseFragment newFragment() {
        return new FragmentMyFruit();
    }
}
