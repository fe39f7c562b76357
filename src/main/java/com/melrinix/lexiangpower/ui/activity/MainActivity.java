/*
 * Builds the bottom tab bar at runtime from the login role. The title array chosen in onCreate
 * fixes both the adapter's page count and the number of tabs, and showPage keeps the pager and the
 * tab colours in step.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.adapter.MainFragmentAdapter;
import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;

/**
 * The main screen: MainFragmentAdapter's pages with a tab for each at the bottom. Shops get Home,
 * Cart and Me, consumers Home, Merchant and Me, the other roles Home and Me.
 */
public class MainActivity extends BaseActivity {

    private NoScrollViewPager vpPages;
    private LinearLayout llTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        vpPages = (NoScrollViewPager) findViewById(R.id.vpPages);
        llTabs = (LinearLayout) findViewById(R.id.llTabs);
        int[] titles;
        switch (SP.getLoginUserType()) {
            case "ROLE_SHOP":
                titles = new int[]{R.string.tab_home, R.string.tab_cart, R.string.me};
                break;
            case "ROLE_CONSUMER":
                titles = new int[]{R.string.tab_home, R.string.tab_merchant, R.string.me};
                break;
            default:
                titles = new int[]{R.string.tab_home, R.string.me};
                break;
        }
        // The page count is the title count, so a shop gets three pages and the default roles get
        // two.
        vpPages.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), titles.length));
        // Length minus 1 keeps every page alive: with three tabs the limit is 2, enough to hold
        // both other pages while any one is shown.
        vpPages.setOffscreenPageLimit(titles.length - 1);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // setPadding takes pixels, so this 24 is not scaled by screen density.
            tab.setPadding(0, 24, 0, 24);
            final int page = i;
            tab.setOnClickListener(v -> showPage(page));
            // Zero width with weight 1 gives each tab an equal share of the bar.
            llTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        showPage(0);
    }

    private void showPage(int page) {
        // false switches pages without the slide animation; the loop then colours only the chosen
        // tab colorPrimary and the rest textLite.
        vpPages.setCurrentItem(page, false);
        for (int i = 0; i < llTabs.getChildCount(); i++)
            ((TextView) llTabs.getChildAt(i)).setTextColor(getResources().getColor(i == page ? R.color.colorPrimary : R.color.textLite));
    }
}
