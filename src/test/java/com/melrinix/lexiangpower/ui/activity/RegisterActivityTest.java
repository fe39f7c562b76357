/*
 * Exercises the register screen, which setUp reaches through the login screen's register link on a
 * fresh app. The tests cover a full sign-up with an SMS code and the state screen that follows it,
 * the order in which empty fields are refused, and the agreement link. Answers from the server
 * arrive asynchronously, so the tests use TestSupport.waitFor and waitForStart for them. Immediate
 * client-side checks are read straight from the latest toast.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.view.ViewItem;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melrinix.lexiangpower.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @Before
    public void setUp() {
        // The fresh app comes first, because emptyFieldsAndMismatchShowTipsAndSendNothing later
        // asserts that no user has been stored.
        TestSupport.freshApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvRegister).performClick();
        activity = TestSupport.launch(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerWithSmsCode() {
        String phone = TestSupport.freshPhone();
        // The user type spinner sits inside a ViewItem. Picking index 1 is what later makes the
        // stored login type ROLE_CONSUMER.
        NiceSpinner<?> userType = (NiceSpinner<?>) ((ViewItem) activity.findViewById(R.id.v_select_user_type)).getView(R.id.ns);
        TestSupport.pick(userType, 1);
        type(activity, R.id.mobile, phone);
        // smsCode runs the click that requests a code and returns the code sent to that phone, so
        // the typed code is one the server will accept.
        type(activity, R.id.verify, TestSupport.smsCode(phone, () -> activity.findViewById(R.id.btnGetVerify).performClick()));
        // The button counts down from 60 s before it can send again.
        Button getVerify = activity.findViewById(R.id.btnGetVerify);
        assertFalse(getVerify.isEnabled());
        // Advancing 61 s is one second past the 60 s countdown, so the button is enabled again and
        // shows its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getVerify.isEnabled());
        assertEquals(activity.getString(R.string.btn_get_verify), getVerify.getText().toString());
        type(activity, R.id.realName, "Zhou Qi");
        type(activity, R.id.idCard, "330106199901010099");
        type(activity, R.id.password, "pw1234");
        type(activity, R.id.passwordAgain, "pw1234");
        activity.findViewById(R.id.btn_register).performClick();
        // waitForStart waits until the register request has answered and the next screen has been
        // started.
        Intent next = TestSupport.waitForStart(activity);
        assertEquals(InformationStateActivity.class.getName(), next.getComponent().getClassName());
        // State 0 is the extra this flow passes, and the state screen shows it as
        // state_registered.
        assertEquals(0, next.getIntExtra("state", -1));
        assertEquals("ROLE_CONSUMER", SP.getLogin().getUserType());
        assertTrue(activity.isFinishing());

        // A consumer has nothing to complete: the state screen leads to the login.
        InformationStateActivity state = TestSupport.launch(next);
        assertEquals(state.getString(R.string.state_registered), ((TextView) state.findViewById(R.id.tvState)).getText().toString());
        state.findViewById(R.id.btnNext).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndMismatchShowTipsAndSendNothing() {
        activity.findViewById(R.id.btnGetVerify).performClick();
        assertEquals(activity.getString(R.string.tips_input_phone), ShadowToast.getTextOfLatestToast());
        // Each pair is a field and the tip shown while it is the first empty field. The loop taps
        // register, checks the tip, then fills that field, so the order of these rows is the order
        // in which the screen checks its fields. The recommend code gets "R1001", the mobile a
        // fresh phone, and every other field "x1".
        int[][] steps = {
                {R.id.recommandCode, R.string.tips_input_recommand},
                {R.id.realName, R.string.tip_input_name},
                {R.id.idCard, R.string.tips_input_id_card_code},
                {R.id.mobile, R.string.tips_input_phone},
                {R.id.password, R.string.tips_input_password},
                {R.id.passwordAgain, R.string.tips_input_password_again}};
        for (int[] step : steps) {
            activity.findViewById(R.id.btn_register).performClick();
            assertEquals(activity.getString(step[1]), ShadowToast.getTextOfLatestToast());
            type(activity, step[0], step[0] == R.id.recommandCode ? "R1001" : step[0] == R.id.mobile ? TestSupport.freshPhone() : "x1");
        }
        // Both passwords are now filled but differ ("x1" against "x2"), so the mismatch tip is the
        // last check before anything is sent.
        type(activity, R.id.passwordAgain, "x2");
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals(activity.getString(R.string.tips_input_password_not_same), ShadowToast.getTextOfLatestToast());
        // Idling lets any queued work run first, so the two assertions below cannot pass merely
        // because a request had not finished yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SP.getUser().getString(SP.user).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A wrong SMS code is the server's to refuse: its message is shown, and the screen stays.
        type(activity, R.id.passwordAgain, "x1");
        // With both passwords at "x1", every client-side check passes, so the request reaches the
        // server and the refusal comes from its reply.
        type(activity, R.id.verify, "000000");
        activity.findViewById(R.id.btn_register).performClick();
        TestSupport.waitFor(() -> "Wrong verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementLinkShowsTheUserAgreement() {
        activity.findViewById(R.id.forward_agreement_tv).performClick();
        UserAgreementsActivity agreements = TestSupport.launch(shadowOf(activity).getNextStartedActivity());
        android.webkit.WebView webView = agreements.findViewById(R.id.webView);
        // The agreement page is loaded from the app's server URL plus this path.
        assertEquals(TestSupport.serverUrl() + "/thirdlogin/regItem.html", shadowOf(webView).getLastLoadedUrl());
    }
}
