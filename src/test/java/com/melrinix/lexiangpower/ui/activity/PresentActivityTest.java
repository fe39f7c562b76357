/*
 * Drives the gift record screen, opened through RecordScreens from the Me tab's present entry, and
 * checks the rows of its two pager pages before and after the date type is widened. Each expected
 * row is built by gift, with its date counted back from today, so the test holds on whatever day
 * it runs.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;

import com.melrinix.lexiangpower.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.assertRows;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.pickDateType;

@RunWith(RobolectricTestRunner.class)
public class PresentActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    /** A row: date, order number, fruit, the other user's name and ID. */
    private static String gift(int daysAgo, String orderNo, String fruit, String name, String id) {
        return RecordScreens.daysAgo(daysAgo) + " | " + orderNo + " | " + fruit + " | " + name + " | " + id;
    }

    @Test
    public void giftsGivenAndReceivedByDateType() throws Exception {
        PresentActivity gifts = screens.open("13800000002", "user123", 1, R.string.entry_present);
        View given = page(gifts, 0);
        assertRows(given, gift(0, "GF202401", "2.0", "Liu Yang", "1005"));
        // Date type 4 is "all": page 0, still the same view, now also lists the gift from 40 days
        // ago, and page 1 shows the older gifts too.
        pickDateType(gifts, 4);
        assertRows(given, gift(0, "GF202401", "2.0", "Liu Yang", "1005"), gift(40, "GF202404", "3.0", "Zhao Lei", "1003"));
        assertRows(page(gifts, 1), gift(3, "GF202402", "1.5", "Liu Yang", "1005"), gift(12, "GF202403", "5.0", "Li Ming", "1001"));
    }
}
