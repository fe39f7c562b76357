/*
 * Shows recommended fruit in tabbed pages on the date-selecting base screen and posts
 * RefreshMyRecommend as its refresh event.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;

import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.MyRecommendFragmentAdapter;

/**
 * 我的推荐水果
 */

public class MyRecommendFruitActivity extends BaseSelectDateActivity {

    /**
     * Held as the general FragmentPagerAdapter type, so a different subclass could be created here
     * without other changes.
     */
    private FragmentPagerAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentAdapter = new MyRecommendFragmentAdapter(getSupportFragmentManager());

        vpMain.setAdapter(fragmentAdapter);

        tabMain.setupWithViewPager(vpMain);
    }

    @Override
    protected void postRefreshEvent() {
        postEvent("RefreshMyRecommend");
    }

}
