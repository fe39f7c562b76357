/*
 * Tests the merchant tab and provides helpers that other tests reuse. merchantTab opens tab 1 and
 * waits for both merchant rows and the Food & Drink category. column reads one text per row,
 * tapItemOf clicks the item holding a given text, and list returns the tab's refresher. The test
 * checks the city label, the two category pages and their dots, the ranks, and that the top
 * merchants lie in the user's city.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.ui.activity.MainActivity;
import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.melrinix.lexiangpower.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentMerchantTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /** Opens tab 1 of the main screen and waits for its categories and merchants. */
    public static View merchantTab(MainActivity main) {
        ((LinearLayout) main.findViewById(R.id.llTabs)).getChildAt(1).performClick();
        // Pager fragments are tagged android:switcher:<pager id>:<position>; position 1 matches
        // the tab just clicked.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpPages + ":1");
        XRefresher refresher = (XRefresher) tab.getView().findViewById(R.id.refresher);
        // Waits for both the rows and a category, since callers read each of them.
        TestSupport.waitFor(() -> !TestSupport.rowViews(refresher).isEmpty() && find(tab.getView(), "Food & Drink") != null);
        return tab.getView();
    }

    /** The texts a row's view of that id shows, one per row. */
    public static List<String> column(XRefresher refresher, int id) {
        List<String> texts = new ArrayList<>();
        // Each row must hold a TextView with that id; a row without one makes the call fail.
        for (View row : TestSupport.rowViews(refresher)) texts.add(((TextView) row.findViewById(id)).getText().toString());
        return texts;
    }

    /** Taps the row or cell that shows the text. */
    public static void tapItemOf(View root, String text) {
        View v = find(root, text);
        while (v.getId() != R.id.vItem) v = (View) v.getParent();
        v.performClick();
    }

    public static XRefresher list(View tab) {
        return (XRefresher) tab.findViewById(R.id.refresher);
    }

    @Test
    public void showsCategoryPagesAndTopMerchants() {
        View tab = merchantTab(TestSupport.logInToMain("13800000002", "user123", 1));
        assertEquals("Hangzhou", ((TextView) tab.findViewById(R.id.xtvSelector)).getText().toString());
        NoScrollViewPager pager = (NoScrollViewPager) tab.findViewById(R.id.vpMain);
        // There are two category pages, with one dot for each page.
        assertEquals(2, pager.getAdapter().getCount());
        LinearLayout dots = (LinearLayout) tab.findViewById(R.id.llDots);
        assertEquals(2, dots.getChildCount());
        assertTrue(find(tab, "Education") != null);
        pager.setCurrentItem(1, false);
        // Turning to page 1 enables its dot and disables the first one.
        assertTrue(dots.getChildAt(1).isEnabled() && !dots.getChildAt(0).isEnabled());
        TestSupport.waitFor(() -> find(tab, "Car Service") != null);
        XRefresher refresher = list(tab);
        assertTrue(column(refresher, R.id.tvName).contains("Jade Beauty Salon"));
        // The address column is read at the same row index as the name.
        int jade = column(refresher, R.id.tvName).indexOf("Jade Beauty Salon");
        // The parts of the address are joined with no spaces between them.
        assertEquals("ZhejiangHangzhouBinjiang88 Binsheng Road", column(refresher, R.id.tvAddress).get(jade));
        // Row 0 is ranked No. 1.
        assertEquals("No. 1", column(refresher, R.id.tvPosition).get(0));
        // no city is chosen yet: the top merchants are those of the user's city
        for (String address : column(refresher, R.id.tvAddress)) assertTrue(address, address.startsWith("ZhejiangHangzhou"));
    }
}
