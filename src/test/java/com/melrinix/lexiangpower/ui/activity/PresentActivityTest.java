package com.melrinix.lexiangpower.ui.activity;

import android.view.View;

import com.melrinix.lexiangpower.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.pickDateType;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.rowsWhen;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PresentActivityTest {

    @Rule
    public final RecordScreens screens = new RecordScreens();

    /** A row: date, fruit, the other user's name and ID (the order-number slot, which shows the raw time, left out). */
    private static String gift(int daysAgo, String fruit, String name, String id) {
        return RecordScreens.daysAgo(daysAgo) + " | " + fruit + " | " + name + " | " + id;
    }

    private static void assertGifts(View page, String... gifts) {
        List<String> expected = Arrays.asList(gifts);
        assertEquals(expected, withoutTime(rowsWhen(page, rows -> withoutTime(rows).equals(expected))));
    }

    private static List<String> withoutTime(List<String> rows) {
        return rows.stream().map(row -> row.replaceFirst(" \\| \\d+ \\| ", " | ")).collect(Collectors.toList());
    }

    @Test
    public void giftsGivenAndReceivedByDateType() throws Exception {
        PresentActivity gifts = screens.open("13800000002", "user123", 1, R.string.entry_present);
        View given = page(gifts, 0);
        assertGifts(given, gift(0, "2.0", "Liu Yang", "1005"));
        pickDateType(gifts, 4);
        assertGifts(given, gift(0, "2.0", "Liu Yang", "1005"), gift(40, "3.0", "Zhao Lei", "1003"));
        assertGifts(page(gifts, 1), gift(3, "1.5", "Liu Yang", "1005"), gift(12, "5.0", "Li Ming", "1001"));
    }
}
