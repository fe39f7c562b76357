/*
 * A fixed pager adapter of two pages with string-resource titles.
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melrinix.lexiangpower.App;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.ui.fragment.FragmentMyMerchant;
import com.melrinix.lexiangpower.ui.fragment.FragmentSales;

/**
 * Two pages: the merchants I recommended, and my sales.
 */
public class MyMerchantAdapter extends FragmentPagerAdapter {

    public MyMerchantAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives merchants and any other position gives sales; FragmentPagerAdapter
        // calls this only for a page its FragmentManager does not already hold.
        return position == 0 ? new FragmentMyMerchant() : new FragmentSales();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the App instance, as the adapter holds no Context of its own.
        return App.getInstance().getString(position == 0 ? R.string.my_merchants : R.string.my_sales);
    }
}
