package com.melrinix.lexiangpower.ui.activity;

import android.view.View;

import com.melrinix.lexiangpower.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.assertRows;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.daysAgo;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.pickDateType;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.rowsWhen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        assertRows(thirty, "Total fruit (30% Series) | 9.0", daysAgo(4) + " | Liu Yang | 9.00");
    }

    private static List<String> title(View page) {
        List<String> texts = new ArrayList<>();
        RecordScreens.texts(page.findViewById(R.id.xiTitle), texts);
        return texts;
    }

    /** Registering with the agent's code adds users of today, so the older ones of the data are what is known. */
    @Test
    public void anAgentSeesTheSalesmenAndShopsItRecommended() throws Exception {
        MyRecommendFruitActivity recommended = screens.open("13800000004", "agent123", 3, R.string.entry_my_recommend);
        View salesmen = page(recommended, 0);
        assertEquals(Arrays.asList("Name", "ID", "Date"), title(salesmen));
        List<String> older = Arrays.asList("Sun Hao | 1006 | " + daysAgo(5), "Zhao Lei | 1003 | " + daysAgo(200));
        assertTrue(Collections.disjoint(older, rowsWhen(salesmen, rows -> !rows.isEmpty())));
        pickDateType(recommended, 4);
        List<String> all = rowsWhen(salesmen, rows -> rows.containsAll(older));
        assertTrue(all.toString(), all.containsAll(older));

        View shops = page(recommended, 1);
        assertEquals(Arrays.asList("Merchant name", "ID", "Date"), title(shops));
        List<String> shopRows = Arrays.asList("Pearl River Clinic | 1017 | " + daysAgo(3),
                "Garden City Cinema | 1016 | " + daysAgo(45), "West Gate Hotel | 1014 | " + daysAgo(150));
        List<String> shown = rowsWhen(shops, rows -> rows.containsAll(shopRows));
        assertTrue(shown.toString(), shown.containsAll(shopRows) && Collections.disjoint(shown, older));
    }
}
