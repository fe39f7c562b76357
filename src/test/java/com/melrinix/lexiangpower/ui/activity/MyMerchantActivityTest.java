package com.melrinix.lexiangpower.ui.activity;

import android.view.View;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyMerchantActivityTest {

    private MyMerchantActivity activity;

    @Before
    public void setUp() {
        TestSupport.freshApp();
        MainActivity main = TestSupport.logInToMain("13800000003", "sale123", 2);
        activity = TestSupport.launch(TestSupport.openMeEntry(main, R.string.entry_my_merchant));
    }

    /** The views with that id under the root, in screen order. */
    static List<View> views(View root, int id) {
        List<View> views = new ArrayList<>();
        if (root.getId() == id) views.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views.addAll(views(((ViewGroup) root).getChildAt(i), id));
        return views;
    }

    /** The texts of the TextViews with that id under the root, in screen order. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    /** Taps the spinner and picks the row of its list, once the list it fetches on a tap (if any) is in. */
    static void pick(NiceSpinner<?> spinner, int row) {
        List<?> before = spinner.getDataList();
        TestSupport.tap(spinner);
        if (spinner.getId() == R.id.nsCity) TestSupport.waitFor(() -> spinner.getDataList() != before);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
    }

    @Test
    public void merchantsFilteredByProvinceAndCity() {
        TextView count = (TextView) activity.findViewById(R.id.tvShopNum);
        XRefresher refresher = (XRefresher) activity.findViewById(R.id.refresher);
        TestSupport.waitFor(() -> count.getText().length() > 0);
        assertEquals("3", count.getText().toString());
        assertEquals(Arrays.asList("Jade Beauty Salon", "Lakeside Noodle House", "Fresh Fruit Shop"), texts(refresher, R.id.tvName));

        NiceSpinner<?> province = (NiceSpinner<?>) activity.findViewById(R.id.nsProvince);
        NiceSpinner<?> city = (NiceSpinner<?>) activity.findViewById(R.id.nsCity);
        TestSupport.tap(province);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        TestSupport.waitFor(() -> province.getDataList().size() == 3);
        pick(province, 1);
        TestSupport.waitFor(() -> "Nanjing".equals(city.getText().toString()));
        TestSupport.pull(refresher);
        TestSupport.waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals(Arrays.asList("Qinhuai Tea House"), texts(refresher, R.id.tvName));

        pick(city, 1);
        assertEquals("Suzhou", city.getText().toString());
        TestSupport.pull(refresher);
        TestSupport.waitFor(() -> "0".equals(count.getText().toString()));
        assertEquals(0, texts(refresher, R.id.tvName).size());
    }

    @Test
    public void salesPerSeriesAndDateType() {
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tabMain);
        tabs.getChildAt(1).performClick();
        TextView total = (TextView) activity.findViewById(R.id.tvNum);
        XRefresher refresher = (XRefresher) activity.findViewById(R.id.xRefresher);
        TestSupport.waitFor(() -> total.getText().length() > 0);

        pick((NiceSpinner<?>) activity.findViewById(R.id.nsSerial), 1);
        pick((NiceSpinner<?>) activity.findViewById(R.id.nsDateType), 3);
        TestSupport.pull(refresher);
        TestSupport.waitFor(() -> "16.04".equals(total.getText().toString()));
        assertEquals(Arrays.asList("Fresh Fruit Shop", "Lakeside Noodle House", "Fresh Fruit Shop", "Fresh Fruit Shop"),
                texts(refresher, R.id.tvShopName));
        assertEquals(Arrays.asList("240.0", "420.0", "75.8", "66.0"), texts(refresher, R.id.tvSaleTotal));
    }
}
