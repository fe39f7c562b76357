/*
 * Covers the order list a shop opens from its Checkout tab, and holds helpers that the turnover
 * and search tests reuse. openFromCheckout logs in, switches to the second tab, taps a link and
 * launches the intent it recorded. rows flattens each list row to one text line, and waitForRow
 * polls those lines until one matches. The first test pages the month back to find an older order;
 * the second confirms finish and cancel on two orders and waits for their reloaded states.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderAdminActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /** Logs the shop in, and follows one of the links of its Checkout tab to the screen it opens. */
    static <T extends android.app.Activity> T openFromCheckout(String phone, int link) {
        MainActivity main = TestSupport.logInToMain(phone, "shop123", 0);
        ((LinearLayout) main.findViewById(R.id.llTabs)).getChildAt(1).performClick();
        // Idling the main looper runs what the tab click posted before the link is tapped.
        shadowOf(getMainLooper()).idle();
        main.findViewById(link).performClick();
        // waitForStart returns the intent the tap started, and launch builds the activity from it,
        // typed as the caller's T.
        return TestSupport.launch(TestSupport.waitForStart(main));
    }

    /** The texts each row of the list shows. */
    static List<String> rows(XRefresher refresher) {
        return TestSupport.rowViews(refresher).stream().map(TestSupport::line).collect(Collectors.toList());
    }

    /** Waits until the list has a row that passes the test, and returns it. */
    static String waitForRow(XRefresher refresher, Predicate<String> test) {
        // A one-slot array lets the lambda hand back the matched line, since a lambda cannot
        // assign a local variable.
        String[] found = new String[1];
        // The assignment inside the condition stores each poll's match, so the poll that succeeds
        // leaves its row in found[0]; a null result means keep waiting.
        TestSupport.waitFor(() -> (found[0] = rows(refresher).stream().filter(test).findFirst().orElse(null)) != null);
        return found[0];
    }

    @Test
    public void ordersOfTheSeriesAndMonthFromTheCheckoutLink() {
        OrderAdminActivity admin = openFromCheckout("13800000001", R.id.tvOrderManage);
        View page = page(admin, 0);
        XRefresher refresher = (XRefresher) page.findViewById(R.id.refresher);
        // The trailing " |" keeps LX1 from also matching LX10.
        String today = waitForRow(refresher, row -> row.contains("LX1 |"));
        assertTrue(today, today.contains("86.50") && today.contains("Wang Fang") && today.contains("Unfinished"));
        // the row shows the shop's picture, not its address
        assertFalse(today, today.contains("/img/"));
        ImageView picture = (ImageView) TestSupport.rowViews(refresher).get(0).findViewById(R.id.sivPic);
        // The picture arrives after the row does, so the test waits until the image holds a
        // BitmapDrawable.
        TestSupport.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertFalse(rows(refresher).toString(), rows(refresher).toString().contains("LX10 |"));

        Calendar month = Calendar.getInstance();
        month.add(Calendar.DAY_OF_MONTH, -75);
        String wanted = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        // At most four left taps are made: going 75 days back crosses at most three month
        // boundaries, and the loop stops as soon as the label shows the wanted yyyy-MM.
        for (int i = 0; i < 4 && !wanted.equals(((TextView) page.findViewById(R.id.tvDate)).getText().toString()); i++) {
            page.findViewById(R.id.ivLeft).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // the arrows reload the list for the month they show
        assertEquals(wanted, ((TextView) page.findViewById(R.id.tvDate)).getText().toString());
        String older = waitForRow(refresher, row -> row.contains("LX10 |"));
        assertTrue(older, older.contains("150.00") && older.contains("Liu Yang") && older.contains("Finished"));
        assertFalse(rows(refresher).toString(), rows(refresher).toString().contains("LX1 |"));
    }

    /** The row of the order, once the list shows it in the given state. */
    private static View order(XRefresher refresher, String number, String state) {
        // Appending " |" to the row lets a state at the very end of the line match, and the " |"
        // after the number keeps LX1 from matching LX19.
        waitForRow(refresher, row -> (row + " |").contains(number + " | " + state + " |"));
        // After the wait, the view is picked by its number alone; get() throws if that row is gone
        // by then.
        return TestSupport.rowViews(refresher).stream().filter(row -> TestSupport.line(row).contains(number + " |")).findFirst().get();
    }

    /** Taps the row's button and confirms. */
    private static void confirm(View row, int button) {
        row.findViewById(button).performClick();
        // The confirm dialog is the latest one shown; its commit button carries out the action,
        // and idling runs the work that follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void finishAndCancelAfterConfirmingReloadTheList() {
        OrderAdminActivity admin = openFromCheckout("13800000011", R.id.tvOrderManage);
        XRefresher refresher = (XRefresher) page(admin, 0).findViewById(R.id.refresher);
        confirm(order(refresher, "LX19", "Unfinished"), R.id.tvFinish);
        // A finished order still offers Cancel as its last field, while the cancelled one below
        // shows neither Cancel nor Done.
        assertTrue(TestSupport.line(order(refresher, "LX19", "Finished")).endsWith("| Cancel"));
        assertEquals("Order finished", ShadowToast.getTextOfLatestToast());
        confirm(order(refresher, "LX20", "Unfinished"), R.id.tvOption);
        List<String> cancelled = Arrays.asList(TestSupport.line(order(refresher, "LX20", "Cancelled")).split(" \\| "));
        assertFalse(cancelled.toString(), cancelled.contains("Cancel") || cancelled.contains("Done"));
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast());
    }
}
