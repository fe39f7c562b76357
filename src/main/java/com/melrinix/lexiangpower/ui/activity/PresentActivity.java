/*
 * Record screen that puts PresentFragmentAdapter's pages into the base activity's pager and tab
 * bar. It answers the base class's refresh hook by posting "RefreshPresent".
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;

import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.PresentFragmentAdapter;

/**
 * 包 名 : com.melrinix.lexiangpower.ui.activity
 * <p>
 * 说 明 : 赠送记录
 */

public class PresentActivity extends BaseSelectDateActivity {

    private PresentFragmentAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentAdapter = new PresentFragmentAdapter(getSupportFragmentManager());
        vpMain.setAdapter(fragmentAdapter);
        // The tab bar is linked after the adapter is set, so its tabs are built from the adapter's
        // pages.
        tabMain.setupWithViewPager(vpMain);
    }

    @Override
    protected void postRefreshEvent() {
        postEvent("RefreshPresent");
    }
}
