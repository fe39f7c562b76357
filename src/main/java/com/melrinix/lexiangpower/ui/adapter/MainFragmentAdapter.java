/*
 * Pager adapter for the main screen. It builds each tab's fragment on the first getItem call and
 * caches it in a SparseArray by position, so later calls return the same instance. getCount
 * reports the page count given to the constructor, which is separate from the three position
 * constants. The middle tab's fragment depends on the logged-in user type, read from SP at the
 * moment that tab is first built.
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.fragment.main.FragmentCart;
import com.melrinix.lexiangpower.ui.fragment.main.FragmentHome;
import com.melrinix.lexiangpower.ui.fragment.main.FragmentMe;
import com.melrinix.lexiangpower.ui.fragment.main.FragmentMerchant;

public class MainFragmentAdapter extends FragmentPagerAdapter {
    public final static int FRAGMENT_HOME = 0;
    public final static int FRAGMENT_CART = 1;
    public final static int FRAGMENT_ME = 2;
    private int pages;

    public MainFragmentAdapter(FragmentManager fm, int pages) {
        super(fm);
        this.pages = pages;
        fragments = new SparseArray<>();
    }

    /**
     * Cache of created fragments keyed by pager position, filled lazily by getItem.
     */
    private SparseArray<BaseFragment> fragments;

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragments.get(position);
        if (fragment == null) {
            switch (position) {
                case FRAGMENT_HOME:
                    fragment = new FragmentHome();
                    break;
                case FRAGMENT_CART:
                    // Chooses by role: ROLE_SHOP gives FragmentCart, ROLE_CONSUMER gives
                    // FragmentMerchant, and any other value gives FragmentMe. The fragment is then
                    // cached, so a later change of user type does not replace it.
                    switch (SP.getLoginUserType()) {
                        case "ROLE_SHOP":
                            fragment = new FragmentCart();
                            break;
                        case "ROLE_CONSUMER":
                            fragment = new FragmentMerchant();
                            break;
                        default:
                            fragment = new FragmentMe();
                            break;
                    }
                    break;
                case FRAGMENT_ME:
                    fragment = new FragmentMe();
                    break;
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pages;
    }
}
