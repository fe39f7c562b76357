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

import static com.melrinix.lexiangpower.ui.activity.MyMerchantActivityTest.texts;
import static com.melrinix.lexiangpower.ui.activity.MyMerchantActivityTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards of the salesman 13900000034, whose cards these tests own. */
@RunWith(RobolectricTestRunner.class)
public class BankCardUnbindActivityTest {

    private MainActivity main;
    private BankCardUnbindActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        main = TestSupport.logInToMain("13900000034", "sale123", 2);
        activity = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_bank_card));
    }

    /** The selector of the card whose number ends with those digits. */
    private View selector(String lastDigits) {
        shadowOf(Looper.getMainLooper()).idle();
        View rows = activity.findViewById(R.id.rv);
        int row = texts(rows, R.id.tvNumber).indexOf(activity.getString(R.string.formatBankCard, lastDigits));
        return views(rows, R.id.ivSelector).get(row);
    }

    @Test
    public void unbindSelectedCardsAfterConfirm() {
        Dialog loading = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.btnCommit).performClick();
        assertEquals(activity.getString(R.string.tsSelectBankCard), ShadowToast.getTextOfLatestToast());
        assertSame(loading, ShadowDialog.getLatestDialog());

        selector("1601").performClick();
        selector("1602").performClick();
        assertTrue(selector("1602").isSelected());
        activity.findViewById(R.id.btnCommit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.commitUnbindBankCard), ((TextView) confirm.findViewById(R.id.tvMessage)).getText().toString());
        confirm.findViewById(R.id.btnCommit).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("Bank card removed", ShadowToast.getTextOfLatestToast());

        BankCardUnbindActivity again = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_bank_card));
        String numbers = texts(again.findViewById(R.id.rv), R.id.tvNumber).toString();
        assertFalse(numbers, numbers.contains("1601") || numbers.contains("1602"));
    }
}
