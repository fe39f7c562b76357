/*
 * Reuses BaseSelectDateActivity's pager and tabs for the two message pages, and answers its
 * refresh hook with the RefreshMessage event.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.SerialFragmentAdapter;
import com.melrinix.lexiangpower.ui.fragment.FragmentMessage;

/**
 * The messages: the inbox (type 0) and the system notices (type 1). Messages have no date type,
 * so the date selector is hidden.
 */
public class MessageActivity extends BaseSelectDateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vpMain.setAdapter(new SerialFragmentAdapter(getSupportFragmentManager()) {
            @Override
            protected BaseFragment newFragment() {
                return new FragmentMessage();
            }

            @Override
            public int getCount() {
                // Fixed at two pages, overriding the count SerialFragmentAdapter supplies.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 is titled inbox; any other position is titled notices.
                return getString(position == 0 ? R.string.message_inbox : R.string.message_notice);
            }
        });
        // Called after setAdapter, so the tabs take their titles from getPageTitle.
        tabMain.setupWithViewPager(vpMain);
        xtvSelector.setVisibility(View.GONE);
    }

    @Override
    protected void postRefreshEvent() {
        postEvent("RefreshMessage");
    }
}
