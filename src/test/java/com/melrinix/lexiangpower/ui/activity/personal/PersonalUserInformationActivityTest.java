/*
 * Tests the profile screen opened from the Me tab. It shows the logged-in user's name, role, id,
 * sex and address, and the address, name and sex can each be changed through a dialog. row reads
 * the content text of one item row. The change tests wait until that text shows the new value and,
 * for name and sex, also check the stored user info.
 */
package com.melrinix.lexiangpower.ui.activity.personal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.PersonalInformationActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalUserInformationActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private static PersonalUserInformationActivity openProfile(String phone, String password, int role) {
        return TestSupport.openFromMe(TestSupport.logInToMain(phone, password, role), R.string.entry_profile);
    }

    private static String row(PersonalUserInformationActivity screen, int item) {
        // Each item row holds its own tvContent, so the lookup goes through the item's id first.
        // Searching the screen for tvContent alone would find only the first row's.
        return ((TextView) screen.findViewById(item).findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void showsTheConsumersProfile() {
        PersonalUserInformationActivity profile = openProfile("13800000002", "user123", 1);
        assertEquals("Wang Fang", row(profile, R.id.xiShopName));
        assertEquals("Consumer", row(profile, R.id.xiUserType));
        assertEquals("1002", row(profile, R.id.xiUserId));
        assertEquals("Female", row(profile, R.id.xiSex));
        assertEquals("Zhejiang Hangzhou Shangcheng 8 Yan'an Road", row(profile, R.id.xiAddress));
        // The charge-name row is checked by its label, tvName, not by its content.
        assertEquals(profile.getString(R.string.real_name),
                ((TextView) profile.findViewById(R.id.xiChargeName).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void addressChangesWithItsStreet() {
        PersonalUserInformationActivity profile = openProfile("13800000002", "user123", 1);
        // Uses the address helper of PersonalInformationActivityTest and passes only the street.
        // The row then shows province, city and area ahead of it, as chosen by that helper.
        PersonalInformationActivityTest.changeAddress(profile, "6 Shantang Street");
        TestSupport.waitFor(() -> row(profile, R.id.xiAddress).equals("Jiangsu Suzhou Wuzhong 6 Shantang Street"));
    }

    @Test
    public void nameChanges() {
        PersonalUserInformationActivity profile = openProfile("13800000002", "user123", 1);
        profile.findViewById(R.id.xiShopName).performClick();
        // The edit dialog is the latest one shown after the row is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInfo)).setText("Li Na");
        dialog.findViewById(R.id.btnComplete).performClick();
        TestSupport.waitFor(() -> row(profile, R.id.xiShopName).equals("Li Na"));
        // The new name is kept in stored user info as well as shown on the screen.
        assertEquals("Li Na", SP.getUserInfo().getNickName());
    }

    @Test
    public void sexChanges() {
        PersonalUserInformationActivity profile = openProfile("13800000003", "sale123", 2);
        // This account starts as Male, so choosing item 1 is a visible change.
        assertEquals("Male", row(profile, R.id.xiSex));
        profile.findViewById(R.id.xiSex).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = (ListView) shadowOf(dialog).getView();
        // Item 1 of the choices is Female. The row shows the word, while stored user info keeps
        // the one-letter code F.
        shadowOf(choices).performItemClick(1);
        TestSupport.waitFor(() -> row(profile, R.id.xiSex).equals("Female"));
        assertEquals("F", SP.getUserInfo().getSex());
    }
}
