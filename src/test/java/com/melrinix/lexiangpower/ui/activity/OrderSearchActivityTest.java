/*
 * Checks the order search screen reached from the order list. The test sets a date through the
 * picker dialog, picks a series and a state, types a keyword and submits, then expects one
 * matching order. A second keyword with the same filters returns none.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.view.XItem;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderSearchActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void searchByDateSeriesStateAndKeyword() {
        OrderAdminActivity admin = OrderAdminActivityTest.openFromCheckout("13800000001", R.id.tvOrderManage);
        admin.findViewById(R.id.tvSearch).performClick();
        OrderSearchActivity search = TestSupport.launch(TestSupport.waitForStart(admin));
        XRefresher refresher = (XRefresher) search.findViewById(R.id.refresher);

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -75);
        XItem date = (XItem) search.findViewById(R.id.xiDate);
        date.getView(R.id.body).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and DatePickerDialog both count months from 0, so the values pass
        // straight through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The picked date is written into the item as yyyy-MM-dd, the same format built here.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), date.getText(R.id.body));
        TestSupport.pick((NiceSpinner<?>) search.findViewById(R.id.nsSerial), 0);
        TestSupport.pick((NiceSpinner<?>) search.findViewById(R.id.nsState), 2);
        EditText keyword = (EditText) ((XItem) search.findViewById(R.id.xiKeyword)).getView(R.id.etInfo);
        // The spaces around the keyword do not stop the match, as the single row found below
        // shows.
        keyword.setText(" Liu ");
        search.findViewById(R.id.btnCommit).performClick();
        // The order-list helper rows() works here because the search screen shows its results in
        // an XRefresher as well.
        TestSupport.waitFor(() -> OrderAdminActivityTest.rows(refresher).size() == 1);
        String row = OrderAdminActivityTest.rows(refresher).get(0);
        assertTrue(row, row.startsWith("Liu Yang | 1005 | 13800000005 | 150.00 | LX10 | Finished"));

        keyword.setText("Wang");
        search.findViewById(R.id.btnCommit).performClick();
        // Only the keyword changed since the last search, so the empty result comes from it.
        TestSupport.waitFor(() -> OrderAdminActivityTest.rows(refresher).isEmpty());
    }
}
