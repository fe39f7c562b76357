/*
 * Checks the profile screen a shop opens from the Me tab. The tests cover the fields it shows, a
 * photo picked from the album and uploaded, a new shop name, and address changes through the
 * three-level region dialog. changeAddress is public and static, so other tests can reuse the
 * whole address change. In that dialog, steps that load a spinner list are wrapped in refills on
 * the area spinner, and saved results are awaited with waitFor.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.photo.PhotoSelectActivity;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.melrinix.lexiangpower.TestSupport.choose;
import static com.melrinix.lexiangpower.TestSupport.refills;
import static com.melrinix.lexiangpower.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private static PersonalInformationActivity openProfile(String phone) {
        return TestSupport.openFromMe(TestSupport.logInToMain(phone, "shop123", 0), R.string.entry_profile);
    }

    static String row(Activity screen, int item) {
        // Reads the tvContent text inside the item with the given ID.
        return ((TextView) screen.findViewById(item).findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void showsTheShopsProfile() {
        PersonalInformationActivity profile = openProfile("13800000001");
        assertEquals("Fresh Fruit Shop", row(profile, R.id.xiShopName));
        assertEquals("Shop", row(profile, R.id.xiUserType));
        assertEquals("1001", row(profile, R.id.xiUserId));
        assertEquals("Zhejiang Hangzhou Xihu 12 Wensan Road", row(profile, R.id.xiAddress));
        // 120 * 86400000L is 120 days in milliseconds, 10,368,000,000; the L makes the product a
        // long, because the value overflows an int.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 120 * 86400000L));
        assertEquals("Registered on " + day, ((TextView) profile.findViewById(R.id.tvRegisterData)).getText().toString());
    }

    @Test
    public void pickedPhotoIsUploadedAndShown() throws Exception {
        PersonalInformationActivity profile = openProfile("13800000001");
        profile.findViewById(R.id.itemHead).performClick();
        // The head item starts the photo picker for a result; its intent is kept so the picker's
        // result can be passed back to the profile later.
        Intent selectIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        PhotoSelectActivity select = TestSupport.launch(selectIntent);
        select.findViewById(R.id.btnAlbum).performClick();
        Intent album = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // A real 40 × 30 PNG is written to the picker's cache directory, so the returned Uri
        // points at a file that can be read.
        File png = new File(select.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(select).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Receiving the album result makes the picker finish, which leaves its result code and
        // intent to pass on.
        assertTrue(select.isFinishing());
        // The two activities were built separately, so the picker's result is handed to the
        // profile by hand, paired with the original request intent.
        shadowOf(profile).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The stored portrait path switching to an upload/ path marks the upload as done.
        TestSupport.waitFor(() -> SP.getUserInfo().getPortraitPic().startsWith("upload/"));
        ImageView portrait = (ImageView) profile.findViewById(R.id.sivPicRound);
        // The ImageView's tag under its own ID holds the URL its image is loaded from.
        assertEquals(URL.ImageParser(SP.getUserInfo().getPortraitPic()), portrait.getTag(R.id.sivPicRound));
        TestSupport.waitFor(() -> portrait.getDrawable() != null);
    }

    @Test
    public void shopNameChanges() {
        PersonalInformationActivity profile = openProfile("13800000001");
        profile.findViewById(R.id.xiShopName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInfo)).setText("Corner Shop");
        dialog.findViewById(R.id.btnComplete).performClick();
        // The row updates only once the save returns, and after that the stored nickname matches
        // too.
        TestSupport.waitFor(() -> row(profile, R.id.xiShopName).equals("Corner Shop"));
        assertEquals("Corner Shop", SP.getUserInfo().getNickName());
    }

    @Test
    public void addressChangesThroughTheRegionLists() {
        PersonalInformationActivity profile = openProfile("13800000001");
        changeAddress(profile, "8 Canal Street");
        TestSupport.waitFor(() -> row(profile, R.id.xiAddress).equals("Jiangsu Suzhou Wuzhong 8 Canal Street"));
        // the Me tab reloads the profile from the server, which now holds the area picked
        TestSupport.waitFor(() -> SP.getUserInfo().getAreaid() == 20202);
        assertEquals("8 Canal Street", SP.getUserInfo().getUserAdds());
    }

    /** The spinner of one level (xiSelectProvince, xiSelectCity, xiSelectArea) of the address dialog. */
    private static NiceSpinner<?> level(Dialog dialog, int item) {
        // Each level is an item view that holds its spinner under R.id.ns.
        return (NiceSpinner<?>) dialog.findViewById(item).findViewById(R.id.ns);
    }

    /** Picks Jiangsu, Suzhou, Wuzhong in the profile's address dialog, with the street, and saves. */
    public static void changeAddress(Activity profile, String street) {
        profile.findViewById(R.id.xiAddress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NiceSpinner<?> provinces = level(dialog, R.id.xiSelectProvince);
        NiceSpinner<?> cities = level(dialog, R.id.xiSelectCity);
        NiceSpinner<?> areas = level(dialog, R.id.xiSelectArea);
        // The first province tap runs inside refills and the second one opens the list, the same
        // pattern as the two city taps in the next test.
        refills(areas, () -> tap(provinces));
        tap(provinces);
        refills(areas, () -> choose(1));
        refills(areas, () -> tap(cities));
        // Every step is wrapped in refills except the final area choice.
        refills(areas, () -> choose(1));
        refills(areas, () -> tap(areas));
        choose(1);
        ((EditText) dialog.findViewById(R.id.street)).setText(street);
        dialog.findViewById(R.id.btnComplete).performClick();
    }

    @Test
    public void eachLevelIsSentAsItsSpinnerShowsIt() {
        PersonalInformationActivity profile = openProfile("13800000001");
        profile.findViewById(R.id.xiAddress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NiceSpinner<?> cities = level(dialog, R.id.xiSelectCity);
        NiceSpinner<?> areas = level(dialog, R.id.xiSelectArea);
        // cities of the profile's province, with no province list loaded, and the picks are saved:
        // the first tap loads them, the second shows them and loads them again
        refills(areas, () -> tap(cities));
        refills(areas, () -> tap(cities));
        refills(areas, () -> choose(1));
        refills(areas, () -> tap(areas));
        choose(1);
        dialog.findViewById(R.id.btnComplete).performClick();
        TestSupport.waitFor(() -> row(profile, R.id.xiAddress).equals("Zhejiang Ningbo Yinzhou 12 Wensan Road"));
        // 10202 is the area ID this first change ends with.
        TestSupport.waitFor(() -> SP.getUserInfo().getAreaid() == 10202);

        // a new province whose cities have not come yet: the old city is not sent with it
        profile.findViewById(R.id.xiAddress).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        NiceSpinner<?> newProvinces = level(again, R.id.xiSelectProvince);
        refills(level(again, R.id.xiSelectArea), () -> tap(newProvinces));
        tap(newProvinces);
        choose(1);
        // Saving a new province with no city shows the select-city tip and leaves the dialog open.
        again.findViewById(R.id.btnComplete).performClick();
        assertEquals(profile.getString(R.string.tips_select_city), ShadowToast.getTextOfLatestToast());
        assertTrue(again.isShowing());
    }

    @Test
    public void emptyStreetShowsItsTipAndSendsNothing() {
        PersonalInformationActivity profile = openProfile("13800000001");
        String address = row(profile, R.id.xiAddress);
        // a profile with no street yet, as a newly registered one
        SP.upDateUserInfo("userAdds", "");
        profile.findViewById(R.id.xiAddress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnComplete).performClick();
        assertEquals(profile.getString(R.string.tips_input_street), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The address row keeps its old text, so nothing was saved.
        assertEquals(address, row(profile, R.id.xiAddress));
    }
}
