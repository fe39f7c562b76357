/*
 * Tests the Me tab, the last tab of the main screen. It shows the consumer's profile once fetched
 * and keeps that profile in stored user info. Its share entry opens a list of five platforms, and
 * a share that cannot be made ends in the share-failed toast.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.bean.UserInfoBean;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FragmentMeTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void meTabShowsTheProfileFromTheServerAndKeepsIt() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        LinearLayout tabs = (LinearLayout) main.findViewById(R.id.llTabs);
        // The Me tab is taken as the last child of llTabs, by count rather than by a fixed index.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        TextView name = (TextView) main.findViewById(R.id.tvNickName);
        // The name stays empty until the profile arrives, so the test waits on its length.
        TestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("Wang Fang", name.getText().toString());
        assertEquals("Consumer", ((TextView) main.findViewById(R.id.tvUserType)).getText().toString());
        assertEquals("13800000002", ((TextView) main.findViewById(R.id.tvMobile)).getText().toString());
        UserInfoBean stored = SP.getUserInfo();
        // The fruit count is the stored value with two decimals, so 3.5 would show as 3.50.
        assertEquals(String.format("%.2f", stored.getFruitNumber()), ((TextView) main.findViewById(R.id.tvFruit)).getText().toString());
        assertEquals("Wang Fang", stored.getNickName());
        // Stored user info keeps the role code, while the screen shows Consumer.
        assertEquals("ROLE_CONSUMER", stored.getUserType());
    }

    @Test
    public void theLinkIsSharedWhereTheUserPicksAndTheOutcomeShown() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        TestSupport.tapMeEntry(main, R.string.entry_share);
        ShadowAlertDialog platforms = TestSupport.listDialog();
        assertEquals("[WeChat, Moments, Weibo, QQ, QZone]", Arrays.toString(platforms.getItems()));
        // Item 1 is Moments.
        platforms.clickOnItem(1);
        // no sharing service can be reached here: the share could not be made
        TestSupport.waitFor(() -> main.getString(R.string.share_failed).equals(ShadowToast.getTextOfLatestToast()));
    }
}
