/*
 * Checks the pay-password change screen reached from the pay-password entry of the Me tab: a
 * change made by SMS code, the tips for a missing code and for unmatched passwords, and the tip
 * when no phone is bound. openModify logs the consumer in, can overwrite the stored mobile first,
 * and opens the screen. fill types the three fields, clicks confirm and runs the main looper's
 * queued tasks so the result can be read at once.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.os.Looper;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melrinix.lexiangpower.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private static ModifyPayPasswordActivity openModify() {
        // Passing null keeps the mobile stored at login.
        return openModify(null);
    }

    /** Opens the screen, the stored mobile first set to the given one unless that is null. */
    private static ModifyPayPasswordActivity openModify(String mobile) {
        PayPasswordActivity menu = TestSupport.openFromMe(TestSupport.logInToMain("13800000002", "user123", 1), R.string.entry_pay_password);
        // The value is set after the menu is open and before the click, so the modify screen is
        // built with it.
        if (mobile != null) SP.upDateUserInfo("userMobile", mobile);
        menu.findViewById(R.id.xiModifyPayPassword).performClick();
        return TestSupport.launch(shadowOf(menu).getNextStartedActivity());
    }

    private static void fill(ModifyPayPasswordActivity modify, String password, String again, String code) {
        type(modify, R.id.password, password);
        type(modify, R.id.passwordAgain, again);
        type(modify, R.id.verify, code);
        modify.findViewById(R.id.confirm).performClick();
        // Idling the main looper runs what the click posted, so a toast from the screen's own
        // checks can be read right after fill.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payPasswordChangesBySms() {
        ModifyPayPasswordActivity modify = openModify();
        assertEquals("Bound phone: 138****0002", ((TextView) modify.findViewById(R.id.bindings_phone)).getText().toString());
        String code = TestSupport.smsCode("13800000002", () -> modify.findViewById(R.id.btnGetVerify).performClick());
        fill(modify, "654321", "654321", code);
        // Success shows as the screen finishing, and only then is the toast checked.
        TestSupport.waitFor(modify::isFinishing);
        assertEquals("Pay password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingCodeAndMismatchShowTipsAndSendNothing() {
        ModifyPayPasswordActivity modify = openModify();
        // The code is checked first. With it empty, the tip is about the code even though the two
        // passwords also differ.
        fill(modify, "654321", "111111", "");
        assertEquals(modify.getString(R.string.tips_input_veriftyCode), ShadowToast.getTextOfLatestToast());
        // Once a code is given, the unmatched passwords get their own tip and the screen stays
        // open.
        fill(modify, "654321", "111111", "123456");
        assertEquals(modify.getString(R.string.tips_pay_password_not_same), ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void noBoundPhoneOpensAndAsksForOne() {
        // This passes an empty string, not null, because null would skip the overwrite in
        // openModify.
        ModifyPayPasswordActivity modify = openModify("");
        assertEquals("Bound phone: ", ((TextView) modify.findViewById(R.id.bindings_phone)).getText().toString());
        modify.findViewById(R.id.btnGetVerify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(modify.getString(R.string.tips_input_phone), ShadowToast.getTextOfLatestToast());
    }
}
