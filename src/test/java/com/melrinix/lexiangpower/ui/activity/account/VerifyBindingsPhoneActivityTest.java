/*
 * Tests changing the bound phone across two screens: the old phone is confirmed with its SMS code,
 * then the new phone is entered and confirmed with a code of its own. changePhone runs both steps
 * and returns the intent started after the second. The tests check that the app goes back to login
 * with the new account stored, and check the tip or server message on bad input.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.content.Intent;
import android.os.Looper;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.LoginActivity;
import com.melrinix.lexiangpower.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melrinix.lexiangpower.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyBindingsPhoneActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /** Verifies the old phone and binds the new one, each by its SMS code; returns the screen opened next. */
    private static Intent changePhone(MainActivity main, String old, String phone) {
        VerifyBindingsPhoneActivity verify = TestSupport.openFromMe(main, R.string.entry_bound_phone);
        type(verify, R.id.viOldPhone, old);
        // A code is requested for the old phone and typed in before confirm is clicked.
        type(verify, R.id.verify, TestSupport.smsCode(old, () -> verify.findViewById(R.id.btnGetVerify).performClick()));
        verify.findViewById(R.id.confirm).performClick();
        // The second screen is built from the intent that the first screen starts once the old
        // phone is accepted.
        ModifyBindingsPhoneActivity modify = TestSupport.launch(TestSupport.waitForStart(verify));
        type(modify, R.id.viNewPhone, phone);
        // The new phone needs its own code, asked for from the second screen.
        type(modify, R.id.verify, TestSupport.smsCode(phone, () -> modify.findViewById(R.id.btnGetVerify).performClick()));
        modify.findViewById(R.id.confirm).performClick();
        return TestSupport.waitForStart(modify);
    }

    @Test
    public void boundPhoneChangesThenLogsIn() {
        Intent next = changePhone(TestSupport.logInToMain("13800000003", "sale123", 2), "13800000003", "13800000103");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The stored login account becomes the new phone.
        assertEquals("13800000103", SP.getUser().getString("loginAccount"));
        // The password is untouched: sale123 still logs in, now with 13800000103.
        TestSupport.logInToMain("13800000103", "sale123", 2);
    }

    @Test
    public void shortPhoneShowsItsTipAndWrongCodeTheServersMsg() {
        VerifyBindingsPhoneActivity verify = TestSupport.openFromMe(TestSupport.logInToMain("13800000003", "sale123", 2), R.string.entry_bound_phone);
        // Ten digits, where 13800000003 has eleven, are enough to get the lawful-phone tip once
        // the looper is idled.
        type(verify, R.id.viOldPhone, "1380000000");
        type(verify, R.id.verify, "123456");
        verify.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(verify.getString(R.string.tips_input_lawful_phone), ShadowToast.getTextOfLatestToast());
        type(verify, R.id.viOldPhone, "13800000003");
        // A valid phone with a wrong code passes the screen's checks. The refusal therefore
        // arrives as a toast to wait for, and no next screen is started.
        type(verify, R.id.verify, "0");
        verify.findViewById(R.id.confirm).performClick();
        TestSupport.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
    }
}
