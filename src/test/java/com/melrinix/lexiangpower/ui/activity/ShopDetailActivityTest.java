/*
 * Opens shop details from the merchant tab's list and checks what the screen shows and does. It
 * covers the shop's fields, a favourite toggle that must survive reopening, the dial and map
 * intents, the map fallback when no app can take the intent, and the logo viewer. logIn must run
 * first in every test, because open and the row lookup use the main screen and merchant tab it
 * stores.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.bean.TopMerchantListBean;
import com.melrinix.lexiangpower.ui.activity.photo.PhotoActivity;
import com.melrinix.lexiangpower.ui.fragment.main.FragmentMerchantTest;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    /**
     * Set by logIn. open waits on this activity for the detail screen it starts.
     */
    private MainActivity main;
    private View merchants;

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private void logIn(String phone) {
        main = TestSupport.logInToMain(phone, "user123", 1);
        merchants = FragmentMerchantTest.merchantTab(main);
    }

    /** Opens the detail of a shop from the merchant tab's list. */
    private ShopDetailActivity open(String shop) {
        // tapItemOf taps the row with this shop's name, and the intent it starts is launched as a
        // new detail screen each time.
        FragmentMerchantTest.tapItemOf(merchants, shop);
        return TestSupport.launch(TestSupport.waitForStart(main));
    }

    private static String body(ShopDetailActivity detail, int item) {
        return ((TextView) detail.findViewById(item).findViewById(R.id.tvBody)).getText().toString();
    }

    /**
     * The favourite state is shown twice, by the icon's selected flag and by the label text, and
     * both must agree.
     */
    private static void assertFavourite(ShopDetailActivity detail, boolean favourite) {
        assertEquals(favourite, detail.findViewById(R.id.ivCollection).isSelected());
        assertEquals(detail.getString(favourite ? R.string.hasCollected : R.string.collection),
                ((TextView) detail.findViewById(R.id.tvCollection)).getText().toString());
    }

    private static void toggleFavourite(ShopDetailActivity detail, String answer) {
        // Resetting first means the wait can only be met by the toast this toggle produces, not by
        // one left from an earlier toggle.
        ShadowToast.reset();
        detail.findViewById(R.id.ivCollection).performClick();
        TestSupport.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsShopAndFavouritesFollowTheServer() {
        logIn("13800000002");
        ShopDetailActivity detail = open("Jade Beauty Salon");
        assertEquals("Jade Beauty Salon", ((TextView) detail.findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("0571-88000012", body(detail, R.id.xiPhone));
        assertEquals("ZhejiangHangzhouBinjiang88 Binsheng Road", body(detail, R.id.xiShopAddress));
        assertEquals("Beauty", body(detail, R.id.ixIndustries));
        assertFavourite(detail, false);
        toggleFavourite(detail, "Added to favourites");
        assertFavourite(detail, true);

        // A new screen loads the state again, so the favourite shown here comes from the server
        // and not from the first screen.
        ShopDetailActivity again = open("Jade Beauty Salon");
        assertFavourite(again, true);
        toggleFavourite(again, "Removed from favourites");
        assertFavourite(again, false);
        // A third screen confirms that the removal was kept as well.
        assertFavourite(open("Jade Beauty Salon"), false);
    }

    @Test
    public void callsLocatesAndShowsTheLogo() {
        logIn("13800000002");
        ShopDetailActivity detail = open("Jade Beauty Salon");
        detail.findViewById(R.id.xiPhone).findViewById(R.id.ivRight).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("0571-88000012", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dial start queued by the dialog's positive button.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88000012", dial.getDataString());

        detail.findViewById(R.id.xiShopAddress).findViewById(R.id.ivRight).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent is a geo URI with coordinates 0,0 and the shop's address as its query.
        assertEquals("geo:0,0?q=ZhejiangHangzhouBinjiang88 Binsheng Road", map.getData().toString());
        // With checkActivities on, Robolectric makes startActivity fail when no activity resolves
        // the intent. None resolves this geo URI, so the screen shows the installMapApp tip
        // instead of starting a map.
        shadowOf(detail.getApplication()).checkActivities(true);
        detail.findViewById(R.id.xiShopAddress).findViewById(R.id.ivRight).performClick();
        assertEquals(detail.getString(R.string.installMapApp), ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.sivLogo).performClick();
        Intent photo = shadowOf(detail).getNextStartedActivity();
        // The viewer gets the logo's full URL, which is the server URL plus the image path.
        assertEquals(TestSupport.serverUrl() + "/img/shop3.png", photo.getStringExtra("url"));
        PhotoActivity viewer = TestSupport.launch(photo);
        viewer.findViewById(R.id.ivPhoto).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void missingNumberShowsTipAndNoDialog() {
        logIn("13800000005");
        // the stand-in's shop 1031, of Ningbo as this user, has no phone number
        XRefresher refresher = FragmentMerchantTest.list(merchants);
        // The adapter's data list is in row order, so index i also picks the i-th row view. The
        // shop is found by user id because its name is not used here.
        List<?> shops = refresher.getAdapter().getDataList();
        for (int i = 0; i < shops.size(); i++)
            if ("1031".equals(((TopMerchantListBean.Content.UserDetailVosBean) shops.get(i)).getUserId()))
                TestSupport.rowViews(refresher).get(i).performClick();
        ShopDetailActivity detail = TestSupport.launch(TestSupport.waitForStart(main));
        // Resetting first keeps a dialog from an earlier test from making the null check below
        // fail.
        ShadowAlertDialog.reset();
        detail.findViewById(R.id.xiPhone).findViewById(R.id.ivRight).performClick();
        assertEquals(detail.getString(R.string.tips_no_phone), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
