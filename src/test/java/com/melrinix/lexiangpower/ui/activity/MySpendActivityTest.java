package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrinix.lexiangpower.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.daysAgo;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.pickDateType;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.rows;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.rowsWhen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySpendActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    /** Orders that other tests make are today's, so the older ones of the data are what is known. */
    @Test
    public void spendingPerSeriesReloadsForANewDateTypeAndARowExpands() throws Exception {
        MySpendActivity spend = screens.open("13800000002", "user123", 1, R.string.entry_my_spend);
        View twenty = page(spend, 1);
        List<String> older = Arrays.asList(daysAgo(3) + " | 120.00 | Cancelled",
                daysAgo(8) + " | 75.80 | Finished", daysAgo(40) + " | 66.00 | Finished");
        List<String> today = rowsWhen(twenty, rows -> !rows.get(0).endsWith("| -"));
        assertTrue(Collections.disjoint(today, older));

        pickDateType(spend, 4);
        List<String> all = rowsWhen(twenty, rows -> rows.containsAll(older));
        assertTrue(all.toString(), all.containsAll(older));
        double spent = 0;
        for (String row : all.subList(1, all.size()))
            if (!row.endsWith("Cancelled")) spent += Double.parseDouble(row.split(" \\| ")[1]);
        assertTrue(all.get(0), all.get(0).startsWith("Total spent (20% Series) | "));
        assertEquals(spent, Double.parseDouble(all.get(0).split(" \\| ")[1]), 0.001);

        int position = all.indexOf(older.get(2));
        View row = ((RecyclerView) RecordScreens.find(twenty, RecyclerView.class)).findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.vItem).performClick();
        assertEquals(older.get(2) + " | LX9 | Fresh Fruit Shop | 12 Wensan Road | - | - | Close", rows(twenty).get(position));
        row.findViewById(R.id.lClose).performClick();
        assertEquals(older.get(2), rows(twenty).get(position));
    }
}
