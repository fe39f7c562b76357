/*
 * Checks removing a shop's bank cards. With nothing selected, the commit button only shows a tip.
 * With cards selected, it asks for confirmation, then removes them and closes the screen.
 * Reopening the list then shows no cards.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melrinix.lexiangpower.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardUnbindActivityTest {

    private MainActivity main;
    private BankCardUnbindActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        main = TestSupport.logInToMain("13800000001", "shop123", 0);
        activity = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_bank_card));
    }

    /** The selector of the card of that bank. */
    private View selector(String bank) {
        // Idling the main looper lets the list lay out its rows before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The bank name sits in a view inside the row, so the loop climbs the parents to the first
        // ancestor that holds the selector.
        View row = TestSupport.find(activity.findViewById(R.id.rv), bank);
        while (row.findViewById(R.id.ivSelector) == null) row = (View) row.getParent();
        return row.findViewById(R.id.ivSelector);
    }

    @Test
    public void unbindSelectedCardsAfterConfirm() {
        // This is the dialog shown while the cards load, and assertSame below proves the empty
        // commit opened no dialog of its own.
        Dialog loading = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.btnCommit).performClick();
        assertEquals(activity.getString(R.string.tsSelectBankCard), ShadowToast.getTextOfLatestToast());
        assertSame(loading, ShadowDialog.getLatestDialog());

        selector("Commerce Bank").performClick();
        selector("Farmers Bank").performClick();
        // The tap marks the card as chosen, and isSelected reflects that.
        assertTrue(selector("Farmers Bank").isSelected());
        activity.findViewById(R.id.btnCommit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.commitUnbindBankCard), ((TextView) confirm.findViewById(R.id.tvMessage)).getText().toString());
        confirm.findViewById(R.id.btnCommit).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("Bank card removed", ShadowToast.getTextOfLatestToast());

        BankCardUnbindActivity again = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_bank_card));
        // Both removed cards were the list's only rows, so the reopened list has none.
        assertEquals(0, texts(again.findViewById(R.id.rv), R.id.tvNumber).size());
    }
}
