/*
 * Logs in, opens the shop search from the merchant tab and submits "road" as the keyword. The
 * results are read as columns of the refresher's rows with FragmentMerchantTest's column helper.
 * Two matching shops must appear and another must not, and every address must start with
 * "ZhejiangHangzhou".
 */
package com.melrinix.lexiangpower.ui.activity;

import android.widget.SearchView;

import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.melrinix.lexiangpower.ui.fragment.main.FragmentMerchantTest.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchShopsActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void searchFindsShopsOfTheCityByKeyword() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        merchantTab(main).findViewById(R.id.xtvSearch).performClick();
        SearchShopsActivity search = TestSupport.launch(TestSupport.waitForStart(main));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("road", true);
        XRefresher refresher = (XRefresher) search.findViewById(R.id.refresher);
        // The results load asynchronously, so the check that a shop is absent is only meaningful
        // after this wait has seen both expected shops.
        TestSupport.waitFor(() -> column(refresher, R.id.tvName).containsAll(Arrays.asList("Fresh Fruit Shop", "Jade Beauty Salon")));
        assertFalse(column(refresher, R.id.tvName).contains("Lakeside Noodle House"));
        for (String address : column(refresher, R.id.tvAddress)) assertTrue(address.startsWith("ZhejiangHangzhou"));
        assertTrue(column(refresher, R.id.tvAddress).contains("ZhejiangHangzhouXihu12 Wensan Road"));
    }
}
