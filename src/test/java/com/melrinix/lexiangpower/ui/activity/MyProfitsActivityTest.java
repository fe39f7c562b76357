/*
 * Checks the profits screen of a shop login. The header of each series page joins the total with
 * the payout account fields, and a date-type change adds older rows to the same page.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;

import com.melrinix.lexiangpower.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.assertRows;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.daysAgo;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.pickDateType;

@RunWith(RobolectricTestRunner.class)
public class MyProfitsActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    /**
     * Account fields that follow the total in the header line of both pages.
     */
    private static final String ACCOUNT = " | Li Ming | 6222020202020201001 | Commerce Bank";

    @Test
    public void profitsPerSeriesAndDateTypeWithTheAccountAndTotal() throws Exception {
        MyProfitsActivity profits = screens.open("13800000001", "shop123", 0, R.string.entry_my_profits);
        View twenty = page(profits, 1);
        assertRows(twenty, "Total spent (20% Series) | 48.00" + ACCOUNT, daysAgo(0) + " | 48.00 | Paid");

        pickDateType(profits, 4);
        // 76.36 = 48.00 + 15.16 + 13.20, the sum of the three rows; in the same way the first
        // page's 27.85 = 8.65 + 4.20 + 15.00.
        assertRows(twenty, "Total spent (20% Series) | 76.36" + ACCOUNT, daysAgo(0) + " | 48.00 | Paid",
                daysAgo(8) + " | 15.16 | Paid", daysAgo(40) + " | 13.20 | Paid");
        // unfinished orders are not paid yet; cancelled ones earn nothing
        assertRows(page(profits, 0), "Total spent (10% Series) | 27.85" + ACCOUNT, daysAgo(0) + " | 8.65 | Unpaid",
                daysAgo(15) + " | 4.20 | Unpaid", daysAgo(75) + " | 15.00 | Paid");
    }
}
