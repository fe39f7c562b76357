/*
 * Shows the user's earnings in tabbed pages on the date-selecting base screen, linking a profits
 * pager adapter to the tabs.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;

import com.xycode.xylibrary.annotation.SaveState;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.ProfitsFragmentAdapter;

/**
 * 我的收益
 */

public class MyProfitsActivity extends BaseSelectDateActivity {

    private ProfitsFragmentAdapter fragmentAdapter;

    /**
     * Starts at 0, the first tab; the SaveState annotation marks it for the library's saved-state
     * handling.
     */
    @SaveState
    private int currentIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentAdapter = new ProfitsFragmentAdapter(getSupportFragmentManager());
        vpMain.setAdapter(fragmentAdapter);

        tabMain.setupWithViewPager(vpMain);
    }

    @Override
    protected void postRefreshEvent() {
        postEvent("RefreshMyProfits");
    }
}
