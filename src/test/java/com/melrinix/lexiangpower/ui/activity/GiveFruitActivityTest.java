/*
 * Checks a consumer giving fruit. The screen shows the balance and takes a receiver phone and a
 * count. Give asks for a count first, then opens a confirmation naming the receiver and the count,
 * where the pay password sends the gift. The gift then appears on the giver's Given page.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.Dialog;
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

import static com.melrinix.lexiangpower.TestSupport.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GiveFruitActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void fruitGoesToTheReceiverFoundOnceThePayPasswordConfirmsIt() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        GiveFruitActivity give = TestSupport.openFromMe(main, R.string.entry_give_fruit);
        TestSupport.waitFor(() -> "20.75".equals(((XItem) give.findViewById(R.id.xiFruit)).getText(R.id.body)));
        type(give, R.id.xiReceiver, "13800000005");
        give.findViewById(R.id.btnGive).performClick();
        // With only a receiver typed, Give shows the count tip.
        assertEquals(give.getString(R.string.tips_input_give_count), ShadowToast.getTextOfLatestToast());

        // This count carries a decimal, unlike the whole-number count on the buy-back screen.
        type(give, R.id.xiCount, "1.5");
        give.findViewById(R.id.btnGive).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.etPayPas) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The name shown belongs to the phone typed as the receiver.
        assertEquals("Give to: Liu Yang", ((TextView) confirm.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Fruit: 1.5", ((TextView) confirm.findViewById(R.id.tvGiftCount)).getText().toString());
        ((EditText) confirm.findViewById(R.id.etPayPas)).setText("123456");
        confirm.findViewById(R.id.btnComplete).performClick();
        TestSupport.waitFor(give::isFinishing);
        assertEquals("Fruit given", ShadowToast.getTextOfLatestToast());

        // the giver's Gifts › Given lists it
        PresentActivity gifts = TestSupport.openFromMe(main, R.string.entry_present);
        View given = RecordScreens.page(gifts, 0);
        // Rows are matched as substrings because each begins with its own fields, and the match
        // needs the 1.5 given and the receiver's name.
        TestSupport.waitFor(() -> RecordScreens.rows(given).stream().anyMatch(row -> row.contains(" | 1.5 | Liu Yang | 1005")));
    }
}
