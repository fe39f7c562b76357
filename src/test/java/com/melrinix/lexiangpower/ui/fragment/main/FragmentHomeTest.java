/*
 * Checks the home tab for two roles: a consumer's banner, three rates and ranked top-shop list,
 * then an agent's rates after a fresh start. home logs in, takes the first page of the tab pager
 * and waits until its list has rows. rates joins the texts of the three rate rows with single
 * spaces.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.ui.activity.MainActivity;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /** The home tab of a fresh main screen, once homeIndex has answered. */
    private static View home(String phone, String password, int role) {
        MainActivity main = TestSupport.logInToMain(phone, password, role);
        // Pager fragments are tagged android:switcher:<pager id>:<position>, so position 0 gives
        // the home page.
        View home = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpPages + ":0").getView();
        TestSupport.waitFor(() -> !TestSupport.rowViews((XRefresher) home.findViewById(R.id.refresher)).isEmpty());
        return home;
    }

    private static String rates(View home) {
        String rates = "";
        for (int id : new int[]{R.id.xi1, R.id.xi2, R.id.xi3})
            rates += ((TextView) home.findViewById(id).findViewById(R.id.tvContent)).getText() + " ";
        // trim drops the space after the last rate, so three rows read as, for example, 0.80 1.60
        // 2.40.
        return rates.trim();
    }

    @Test
    public void showsBannerRatesOfTheRoleAndTopShops() {
        View home = home("13800000002", "user123", 1);
        assertEquals(TestSupport.serverUrl() + "/img/banner.png", shadowOf((android.webkit.WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("0.80 1.60 2.40", rates(home));
        XRefresher refresher = (XRefresher) home.findViewById(R.id.refresher);
        List<String> names = FragmentMerchantTest.column(refresher, R.id.tvContent);
        assertTrue(names.contains("Fresh Fruit Shop") && names.contains("Pearl River Clinic"));
        // Equal counts before and after distinct mean no shop is listed twice.
        assertEquals(names.size(), names.stream().distinct().count());
        List<String> tops = FragmentMerchantTest.column(refresher, R.id.tvName);
        // The rank column reads 1, 2, 3 and so on, in row order.
        for (int i = 0; i < tops.size(); i++) assertEquals(String.valueOf(i + 1), tops.get(i));

        // freshApp runs again before the agent logs in, so the second role starts as a new test
        // would.
        TestSupport.freshApp();
        assertEquals("0.05 0.10 0.15", rates(home("13800000004", "agent123", 3)));
    }
}
