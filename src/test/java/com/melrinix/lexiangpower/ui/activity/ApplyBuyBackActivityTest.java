/*
 * Follows a shop's buy-back from its Me entry. The screen loads the fruit balance and bank card, a
 * whole-number count is typed, and Apply opens a confirmation that shows the count and the net
 * paid. The pay password then files it. A wrong password leaves the screen open, while the right
 * one finishes it, and the buy-back records then list the new application first with the same
 * numbers.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.view.XItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.melrinix.lexiangpower.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ApplyBuyBackActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /** Taps Apply and returns the confirmation dialog, once the numbers are in. */
    private static Dialog apply(ApplyBuyBackActivity screen) {
        screen.findViewById(R.id.btnApply).performClick();
        // The latest dialog may first be a loading one, and only the confirmation holds etPayPas,
        // so the wait ends once that dialog is shown.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.etPayPas) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog dialog, String payPassword) {
        ((EditText) dialog.findViewById(R.id.etPayPas)).setText(payPassword);
        // Does not wait; callers wait on a toast or on the screen finishing.
        dialog.findViewById(R.id.btnComplete).performClick();
    }

    @Test
    public void applicationIsFiledWithItsNumbersOnceThePayPasswordConfirmsIt() {
        MainActivity main = TestSupport.logInToMain("13800000001", "shop123", 0);
        ApplyBuyBackActivity screen = TestSupport.openFromMe(main, R.string.entry_apply_buy_back);
        // Waiting for the balance makes sure the screen's data has loaded before the card and the
        // input are checked.
        TestSupport.waitFor(() -> "15.66".equals(((XItem) screen.findViewById(R.id.xiFruit)).getText(R.id.body)));
        assertEquals("Commerce Bank **** **** **** 1001", ((XItem) screen.findViewById(R.id.xiBankCard)).getText(R.id.body));
        // a buy-back is made in whole fruit: the count takes no decimals
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) screen.findViewById(R.id.xiCount).findViewById(R.id.etInfo)).getInputType());
        TestSupport.type(screen, R.id.xiCount, "12");
        Dialog dialog = apply(screen);
        // The paid number is the count less the rounded fees: 12 - 1 - 0 = 11.
        assertEquals("Sell back: 12", ((TextView) dialog.findViewById(R.id.tvBuyBackCount)).getText().toString());
        // factorage 0.6 and tax 0.24 are rounded to whole fruit: 1 and 0
        assertEquals("Paid after factorage and tax: 11", ((TextView) dialog.findViewById(R.id.tvRealBuyBackCount)).getText().toString());

        // a wrong pay password: the server's answer is shown, and the screen stays
        confirm(dialog, "111111");
        TestSupport.waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The retry goes through Apply again and confirms in the dialog that call returns.
        confirm(apply(screen), "123456");
        TestSupport.waitFor(screen::isFinishing);
        assertEquals("Buy-back application filed", ShadowToast.getTextOfLatestToast());

        BuyBackActivity records = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_buy_back));
        View list = records.findViewById(R.id.refresher);
        // The records list loads asynchronously, and two rows means the new application has joined
        // the one already listed.
        TestSupport.waitFor(() -> texts(list, R.id.tvOrderNo).size() == 2);
        // The new order BB202407 comes first, above the older BB202405.
        assertEquals(Arrays.asList("BB202407", "BB202405"), texts(list, R.id.tvOrderNo));
        assertEquals(Arrays.asList("In review", "In review"), texts(list, R.id.tvVerify));
        // the new row's count, paid number, factorage and tax are those that the confirmation gave
        assertEquals(Arrays.asList("12", "11", "1", "0"), Arrays.asList(texts(list, R.id.tvApplyCount).get(0),
                texts(list, R.id.tvFruitCount).get(0), texts(list, R.id.tvFee).get(0), texts(list, R.id.tvTax).get(0)));
    }
}
