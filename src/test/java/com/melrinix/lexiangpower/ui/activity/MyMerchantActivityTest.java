/*
 * Drives the merchant screen that a sales login opens from the Me tab; the shared setup also
 * checks the toolbar title. The first test narrows the shop list by province and then by city,
 * refreshing with a pull after each change and reading the count label and the shop names. The
 * second test switches to the sales tab and filters by series and date type. Spinner lists and
 * list contents arrive asynchronously, so each step waits on a visible value before it asserts.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static com.melrinix.lexiangpower.TestSupport.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyMerchantActivityTest {

    private MyMerchantActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        MainActivity main = TestSupport.logInToMain("13800000003", "sale123", 2);
        activity = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_my_merchant));
        assertEquals(activity.getString(R.string.entry_my_merchant), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void merchantsFilteredByProvinceAndCity() {
        TextView count = (TextView) activity.findViewById(R.id.tvShopNum);
        XRefresher refresher = (XRefresher) activity.findViewById(R.id.refresher);
        // The count label starts empty and is filled when the first load returns, so its first
        // non-empty text marks the list as loaded.
        TestSupport.waitFor(() -> count.getText().length() > 0);
        assertEquals("3", count.getText().toString());
        assertEquals(Arrays.asList("Jade Beauty Salon", "Lakeside Noodle House", "Fresh Fruit Shop"), texts(refresher, R.id.tvName));

        NiceSpinner<?> province = (NiceSpinner<?>) activity.findViewById(R.id.nsProvince);
        NiceSpinner<?> city = (NiceSpinner<?>) activity.findViewById(R.id.nsCity);
        TestSupport.tap(province);
        // Tapping the province spinner raises an alert dialog, which is dismissed before the test
        // waits for the spinner to hold three provinces.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        TestSupport.waitFor(() -> province.getDataList().size() == 3);
        TestSupport.pick(province, 1);
        // The pick alone changes the city the city spinner shows; the list itself is refreshed by
        // the pull that follows, after which the count drops to 1.
        TestSupport.waitFor(() -> "Nanjing".equals(city.getText().toString()));
        TestSupport.pull(refresher);
        TestSupport.waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals(Arrays.asList("Qinhuai Tea House"), texts(refresher, R.id.tvName));

        // the city spinner fetches its list on a tap
        TestSupport.refills(city, () -> TestSupport.tap(city));
        TestSupport.choose(1);
        assertEquals("Suzhou", city.getText().toString());
        TestSupport.pull(refresher);
        TestSupport.waitFor(() -> "0".equals(count.getText().toString()));
        // An empty result still sets the count to 0, and the list then holds no shop-name rows.
        assertEquals(0, texts(refresher, R.id.tvName).size());
    }

    @Test
    public void salesPerSeriesAndDateType() {
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tabMain);
        tabs.getChildAt(1).performClick();
        TextView total = (TextView) activity.findViewById(R.id.tvNum);
        XRefresher refresher = (XRefresher) activity.findViewById(R.id.xRefresher);
        TestSupport.waitFor(() -> total.getText().length() > 0);

        TestSupport.pick((NiceSpinner<?>) activity.findViewById(R.id.nsSerial), 1);
        TestSupport.pick((NiceSpinner<?>) activity.findViewById(R.id.nsDateType), 3);
        TestSupport.pull(refresher);
        // 16.04 is not the sum of the four sale totals checked below (240.0 + 420.0 + 75.8 + 66.0
        // = 801.8), so the header figure and the rows are checked separately.
        TestSupport.waitFor(() -> "16.04".equals(total.getText().toString()));
        assertEquals(Arrays.asList("Fresh Fruit Shop", "Lakeside Noodle House", "Fresh Fruit Shop", "Fresh Fruit Shop"),
                texts(refresher, R.id.tvShopName));
        assertEquals(Arrays.asList("240.0", "420.0", "75.8", "66.0"), texts(refresher, R.id.tvSaleTotal));
    }
}
