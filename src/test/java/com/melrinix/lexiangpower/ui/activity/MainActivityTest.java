/*
 * Checks that the bottom tabs follow the role chosen at login. The shop, consumer and agent roles
 * each get their own set, read in order as texts from llTabs.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private static List<String> tabs(MainActivity main) {
        LinearLayout llTabs = (LinearLayout) main.findViewById(R.id.llTabs);
        List<String> titles = new ArrayList<>();
        // Every child of llTabs is read as a TextView, so a tab of another kind would fail the
        // cast.
        for (int i = 0; i < llTabs.getChildCount(); i++) titles.add(((TextView) llTabs.getChildAt(i)).getText().toString());
        return titles;
    }

    @Test
    public void tabsFollowTheRole() {
        MainActivity shop = TestSupport.logInToMain("13800000001", "shop123", 0);
        assertEquals("[Home, Checkout, Me]", tabs(shop).toString());
        // freshApp runs between logins, so each role starts from the same point as the one set up
        // in setUp.
        TestSupport.freshApp();
        MainActivity consumer = TestSupport.logInToMain("13800000002", "user123", 1);
        assertEquals("[Home, Merchants, Me]", tabs(consumer).toString());
        TestSupport.freshApp();
        MainActivity agent = TestSupport.logInToMain("13800000004", "agent123", 3);
        assertEquals("[Home, Me]", tabs(agent).toString());
    }
}
