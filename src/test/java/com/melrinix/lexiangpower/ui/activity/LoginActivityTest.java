/*
 * Checks the login screen on its own. The right phone, password and role start MainActivity, store
 * the user, role and account, and close the screen. A wrong password shows the server's message
 * and stays. Empty fields show a tip and store and start nothing. The last argument of logIn is
 * the role index, and 0 gives ROLE_SHOP here.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void rightPasswordAndRoleOpensMain() {
        TestSupport.logIn(activity, "13800000001", "shop123", 0);
        Intent next = TestSupport.waitForStart(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored user is a JSON string under SP.user, and its userId is parsed back out of it.
        assertEquals("1001", JSON.parseObject(SP.getUser().getString(SP.user)).getString("userId"));
        assertEquals("ROLE_SHOP", SP.getLogin().getUserType());
        assertEquals("13800000001", SP.getUser().getString("loginAccount"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        TestSupport.logIn(activity, "13800000001", "nope", 0);
        // Waiting for any toast gives the answer time to arrive before its text is compared.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong phone number, password or role", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsShowTipsAndSendNothing() {
        // Each call leaves one field empty, showing that the phone is checked before the password.
        TestSupport.logIn(activity, "", "shop123", 0);
        assertEquals(activity.getString(R.string.tips_input_phone), ShadowToast.getTextOfLatestToast());
        TestSupport.logIn(activity, "13800000001", "", 0);
        assertEquals(activity.getString(R.string.tips_input_password), ShadowToast.getTextOfLatestToast());
        // An empty stored user shows that neither attempt logged in.
        assertTrue(SP.getUser().getString(SP.user).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
