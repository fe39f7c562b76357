package com.melrinix.lexiangpower.ui.activity;

import android.view.View;

import com.melrinix.lexiangpower.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.daysAgo;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.pickDateType;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.rowsWhen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyProfitsActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    /**
     * Other tests make orders of today, so a list is checked for the orders of the data, and its
     * header for the account and the total of the rows shown.
     */
    private static List<String> assertProfits(View page, String series, String... known) {
        List<String> rows = rowsWhen(page, shown -> shown.containsAll(Arrays.asList(known)));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList(known)));
        double total = 0;
        for (String row : rows.subList(1, rows.size())) total += Double.parseDouble(row.split(" \\| ")[1]);
        assertEquals(String.format("Total spent (%s) | %.2f | Li Ming | 6222020202020201001 | Commerce Bank", series, total),
                rows.get(0));
        return rows;
    }

    @Test
    public void profitsPerSeriesAndDateTypeWithTheAccountAndTotal() throws Exception {
        MyProfitsActivity profits = screens.open("13800000001", "shop123", 0, R.string.entry_my_profits);
        View twenty = page(profits, 1);
        List<String> today = assertProfits(twenty, "20% Series", daysAgo(0) + " | 48.00 | Paid");
        assertFalse(today.contains(daysAgo(8) + " | 15.16 | Paid"));

        pickDateType(profits, 4);
        assertProfits(twenty, "20% Series", daysAgo(0) + " | 48.00 | Paid", daysAgo(8) + " | 15.16 | Paid",
                daysAgo(40) + " | 13.20 | Paid");
        // unfinished orders are not paid yet; cancelled ones earn nothing
        List<String> ten = assertProfits(page(profits, 0), "10% Series", daysAgo(15) + " | 4.20 | Unpaid",
                daysAgo(75) + " | 15.00 | Paid");
        assertFalse(ten.toString().contains("5.60"));
    }
}
