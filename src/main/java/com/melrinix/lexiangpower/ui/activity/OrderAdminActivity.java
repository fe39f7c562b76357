/*
 * Sets up its own toolbar, pager and tabs. Every page is a FragmentOrderAdmin from
 * SerialFragmentAdapter, the tab strip follows the pager, and the search text opens
 * OrderSearchActivity.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.adapter.SerialFragmentAdapter;
import com.melrinix.lexiangpower.ui.fragment.FragmentOrderAdmin;
import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;

/**
 * A shop's orders, one page per series, with a way to the order search.
 */
public class OrderAdminActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_admin);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A local variable, since nothing else in the class needs the pager after setup.
        NoScrollViewPager vpMain = (NoScrollViewPager) findViewById(R.id.vpMain);
        vpMain.setAdapter(new SerialFragmentAdapter(getSupportFragmentManager()) {
            @Override
            protected BaseFragment newFragment() {
                return new FragmentOrderAdmin();
            }
        });
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        vpMain.setOffscreenPageLimit(3);
        ((TabLayout) findViewById(R.id.tabMain)).setupWithViewPager(vpMain);
        findViewById(R.id.tvSearch).setOnClickListener(v -> start(OrderSearchActivity.class));
    }
}
