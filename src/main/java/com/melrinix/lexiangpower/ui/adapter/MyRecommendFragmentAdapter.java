/*
 * Switches page content, count and titles on one flag read from SP's login user type when the
 * adapter is built.
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.melrinix.lexiangpower.App;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.fragment.FragmentMyRecommend;
import com.melrinix.lexiangpower.ui.fragment.FragmentRecommendRecordForAgent;

/**
 * An agent sees the users it recommended, salesmen (type 0) and shops (type 1); the other roles
 * see their recommendation rebates, one page per series.
 */
public class MyRecommendFragmentAdapter extends SerialFragmentAdapter {

    /**
     * Set once at construction; a later change of user type does not affect an existing adapter.
     */
    private final boolean agent = "ROLE_AGENT".equals(SP.getLoginUserType());

    public MyRecommendFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected BaseFragment newFragment() {
        return agent ? new FragmentRecommendRecordForAgent() : new FragmentMyRecommend();
    }

    @Override
    public int getCount() {
        // Agents get exactly two pages; other roles keep SerialFragmentAdapter's count and titles.
        return agent ? 2 : super.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (!agent) return super.getPageTitle(position);
        // Position 0 is titled salesmen; any other position is titled shops.
        return App.getInstance().getString(position == 0 ? R.string.recommended_salesmen : R.string.recommended_shops);
    }
}
