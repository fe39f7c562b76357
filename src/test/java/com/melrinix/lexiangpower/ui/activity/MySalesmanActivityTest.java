/*
 * Checks an agent's salesman list and the details screen that a row opens. Setup logs the agent
 * in, opens the list and waits for two salesmen, the state both tests start from. The search box
 * filters by name or by ID as its text changes, with no button press. A row tap starts the details
 * screen, whose total and list reload on each series or date-type pick.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.melrinix.lexiangpower.TestSupport.pick;
import static com.melrinix.lexiangpower.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySalesmanActivityTest {

    private MySalesmanActivity activity;
    private TextView count;
    private XRefresher refresher;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        MainActivity main = TestSupport.logInToMain("13800000004", "agent123", 3);
        activity = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_my_salesman));
        count = (TextView) activity.findViewById(R.id.tvNum);
        refresher = (XRefresher) activity.findViewById(R.id.refresher);
        // Both tests rely on this wait, so their later count checks see the result of their own
        // search rather than the initial load.
        TestSupport.waitFor(() -> "2".equals(count.getText().toString()));
    }

    @Test
    public void salesmenSearchedByKey() {
        EditText search = (EditText) activity.findViewById(R.id.etSearch);
        search.setText("Zhao");
        // Setting the text alone starts the search; the count drops from 2 to 1.
        TestSupport.waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals(Arrays.asList("Zhao Lei"), texts(refresher, R.id.tvName));
        assertEquals(Arrays.asList("1003"), texts(refresher, R.id.tvID));
        assertEquals(Arrays.asList("4"), texts(refresher, R.id.tvCount));
        // a blank box sends no key: every salesman again
        search.setText("  ");
        TestSupport.waitFor(() -> "2".equals(count.getText().toString()));
        assertEquals(2, texts(refresher, R.id.tvName).size());
    }

    @Test
    public void salesmanBusinessPerSeriesAndDateType() {
        ((EditText) activity.findViewById(R.id.etSearch)).setText("1003");
        TestSupport.waitFor(() -> "1".equals(count.getText().toString()));
        // With a single match, the first row view found by this ID belongs to the searched
        // salesman.
        activity.findViewById(R.id.itemSalesMan).performClick();
        // The details screen is only recorded as a started intent, so it is launched by hand from
        // that intent.
        Intent next = TestSupport.waitForStart(activity);
        assertEquals(MySalesmanDetailsActivity.class.getName(), next.getComponent().getClassName());
        MySalesmanDetailsActivity details = TestSupport.launch(next);
        assertEquals("Zhao Lei", ((TextView) details.findViewById(R.id.tvName)).getText().toString());
        TextView total = (TextView) details.findViewById(R.id.tvNum);
        XRefresher list = (XRefresher) details.findViewById(R.id.xRefresher);
        // 10% Series, today: amounts keep their cents
        TestSupport.waitFor(() -> total.getText().length() > 0);
        // The today total 276.5 includes the 86.5 sale checked next.
        assertEquals("276.5", total.getText().toString());
        assertTrue(texts(list, R.id.tvSaleTotal).contains("86.5"));

        pick((NiceSpinner<?>) details.findViewById(R.id.nsSerial), 2);
        // each pick reloads the list and its total
        pick((NiceSpinner<?>) details.findViewById(R.id.nsDateType), 3);
        TestSupport.waitFor(() -> "1319.0".equals(total.getText().toString()));
        // The shop IDs follow the list order, and one shop appears three times for separate sales.
        assertEquals(Arrays.asList("1001", "1012", "1001", "1001"), texts(list, R.id.tvShopID));
    }
}
