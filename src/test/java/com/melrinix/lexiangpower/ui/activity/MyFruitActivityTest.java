/*
 * Checks the fruit screen, where each series page lists dated rows and a cumulative total sits
 * outside the pages. The first test follows that total through a date-type change and a switch to
 * another page. The second opens as a different role and expects a shop-name column where the
 * source column was.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;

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
public class MyFruitActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    /** The header shows the user's fruit of the date type over every series, whichever page loaded last. */
    @Test
    public void fruitPerSeriesAndDateTypeWithTheTotal() throws Exception {
        MyFruitActivity fruit = screens.open("13800000002", "user123", 1, R.string.entry_my_fruit);
        TextView total = (TextView) fruit.findViewById(R.id.tvCumulativeFruitCount);
        View ten = page(fruit, 0);
        assertRows(ten, "Date | Source | Count", daysAgo(0) + " | 消费 | 1.25");
        // With the default date type only today's row counts, so the total equals that row's 1.25.
        assertEquals("1.25", total.getText().toString());
        pickDateType(fruit, 4);
        assertEquals("All", fruit.xtvSelector.getText().toString());
        assertRows(ten, "Date | Source | Count", daysAgo(0) + " | 消费 | 1.25", daysAgo(50) + " | 消费 | 0.50");
        // 20.75 is more than this page's 1.25 + 0.50 = 1.75, so the total takes in rows that this
        // page does not show.
        assertEquals("20.75", total.getText().toString());

        assertRows(page(fruit, 2), "Date | Source | Count", daysAgo(2) + " | 消费 | 6.80", daysAgo(20) + " | 消费 | 9.80");
        // Loading the third page leaves the total as it was, rather than setting it to that page's
        // 6.80 + 9.80.
        assertEquals("20.75", total.getText().toString());
    }

    @Test
    public void othersSeeTheShopOfEachFruit() throws Exception {
        MyFruitActivity fruit = screens.open("13800000004", "agent123", 3, R.string.entry_my_fruit);
        assertRows(page(fruit, 1), "Date | Shop name | Count", daysAgo(0) + " | Harbour Fashion | 3.60");
    }
}
