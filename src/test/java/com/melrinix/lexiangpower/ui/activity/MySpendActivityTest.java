/*
 * Checks the spending screen of a user. A date-type pick reloads a series page, and a row expands
 * to show the order's details, then folds back when its close control is tapped.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.RecyclerView;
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
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MySpendActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    @Test
    public void spendingPerSeriesReloadsForANewDateTypeAndARowExpands() throws Exception {
        MySpendActivity spend = screens.open("13800000002", "user123", 1, R.string.entry_my_spend);
        View twenty = page(spend, 1);
        assertRows(twenty, "Total spent (20% Series) | 0.0");

        pickDateType(spend, 4);
        String finished = daysAgo(40) + " | 66.00 | Finished";
        // 141.8 = 75.80 + 66.00, so the cancelled 120.00 order is left out of the total.
        assertRows(twenty, "Total spent (20% Series) | 141.8", daysAgo(3) + " | 120.00 | Cancelled",
                daysAgo(8) + " | 75.80 | Finished", finished);
        // Adapter position 3 and index 3 of rows() both point at the finished order, because the
        // header takes the first place.
        View row = ((RecyclerView) RecordScreens.find(twenty, RecyclerView.class)).findViewHolderForAdapterPosition(3).itemView;
        row.findViewById(R.id.vItem).performClick();
        assertEquals(finished + " | LX9 | Fresh Fruit Shop | 12 Wensan Road | - | - | Close", rows(twenty).get(3));
        row.findViewById(R.id.lClose).performClick();
        // Once closed, the row shows only its summary fields again.
        assertEquals(finished, rows(twenty).get(3));
    }
}
