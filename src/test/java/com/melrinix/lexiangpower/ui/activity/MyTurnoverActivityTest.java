/*
 * Checks the turnover screen that a shop reaches from its Checkout tab. It reads the three header
 * figures and the first page's series list, which two spinner picks change from today's unsettled
 * row to a single settled row shown in red.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyTurnoverActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private static String text(View parent, int id) {
        // If id is not found under parent, findViewById returns null and this throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void totalsAndTheSeriesListByDateTypeAndState() {
        MyTurnoverActivity turnover = OrderAdminActivityTest.openFromCheckout("13800000001", R.id.tvMyTurnover);
        // The three header figures are looked up from the root view, so they are found wherever
        // they sit in the window.
        View header = turnover.findViewById(R.id.tvTurnover).getRootView();
        // 8.65 is a tenth of 86.50, the same ratio as the settled row's 15.00 of 150.00 checked
        // below.
        assertEquals("86.50 0.00 8.65", text(header, R.id.tvTurnover) + " " + text(header, R.id.tvProfits) + " " + text(header, R.id.tvPayProfits));

        NoScrollViewPager pager = (NoScrollViewPager) turnover.findViewById(R.id.vpMain);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        XRefresher refresher = (XRefresher) page.findViewById(R.id.refresher);
        String today = OrderAdminActivityTest.waitForRow(refresher, row -> true);
        assertTrue(today, today.endsWith(" | Unsettled | 86.50 | 0.00 | 8.65"));
        assertEquals(1, OrderAdminActivityTest.rows(refresher).size());

        TestSupport.pick((NiceSpinner<?>) page.findViewById(R.id.spinner1), 3);
        TestSupport.pick((NiceSpinner<?>) page.findViewById(R.id.spinner2), 2);
        // The regex requires exactly one row: a date with no spaces, matched by \S+, followed by
        // the settled figures.
        TestSupport.waitFor(() -> OrderAdminActivityTest.rows(refresher).toString().matches("\\[\\S+ \\| Settled \\| 150.00 \\| 15.00 \\| 0.00]"));
        View settled = TestSupport.rowViews(refresher).get(0);
        assertEquals(turnover.getResources().getColor(R.color.red), ((TextView) settled.findViewById(R.id.tvState)).getCurrentTextColor());
    }
}
