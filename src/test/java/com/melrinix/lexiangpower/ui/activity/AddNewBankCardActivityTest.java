/*
 * Drives the add-card screen as reached from a shop's bank card list. setUp logs in, opens the
 * list, taps Add and launches the screen it starts, and keeps both screens so a test can see the
 * list refresh once a card is added. fill types the four fields in a fixed order and taps Add. The
 * tests check the masked new card, the tip for each invalid input, and that a number the server
 * refuses keeps the screen open.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melrinix.lexiangpower.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddNewBankCardActivityTest {

    /**
     * Kept after setUp so addCard can read this list once the add screen has finished.
     */
    private BankCardUnbindActivity cards;
    private AddNewBankCardActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        MainActivity main = TestSupport.logInToMain("13800000001", "shop123", 0);
        cards = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_bank_card));
        cards.findViewById(R.id.btnAddCard).performClick();
        Intent next = TestSupport.waitForStart(cards);
        // Tapping Add must start the add screen and no other activity, so setUp fails here before
        // any test runs.
        assertEquals(AddNewBankCardActivity.class.getName(), next.getComponent().getClassName());
        activity = TestSupport.launch(next);
    }

    private void fill(String card, String repeat, String bank, String branch) {
        // items and values are paired by index, so both arrays must keep the same order and
        // length.
        int[] items = {R.id.xiBandCardCode, R.id.xiRepeatBankCardCode, R.id.xiBankName, R.id.xiSubbranchName};
        String[] values = {card, repeat, bank, branch};
        for (int i = 0; i < items.length; i++) TestSupport.type(activity, items[i], values[i]);
        activity.findViewById(R.id.btnAdd).performClick();
        // ButterKnife lets the button take the next tap once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addCard() {
        fill("6225880000000341603", "6225880000000341603", "Merchants Bank", "Yinzhou Branch");
        // Success finishes the screen, and waiting on isFinishing keeps the toast from being read
        // before the answer has come.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("Bank card added", ShadowToast.getTextOfLatestToast());

        // the card list that opened this screen shows the new card
        TestSupport.waitFor(() -> texts(cards.findViewById(R.id.rv), R.id.tvNumber).contains("**** **** **** 1603"));
        assertTrue(texts(cards.findViewById(R.id.rv), R.id.tvName).contains("Merchants Bank"));
    }

    @Test
    public void emptyOrMismatchingFieldsShowTipsAndSendNothing() {
        // Each fill breaks one field, in the order the screen checks them: card, repeat, match,
        // bank, branch. The fields before it are valid, so its tip is the one shown.
        fill("", "6225880000000341604", "Merchants Bank", "Yinzhou Branch");
        assertEquals(activity.getString(R.string.tips_input_bank_card_code), ShadowToast.getTextOfLatestToast());
        fill("6225880000000341604", "", "Merchants Bank", "Yinzhou Branch");
        assertEquals(activity.getString(R.string.tips_input_repeat_bank_card_code), ShadowToast.getTextOfLatestToast());
        fill("6225880000000341604", "6225880000000341605", "Merchants Bank", "Yinzhou Branch");
        assertEquals(activity.getString(R.string.tips_input_bank_code_not_same), ShadowToast.getTextOfLatestToast());
        fill("6225880000000341604", "6225880000000341604", "", "Yinzhou Branch");
        assertEquals(activity.getString(R.string.tips_input_bank_name), ShadowToast.getTextOfLatestToast());
        fill("6225880000000341604", "6225880000000341604", "Merchants Bank", "");
        assertEquals(activity.getString(R.string.tips_input_subbranch_bank_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Exactly five toasts means each invalid fill showed one tip and no other message.
        assertEquals(5, ShadowToast.shownToastCount());

        // the server's answer to a number it refuses is shown, and the screen stays
        fill("1234", "1234", "Merchants Bank", "Yinzhou Branch");
        // The sixth toast is the answer to 1234, and its wording is not checked.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 6);
        assertFalse(activity.isFinishing());
    }
}
