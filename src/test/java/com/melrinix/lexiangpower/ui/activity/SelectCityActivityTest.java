/*
 * Checks that choosing a city in SelectCityActivity stores it and reloads the merchant tab.
 * Opening the screen goes through selectCity, which waits for the city spinner to load. The test
 * first changes the province, then picks a city. After that it checks the stored ids and names,
 * the tab's selector text and the reloaded list, and last it reopens the screen to see the saved
 * choice come first.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.melrinix.lexiangpower.bean.Cities;
import com.melrinix.lexiangpower.storage.SP;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.melrinix.lexiangpower.TestSupport.find;
import static com.melrinix.lexiangpower.TestSupport.pick;
import static com.melrinix.lexiangpower.TestSupport.tap;
import static com.melrinix.lexiangpower.ui.fragment.main.FragmentMerchantTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /** Opens SelectCityActivity from the tab's city selector and loads its provinces. */
    private static SelectCityActivity selectCity(MainActivity main, View tab) {
        // Tapping the tab's selector starts the city screen. Tapping the province spinner then
        // leads it to load data, and the city spinner's list stays null until that load has
        // answered.
        tab.findViewById(R.id.xtvSelector).performClick();
        SelectCityActivity select = TestSupport.launch(TestSupport.waitForStart(main));
        tap(spinner(select, R.id.xiSelectProvince));
        TestSupport.waitFor(() -> spinner(select, R.id.xiSelectCity).getDataList() != null);
        return select;
    }

    private static NiceSpinner<?> spinner(SelectCityActivity select, int item) {
        return (NiceSpinner<?>) select.findViewById(item).findViewById(R.id.ns);
    }

    private static String cityNames(NiceSpinner<?> cities) {
        List<String> names = new ArrayList<>();
        // Each data item is a Cities.Content whose value is the shown name. List.toString gives
        // the "[a, b]" form that the tests compare as a single string.
        for (Object city : cities.getDataList()) names.add(((Cities.Content) city).getValue());
        return names.toString();
    }

    @Test
    public void chosenCityReloadsTheMerchants() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        View tab = merchantTab(main);
        SelectCityActivity select = selectCity(main, tab);
        NiceSpinner<?> cities = spinner(select, R.id.xiSelectCity);
        assertEquals("Zhejiang", spinner(select, R.id.xiSelectProvince).getSelectedString());
        // The first entry is a placeholder ahead of the default province's cities, so in this
        // state the real cities start at index 1.
        assertEquals("[请选择城市, Hangzhou, Ningbo]", cityNames(cities));
        // Province index 1 is Jiangsu. Picking it reloads the city list asynchronously, hence the
        // wait that follows.
        pick(spinner(select, R.id.xiSelectProvince), 1);
        TestSupport.waitFor(() -> cityNames(cities).equals("[请选择城市, Nanjing, Suzhou]"));
        // Index 1 is Nanjing, because index 0 is the placeholder. Picking it finishes the screen
        // and saves the city id and the province and city names.
        pick(cities, 1);
        assertTrue(select.isFinishing());
        assertEquals("201", SP.getPublic().getString(SP.cityId));
        assertEquals("Jiangsu Nanjing", SP.getLogin().getProvince() + " " + SP.getLogin().getCity());
        assertEquals("Nanjing", ((TextView) tab.findViewById(R.id.xtvSelector)).getText().toString());
        // The tab reloads its merchants for the new city asynchronously, and every address must
        // then start with "JiangsuNanjing".
        TestSupport.waitFor(() -> column(list(tab), R.id.tvName).contains("Qinhuai Tea House"));
        for (String address : column(list(tab), R.id.tvAddress)) assertTrue(address.startsWith("JiangsuNanjing"));
        assertTrue(find(tab, "Food & Drink") != null);

        // the chosen province and city come first, the saved city with no placeholder before it
        select = selectCity(main, tab);
        assertEquals("Jiangsu", spinner(select, R.id.xiSelectProvince).getSelectedString());
        // Without the placeholder, Nanjing is now at index 0.
        assertEquals("[Nanjing, Suzhou]", cityNames(spinner(select, R.id.xiSelectCity)));
    }
}
