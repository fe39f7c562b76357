package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;

import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.SerialFragmentAdapter;
import com.melrinix.lexiangpower.ui.fragment.FragmentMyFlower;

/**
 * My flowers, one page per series, for the chosen date type.
 */
public class MyFlowerActivity extends BaseSelectDateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One FragmentMyFlower per page. The page count and titles come from
        // SerialFragmentAdapter.
        vpMain.setAdapter(new SerialFragmentAdapter(getSupportFragmentManager()) {
            @Override
            protected BaseFragment newFragment() {
                return new FragmentMyFlower();
            }
        });
        // Tabs follow the adapter's page titles.
        tabMain.setupWithViewPager(vpMain);
    }

    @Override
    protected void postRefreshEvent() {
        // Fragments listening for "RefreshMyFlowers" reload for the new date type.
        postEvent("RefreshMyFlowers");
    }
}
