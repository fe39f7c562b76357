/*
 * Checks the flower screen of a logged-in user: the first series page shows today's single row
 * under its header counts, and picking a date type reloads the third page from a zero header to
 * two older dated rows.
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
public class MyFlowerActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    @Test
    public void flowersPerSeriesAndDateType() throws Exception {
        MyFlowerActivity flowers = screens.open("13800000002", "user123", 1, R.string.entry_my_flower);
        assertRows(page(flowers, 0), "Available flowers (10% Series) | 2 | Fruit-bearing flowers (10% Series) | 1",
                daysAgo(0) + " | 1.25 | 2");

        View thirty = page(flowers, 2);
        assertRows(thirty, "Available flowers (30% Series) | 0 | Fruit-bearing flowers (30% Series) | 0");
        pickDateType(flowers, 4);
        // The available count 13 is the sum of the two rows' last column, 5 + 8; before the pick
        // the default date type left both of these older rows out, so the header read 0.
        assertRows(thirty, "Available flowers (30% Series) | 13 | Fruit-bearing flowers (30% Series) | 17",
                daysAgo(2) + " | 6.80 | 5", daysAgo(21) + " | 9.80 | 8");
    }
}
