/*
 * Taps the "Food & Drink" category on the merchant tab and checks the shop list that ShopsActivity
 * opens with. The type spinner starts on that category and the area spinner on "Xihu". Changing
 * the area and then the type reloads the list each time, so every check on the list waits for the
 * reload.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.Toolbar;

import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrinix.lexiangpower.TestSupport.pick;
import static com.melrinix.lexiangpower.TestSupport.tap;
import static com.melrinix.lexiangpower.ui.fragment.main.FragmentMerchantTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShopsActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void categoryOpensItsShopsFilteredByCategoryAndArea() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        tapItemOf(merchantTab(main), "Food & Drink");
        ShopsActivity shops = TestSupport.launch(TestSupport.waitForStart(main));
        XRefresher refresher = (XRefresher) shops.findViewById(R.id.refresher);
        // spinner1 holds the shop types and spinner3 the areas.
        NiceSpinner<?> types = (NiceSpinner<?>) shops.findViewById(R.id.spinner1);
        NiceSpinner<?> areas = (NiceSpinner<?>) shops.findViewById(R.id.spinner3);
        assertEquals("Food & Drink", types.getText().toString());
        assertEquals("Xihu", areas.getText().toString());
        TestSupport.waitFor(() -> column(refresher, R.id.tvName).contains("Lakeside Noodle House"));
        assertFalse(column(refresher, R.id.tvName).contains("West Gate Hotel"));
        // Area index 1 is "Shangcheng". The list reloads asynchronously, so the test waits until
        // the Xihu shop has gone.
        pick(areas, 1);
        assertEquals("Shangcheng", areas.getText().toString());
        TestSupport.waitFor(() -> !column(refresher, R.id.tvName).contains("Lakeside Noodle House"));
        // Type index 4 is "Hotels", and picking it also retitles the toolbar.
        pick(types, 4);
        assertEquals("Hotels", ((Toolbar) shops.findViewById(R.id.toolbar)).getTitle().toString());
        TestSupport.waitFor(() -> column(refresher, R.id.tvName).contains("West Gate Hotel"));
    }
}
