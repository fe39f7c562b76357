/*
 * Checks the server choice on the login screen. Tapping the server label opens a list dialog, and
 * clicking an entry stores that address in the public preferences under the key server.
 */
package com.melrinix.lexiangpower.ui.dialog;

import android.app.AlertDialog;
import android.widget.ListView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerDialogTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void choosingAnotherServerStoresIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvServer).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // Positions count from 0, so position 2 is the third entry. The same position is then
        // clicked and its address read back from storage.
        assertEquals("http://dev-tunnel.example", list.getItemAtPosition(2));
        shadowOf(dialog).clickOnItem(2);
        assertEquals("http://dev-tunnel.example", SP.getPublic().getString("server"));
    }
}
