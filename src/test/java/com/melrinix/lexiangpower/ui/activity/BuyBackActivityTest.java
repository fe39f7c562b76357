/*
 * Checks a consumer's buy-back records and their date filter. The default view lists one record
 * and the selector offers four ranges. Picking All reloads the list to three records in order,
 * each with its status and masked card.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.melrinix.lexiangpower.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyBackActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void recordsByDateType() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        BuyBackActivity activity = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_buy_back));
        View list = activity.findViewById(R.id.refresher);
        // The list fills asynchronously, so the row count is awaited before the rows are read.
        TestSupport.waitFor(() -> texts(list, R.id.tvOrderNo).size() == 1);
        assertEquals(Arrays.asList("BB202401"), texts(list, R.id.tvOrderNo));

        activity.findViewById(R.id.xtvSelector).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(Arrays.asList("Today", "This week", "This month", "All"), texts(popup, R.id.tvName));
        // The popup is read from Robolectric's latest popup window, and choosing All also relabels
        // the selector, as checked below.
        TestSupport.find(popup, "All").performClick();
        TestSupport.waitFor(() -> texts(list, R.id.tvOrderNo).size() == 3);
        assertEquals("All", ((TextView) activity.findViewById(R.id.xtvSelector)).getText().toString());
        assertEquals(Arrays.asList("BB202401", "BB202402", "BB202403"), texts(list, R.id.tvOrderNo));
        assertEquals(Arrays.asList("In review", "Approved", "Rejected"), texts(list, R.id.tvVerify));
        assertEquals(Arrays.asList("**** **** **** 1002", "**** **** **** 1002", "**** **** **** 1002"), texts(list, R.id.tvCardNumber));
    }
}
