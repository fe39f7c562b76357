/*
 * Checks the recommendation screen for two roles. A user sees rebate rows per series, while an
 * agent sees one page of recommended shops and one of recommended salesmen, each with its own
 * title row. In both tests the default date type shows only recent rows, and picking index 4
 * brings in rows from months back.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.assertRows;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.daysAgo;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.pickDateType;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyRecommendFruitActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    @Test
    public void rebatesPerSeriesAndDateType() throws Exception {
        MyRecommendFruitActivity rebates = screens.open("13800000002", "user123", 1, R.string.entry_my_recommend);
        View thirty = page(rebates, 2);
        assertRows(thirty, "Total fruit (30% Series) | 0.0");
        pickDateType(rebates, 4);
        // The header total 9.0 equals the single row's 9.00.
        assertRows(thirty, "Total fruit (30% Series) | 9.0", daysAgo(4) + " | Liu Yang | 9.00");
    }

    @Test
    public void anAgentSeesTheSalesmenAndShopsItRecommended() throws Exception {
        MyRecommendFruitActivity recommended = screens.open("13800000004", "agent123", 3, R.string.entry_my_recommend);
        View shops = page(recommended, 1);
        // The title is read from its own item view, so the rows checked below start directly with
        // data.
        assertEquals("Merchant name | ID | Date", TestSupport.line(shops.findViewById(R.id.xiTitle)));
        assertRows(shops, "Test Shop | 1031 | " + daysAgo(0));
        pickDateType(recommended, 4);
        assertRows(shops, "Test Shop | 1031 | " + daysAgo(0), "Pearl River Clinic | 1017 | " + daysAgo(3),
                "Garden City Cinema | 1016 | " + daysAgo(45), "West Gate Hotel | 1014 | " + daysAgo(150));

        View salesmen = page(recommended, 0);
        assertEquals("Name | ID | Date", TestSupport.line(salesmen.findViewById(R.id.xiTitle)));
        // This page is read after the date-type pick, and its rows already reach back 200 days.
        assertRows(salesmen, "Sun Hao | 1006 | " + daysAgo(5), "Zhao Lei | 1003 | " + daysAgo(200));
    }
}
