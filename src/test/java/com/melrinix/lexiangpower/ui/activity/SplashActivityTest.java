/*
 * Starts the splash screen and checks where it leads after its delay: to the login screen when no
 * login is saved, or to the main screen when a saved login succeeds. When the saved login fails,
 * it goes to the login screen and shows the server's message. saveLogin writes the user
 * preferences that the auto-login is tested with.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private Intent startAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper 2.1 s makes the splash's delayed work due. The later start may
        // still wait on the server, hence waitForStart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = TestSupport.waitForStart(splash);
        assertTrue(splash.isFinishing());
        return next;
    }

    /**
     * Sets the auto-login flag, account, password and user type in the user preferences before the
     * splash is built.
     */
    private void saveLogin(String mobile, String password, String userType) {
        SP.getUser().put("autoLogin", true);
        SP.getUser().put("loginAccount", mobile);
        SP.getUser().put("password", password);
        SP.getUser().put("userType", userType);
    }

    @Test
    public void withoutSavedLoginOpensLogin() {
        assertEquals(LoginActivity.class.getName(), startAfterSplash().getComponent().getClassName());
    }

    @Test
    public void autoLoginWithSavedCredentialsOpensMain() {
        saveLogin("13800000002", "user123", "ROLE_CONSUMER");
        assertEquals(MainActivity.class.getName(), startAfterSplash().getComponent().getClassName());
        assertEquals("ROLE_CONSUMER", SP.getLogin().getUserType());
        // A non-empty session id shows that the auto-login really logged in with the server.
        assertTrue(!SP.getLogin().getSessionId().isEmpty());
    }

    @Test
    public void autoLoginWithWrongPasswordShowsMessageAndOpensLogin() {
        saveLogin("13800000002", "wrong", "ROLE_CONSUMER");
        assertEquals(LoginActivity.class.getName(), startAfterSplash().getComponent().getClassName());
        // The toast text is the server's answer to the failed login.
        assertEquals("Wrong phone number, password or role", ShadowToast.getTextOfLatestToast());
    }
}
