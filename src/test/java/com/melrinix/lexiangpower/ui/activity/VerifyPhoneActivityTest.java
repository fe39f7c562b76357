/*
 * Covers the forgotten-password flow from the login screen's link. In it, an SMS code verifies the
 * phone, FinePasswordActivity sets a new password after refusing a mismatch, and the login screen
 * then logs in with it. setUp also picks user type 1, so both tests start from the same selection.
 * The second test checks the local tips for a short phone number and an empty code, and the
 * server's refusal of a wrong code.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.account.FinePasswordActivity;
import com.melrinix.lexiangpower.view.ViewItem;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melrinix.lexiangpower.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {

    private VerifyPhoneActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPassword).performClick();
        activity = TestSupport.launch(shadowOf(login).getNextStartedActivity());
        // User type index 1 is picked before each test, so later failures come from the phone and
        // code fields alone.
        TestSupport.pick((NiceSpinner<?>) ((ViewItem) activity.findViewById(R.id.v_select_user_type)).getView(R.id.ns), 1);
    }

    @Test
    public void forgottenPasswordIsResetBySmsThenLogsIn() {
        type(activity, R.id.mobile, "13800000002");
        // smsCode taps "get code" and returns the code sent to this phone.
        type(activity, R.id.verify, TestSupport.smsCode("13800000002", () -> activity.findViewById(R.id.btnGetVerify).performClick()));
        activity.findViewById(R.id.btn_verify_phone).performClick();
        FinePasswordActivity fine = TestSupport.launch(TestSupport.waitForStart(activity));
        type(fine, R.id.xiNewPassword, "new789");
        // The repeat differs in its last character, so the commit is refused locally first.
        type(fine, R.id.xiRepeatNewPassword, "new788");
        fine.findViewById(R.id.btnCommit).performClick();
        assertEquals(fine.getString(R.string.tips_repeat_password_error), ShadowToast.getTextOfLatestToast());
        type(fine, R.id.xiRepeatNewPassword, "new789");
        fine.findViewById(R.id.btnCommit).performClick();
        // A successful commit starts the login screen, and the success toast is already showing
        // when it is launched.
        LoginActivity login = TestSupport.launch(TestSupport.waitForStart(fine));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // The login screen comes back with the account filled in; the new password logs in.
        assertEquals("13800000002", ((EditText) login.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) login.findViewById(R.id.etPassword)).setText("new789");
        login.findViewById(R.id.btnLogin).performClick();
        Intent main = TestSupport.waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The user id shows which account logged in with the new password.
        assertEquals("1002", SP.getLogin().getUserId());
    }

    @Test
    public void invalidPhoneEmptyOrWrongCodeShowTips() {
        // Ten digits fail the phone check, both when requesting a code and when verifying.
        type(activity, R.id.mobile, "1380000000");
        activity.findViewById(R.id.btnGetVerify).performClick();
        assertEquals(activity.getString(R.string.tips_input_lawful_phone), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.verify, "123456");
        activity.findViewById(R.id.btn_verify_phone).performClick();
        assertEquals(activity.getString(R.string.tips_input_lawful_phone), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.mobile, "13800000002");
        type(activity, R.id.verify, "");
        activity.findViewById(R.id.btn_verify_phone).performClick();
        assertEquals(activity.getString(R.string.tips_input_veriftyCode), ShadowToast.getTextOfLatestToast());
        // The button keeps its label, so no countdown began, which shows that no code was
        // requested.
        assertEquals(activity.getString(R.string.btn_get_verify),
                ((android.widget.Button) activity.findViewById(R.id.btnGetVerify)).getText().toString());

        // A code the server did not send: its message is shown, and the screen stays.
        type(activity, R.id.verify, "000000");
        activity.findViewById(R.id.btn_verify_phone).performClick();
        // The server's reply arrives asynchronously, so the test waits for its message rather than
        // reading the toast at once.
        TestSupport.waitFor(() -> "Wrong verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
