/*
 * Tests the checkout tab of a shop's main screen. Entering an amount and a customer and tapping
 * create brings up a confirmation that names the customer, and confirming creates the order and
 * empties the fields. openCheckout logs in and keeps the amount, customer and note fields in
 * instance fields that create and the tests share. confirmDialog finds that confirmation among the
 * dialogs shown so far.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.ui.activity.MainActivity;
import com.melrinix.lexiangpower.view.ViewItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentCartTest {

    private MainActivity main;
    /**
     * Set by openCheckout, which each test must call before create or before reading these fields.
     */
    private EditText money, customer, note;

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /** Logs the shop in and opens its Checkout tab. */
    private void openCheckout(String phone) {
        main = TestSupport.logInToMain(phone, "shop123", 0);
        ((LinearLayout) main.findViewById(R.id.llTabs)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        // Money and customer are ViewItem rows, and the text typed into them sits in each row's
        // inner etInfo.
        money = (EditText) ((ViewItem) main.findViewById(R.id.viMoney)).getView(R.id.etInfo);
        customer = (EditText) ((ViewItem) main.findViewById(R.id.viCustomerId)).getView(R.id.etInfo);
        note = (EditText) main.findViewById(R.id.etNote);
    }

    private void create(String amount, String customerKey) {
        money.setText(amount);
        customer.setText(customerKey);
        main.findViewById(R.id.create).performClick();
    }

    /** The shown order confirmation, the dialog with the customer's name; null if none. */
    private static Dialog confirmDialog() {
        // The shown-dialogs list keeps earlier dialogs too, so a match must both still be showing
        // and hold a tvUserName view.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(R.id.tvUserName) != null) return dialog;
        return null;
    }

    @Test
    public void confirmedCheckoutCreatesTheOrderAndClearsTheFields() {
        openCheckout("13800000011");
        note.setText("Soup");
        // An amount of 25.5 for the consumer 13800000002, whose name Wang Fang and id 1002 the
        // confirmation then shows.
        create("25.5", "13800000002");
        TestSupport.waitFor(() -> confirmDialog() != null);
        Dialog confirm = confirmDialog();
        assertEquals("Wang Fang", ((TextView) confirm.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("1002", ((TextView) confirm.findViewById(R.id.tvUserId)).getText().toString());
        // The customer's series appears in brackets.
        assertEquals("(30% Series)", ((TextView) confirm.findViewById(R.id.tvSeries)).getText().toString());
        assertEquals("25.5", ((TextView) confirm.findViewById(R.id.tvMoney)).getText().toString());
        confirm.findViewById(R.id.btnComplete).performClick();
        TestSupport.waitFor(() -> "Order created".equals(ShadowToast.getTextOfLatestToast()));
        // A confirmed order clears all three fields, the note included.
        assertEquals("", money.getText().toString());
        assertEquals("", customer.getText().toString());
        assertEquals("", note.getText().toString());
    }

    @Test
    public void missingFieldsShowTheirTipAndAnUnknownCustomerTheServerMessage() {
        openCheckout("13800000001");
        // An empty amount is caught before the customer is looked at. Both tips are asserted at
        // once, with no wait.
        create("", "13800000002");
        assertEquals(main.getString(R.string.tips_input_money), ShadowToast.getTextOfLatestToast());
        create("25.5", "");
        assertEquals(main.getString(R.string.tips_input_user_id), ShadowToast.getTextOfLatestToast());
        // The server's message for 13800000003 comes back as a toast, and no confirmation is
        // shown.
        create("25.5", "13800000003");
        TestSupport.waitFor(() -> "No consumer found for 13800000003".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(confirmDialog());
    }
}
