/*
 * Registers a new shop through the login and register screens, then fills in its information
 * screen: cascading province, city and area spinners, a user type, text fields, a pay password,
 * and six photos, each picked from the album and uploaded. Saving returns to login, and logging in
 * again shows the chosen city. Other tests check that region picks still work while lower lists
 * are missing, the order of tips for empty fields, and that going back leads to login. Each test
 * registers with a new phone number from freshPhone.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.photo.PhotoSelectActivity;
import com.melrinix.lexiangpower.view.ViewItem;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.melrinix.lexiangpower.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompleteInformationActivityTest {

    /**
     * The six photo items, uploaded in this order by the main test. The first is the one whose tip
     * follows the text-field tips.
     */
    private static final int[] PHOTOS = {R.id.xiIdCardPhoto, R.id.xiShopPhoto, R.id.xiLicencePhoto,
            R.id.xiRegistrationPhoto, R.id.xiHandleIdCardPhoto, R.id.xiCommitmentPhoto};

    /**
     * Set in setUp for each test, and used both to register and as the shop's contact phone.
     */
    private String phone;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        phone = TestSupport.freshPhone();
    }

    /** Registers a shop from the login screen, as its user would, and returns the state screen. */
    private InformationStateActivity registerShop() {
        // setup() takes the activity through create, start and resume, so its views can be
        // clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvRegister).performClick();
        RegisterActivity register = TestSupport.launch(shadowOf(login).getNextStartedActivity());
        type(register, R.id.recommandCode, "R1003");
        type(register, R.id.realName, "Qian Wei");
        type(register, R.id.idCard, "330106198707070077");
        type(register, R.id.mobile, phone);
        // smsCode is given the tap that asks for a code, and the code it returns is typed into the
        // verify field.
        type(register, R.id.verify, TestSupport.smsCode(phone, () -> register.findViewById(R.id.btnGetVerify).performClick()));
        type(register, R.id.password, "shop456");
        type(register, R.id.passwordAgain, "shop456");
        register.findViewById(R.id.btn_register).performClick();
        // Registration ends by starting the information state screen, which is launched and
        // returned.
        return TestSupport.launch(TestSupport.waitForStart(register));
    }

    /** Registers a shop, goes on to the screen and waits until its region lists have come. */
    private CompleteInformationActivity openLoaded() {
        InformationStateActivity state = registerShop();
        state.findViewById(R.id.btnNext).performClick();
        CompleteInformationActivity activity = TestSupport.launch(TestSupport.waitForStart(state));
        // An area of Xihu is taken as the sign that the region lists for the first province and
        // city have loaded.
        TestSupport.waitFor(() -> "Xihu".equals(spinner(activity, R.id.nsArea).getSelectedString()));
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static NiceSpinner<Object> spinner(Activity activity, int id) {
        // The cast is unchecked; only the selection is used, never the item type.
        return (NiceSpinner<Object>) activity.findViewById(id);
    }

    /** Picks the PNG from the album in PhotoSelectActivity, answering the intents as Android would. */
    private static void pickPhoto(CompleteInformationActivity activity, int item, File png) {
        ImageView image = (ImageView) ((ViewItem) activity.findViewById(item)).getView(R.id.attestation);
        // Kept to tell the uploaded image apart from the placeholder the item shows before a pick.
        Drawable placeholder = image.getDrawable();
        activity.findViewById(item).performClick();
        Intent select = shadowOf(activity).getNextStartedActivity();
        PhotoSelectActivity photos = TestSupport.launch(select);
        photos.findViewById(R.id.btnAlbum).performClick();
        Intent album = shadowOf(photos).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // The album intent is answered with the PNG's file Uri as the chosen content, as a gallery
        // app would answer it.
        shadowOf(photos).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity shadowPhotos = shadowOf(photos);
        assertTrue(photos.isFinishing());
        // The photo screen's result code and intent are passed back by hand to the screen that
        // started it, with the same request intent.
        shadowOf(activity).receiveResult(select, shadowPhotos.getResultCode(), shadowPhotos.getResultIntent());
        // Uploaded, then loaded from the server in place of the placeholder.
        TestSupport.waitFor(() -> image.getDrawable() != null && image.getDrawable() != placeholder);
    }

    @Test
    public void registeredShopCompletesItsInformation() throws Exception {
        InformationStateActivity state = registerShop();
        assertEquals(state.getString(R.string.state_registered_shop), ((TextView) state.findViewById(R.id.tvState)).getText().toString());
        state.findViewById(R.id.btnNext).performClick();
        CompleteInformationActivity activity = TestSupport.launch(TestSupport.waitForStart(state));

        NiceSpinner<Object> province = spinner(activity, R.id.nsProvince);
        NiceSpinner<Object> city = spinner(activity, R.id.nsCity);
        NiceSpinner<Object> area = spinner(activity, R.id.nsArea);
        TestSupport.waitFor(() -> "Xihu".equals(area.getSelectedString()));
        // Picking the second province reloads its cities and areas, so the area turns to Xuanwu.
        // Picking the second city then turns it to Gusu.
        TestSupport.pick(province, 1);
        TestSupport.waitFor(() -> "Xuanwu".equals(area.getSelectedString()));
        TestSupport.pick(city, 1);
        TestSupport.waitFor(() -> "Gusu".equals(area.getSelectedString()));
        // Area and user type are picked by index, with the third user type chosen.
        TestSupport.pick(area, 1);
        TestSupport.pick((NiceSpinner<?>) ((ViewItem) activity.findViewById(R.id.v_select_user_type)).getView(R.id.ns), 2);
        type(activity, R.id.xiShopName, "Qian's Teas");
        type(activity, R.id.xiPhone, phone);
        type(activity, R.id.xiAddress, "5 Pingjiang Road");
        type(activity, R.id.xiPayPassword, "654321");
        type(activity, R.id.xiRepeatPayPassword, "654321");

        // A 40 by 30 PNG written to the cache dir serves as the album photo for all six items.
        File png = new File(activity.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int item : PHOTOS) pickPhoto(activity, item, png);

        activity.findViewById(R.id.complete).performClick();
        // A completed save starts the login screen and shows the Saved toast.
        Intent next = TestSupport.waitForStart(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // The shop logs in again and is placed where it said.
        LoginActivity login = TestSupport.launch(next);
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText("shop456");
        login.findViewById(R.id.btnLogin).performClick();
        TestSupport.waitForStart(login);
        // Suzhou is the city picked at index 1, so the stored login carries the spinner choice
        // made before saving.
        assertEquals("Suzhou", SP.getLogin().getCity());
        // A session id shows that the login itself went through.
        assertNotNull(SP.getLogin().getSessionId());
    }

    @Test
    public void regionPickedBeforeTheLowerListsCome() {
        CompleteInformationActivity activity = openLoaded();
        NiceSpinner<Object> area = spinner(activity, R.id.nsArea);
        // as when a province is picked before the first cities and areas have come
        activity.cityList = null;
        activity.areaList = null;
        // With both lower lists null, the province pick must still end at Xuanwu, so the screen
        // cannot depend on those fields being set.
        TestSupport.pick(spinner(activity, R.id.nsProvince), 1);
        TestSupport.waitFor(() -> "Xuanwu".equals(area.getSelectedString()));
        // and a city before its first areas
        activity.areaList = null;
        // The same holds one level down: the city pick must reach Gusu with areaList null.
        TestSupport.pick(spinner(activity, R.id.nsCity), 1);
        TestSupport.waitFor(() -> "Gusu".equals(area.getSelectedString()));
    }

    @Test
    public void missingFieldsShowTipsAndSendNothing() {
        CompleteInformationActivity activity = openLoaded();
        // Each pair is the field to fill next and the tip expected while it is empty, in the order
        // the screen checks them.
        int[][] steps = {
                {R.id.xiShopName, R.string.tips_input_shopName},
                {R.id.xiPhone, R.string.hint_input_phone},
                {R.id.xiAddress, R.string.hint_input_shop_address},
                {R.id.xiPayPassword, R.string.hint_input_pay_password},
                {R.id.xiRepeatPayPassword, R.string.tips_input_pay_password_again}};
        for (int[] step : steps) {
            activity.findViewById(R.id.complete).performClick();
            assertEquals(activity.getString(step[1]), ShadowToast.getTextOfLatestToast());
            // The repeat password gets 111111 against 123456, so after the loop the mismatch is
            // the only text fault left.
            type(activity, step[0], step[0] == R.id.xiRepeatPayPassword ? "111111" : "123456");
        }
        activity.findViewById(R.id.complete).performClick();
        assertEquals(activity.getString(R.string.tips_pay_password_not_same), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.xiRepeatPayPassword, "123456");
        activity.findViewById(R.id.complete).performClick();
        // With all the text in, the first photo check fails, so the ID card photo is asked for
        // first.
        assertEquals(activity.getString(R.string.tips_upload_id_card_photo), ShadowToast.getTextOfLatestToast());

        // A new province empties the city until its cities come: no stale city or area is saved.
        TestSupport.pick(spinner(activity, R.id.nsProvince), 1);
        activity.findViewById(R.id.complete).performClick();
        // The city tip now comes ahead of the photo tip, so the region is checked before the
        // photos.
        assertEquals(activity.getString(R.string.tips_select_city), ShadowToast.getTextOfLatestToast());
        // No started activity means none of these taps saved.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Going back leaves for the login screen.
        activity.onBackPressed();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
