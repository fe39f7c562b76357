/*
 * Shows spending in tabbed pages: onCreate attaches a MySpendFragmentAdapter to the inherited
 * pager and links the tab strip to it, and postRefreshEvent answers the base class's refresh hook
 * by posting the "RefreshMySpend" event.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;

import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.MySpendFragmentAdapter;

public class MySpendActivity extends BaseSelectDateActivity {

    private FragmentPagerAdapter fragmentAdapter;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentAdapter = new MySpendFragmentAdapter(getSupportFragmentManager());

        vpMain.setAdapter(fragmentAdapter);
        // Must follow setAdapter, because setupWithViewPager builds its tabs from the pager's
        // current adapter.
        tabMain.setupWithViewPager(vpMain);
    }

    @Override
    protected void postRefreshEvent () {
        postEvent("RefreshMySpend");
    }
}
