/*
 * Shows the user's merchants in tabbed pages on the date-selecting base screen, linking the pager
 * adapter to the tabs.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.MyMerchantAdapter;

/**
 * 我的商家
 */

public class MyMerchantActivity extends BaseSelectDateActivity {

    private MyMerchantAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentAdapter = new MyMerchantAdapter(getSupportFragmentManager());
        vpMain.setAdapter(fragmentAdapter);


        tabMain.setupWithViewPager(vpMain);

        xtvSelector.setVisibility(View.GONE);
    }

    @Override
    protected void postRefreshEvent() {
        // RefreshMyMerchant is the event name this screen posts as its refresh signal, so
        // receivers must compare against this exact string.
        postEvent("RefreshMyMerchant");
    }
}
