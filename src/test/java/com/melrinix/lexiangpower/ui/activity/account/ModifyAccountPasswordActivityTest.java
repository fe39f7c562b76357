/*
 * Drives the login-password screens under Robolectric. Each test logs a user in, opens the
 * login-password menu from the Me tab and clicks one of its entries. It then types into the opened
 * screen and checks the next started activity, the latest toast and the stored user. openItem and
 * fill are the shared steps, and changeLoginPassword chains them and returns the intent started
 * after submitting. The tests cover a change made with the old password, the two ways a change is
 * refused, a reset by SMS to the bound phone, and a reset when no phone is stored.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
public class ModifyAccountPasswordActivityTest {

    @Before
    public void setUp() {
        // Called before every test, so each test starts from TestSupport.freshApp rather than from
        // what the previous test left behind.
        TestSupport.freshApp();
    }

    /**
     * T is inferred from the caller's assignment, so each test names the screen type it expects
     * the clicked item to open.
     */
    private static <T extends Activity> T openItem(MainActivity main, int item) {
        ModifyAccountPasswordActivity menu = TestSupport.openFromMe(main, R.string.entry_login_password);
        // Under Robolectric the click only records the start request. The screen itself is built
        // from that recorded intent on the next line.
        menu.findViewById(item).performClick();
        return TestSupport.launch(shadowOf(menu).getNextStartedActivity());
    }

    private static void fill(ModifyLoginPasswordActivity modify, String old, String password, String again) {
        type(modify, R.id.xiOldPassword, old);
        type(modify, R.id.xiNewPassword, password);
        type(modify, R.id.xiRepeatNewPassword, again);
        // All three fields are filled before the submit button, which has the id login on this
        // screen, is clicked. The screen therefore checks them together.
        modify.findViewById(R.id.login).performClick();
    }

    /** Changes the login password with the old one; returns the screen opened next. */
    private static Intent changeLoginPassword(MainActivity main, String old, String password) {
        ModifyLoginPasswordActivity modify = openItem(main, R.id.xiModifyLoginPassword);
        fill(modify, old, password, password);
        // Only a successful submit starts a screen, so tests that expect a refusal call openItem
        // and fill directly instead.
        return TestSupport.waitForStart(modify);
    }

    @Test
    public void loginPasswordChangesWithTheOldOne() {
        MainActivity main = TestSupport.logInToMain("13800000001", "shop123", 0);
        Intent next = changeLoginPassword(main, "shop123", "shop456");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // After a change the stored password is blank rather than set to the new value.
        assertEquals("", SP.getUser().getString("password"));
        // Logging in again with the new password shows that the account itself changed, not only
        // the screen.
        TestSupport.logInToMain("13800000001", "shop456", 0);
    }

    @Test
    public void mismatchShowsItsTipAndWrongOldPasswordTheServersMsg() {
        ModifyLoginPasswordActivity modify = openItem(TestSupport.logInToMain("13800000001", "shop123", 0), R.id.xiModifyLoginPassword);
        // The new password and its repeat differ (shop456 against shop789), and the tip is
        // asserted straight away with no wait.
        fill(modify, "shop123", "shop456", "shop789");
        assertEquals(modify.getString(R.string.tips_input_password_not_same), ShadowToast.getTextOfLatestToast());
        // Matching new passwords with a wrong old one pass the screen's own checks. The refusal
        // therefore arrives later as a toast from the reply, which is why the test waits for it.
        fill(modify, "nope", "shop456", "shop456");
        TestSupport.waitFor(() -> "Wrong old password".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal starts no screen and leaves the stored password at shop123.
        assertNull(shadowOf(modify).getNextStartedActivity());
        assertEquals("shop123", SP.getUser().getString("password"));
    }

    @Test
    public void loginPasswordResetsBySmsToTheBoundPhone() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        FineForgetPasswordActivity reset = openItem(main, R.id.xiFineLoginPassword);
        // The bound phone is shown masked: of 13800000002, the first three and last four digits
        // stay and the middle four become asterisks.
        assertEquals("Bound phone: 138****0002", ((TextView) reset.findViewById(R.id.bindings_phone)).getText().toString());
        // smsCode is given the click that asks for a code, and its result is typed into the verify
        // field.
        type(reset, R.id.verify, TestSupport.smsCode("13800000002", () -> reset.findViewById(R.id.btnGetVerify).performClick()));
        type(reset, R.id.password, "user456");
        type(reset, R.id.passwordAgain, "user456");
        reset.findViewById(R.id.btnCommit).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.waitForStart(reset).getComponent().getClassName());
        // As with a change by old password, a reset leaves the stored password blank.
        assertEquals("", SP.getUser().getString("password"));
        TestSupport.logInToMain("13800000002", "user456", 1);
    }

    @Test
    public void resetWithNoBoundPhoneOpensAndSaysSo() {
        ModifyAccountPasswordActivity menu = TestSupport.openFromMe(TestSupport.logInToMain("13800000002", "user123", 1), R.string.entry_login_password);
        // The mobile is cleared after the menu is open but before the click. The reset screen
        // therefore opens with no phone, and its label has nothing after the colon.
        SP.upDateUserInfo("userMobile", null);
        menu.findViewById(R.id.xiFineLoginPassword).performClick();
        FineForgetPasswordActivity reset = TestSupport.launch(shadowOf(menu).getNextStartedActivity());
        assertEquals("Bound phone: ", ((TextView) reset.findViewById(R.id.bindings_phone)).getText().toString());
        // With no phone stored, asking for a code gives the user-error tip.
        reset.findViewById(R.id.btnGetVerify).performClick();
        assertEquals(reset.getString(R.string.tips_user_error), ShadowToast.getTextOfLatestToast());
    }
}
