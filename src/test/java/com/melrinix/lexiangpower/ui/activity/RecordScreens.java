package com.melrinix.lexiangpower.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupWindow;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the tests of the record screens: opens one from its entry on the Me tab, picks a date type in
 * its popup and reads the rows of its pages. As a rule of the test, it gives each test a fresh app
 * and ends the opened screens after it, whose pages would otherwise still take the event bus's
 * refresh events in later tests.
 */
class RecordScreens extends ExternalResource {

    /**
     * The controllers are kept so that after() can end every screen a test opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Logs in, opens the Me tab and taps the entry; returns the screen it starts, titled as the entry. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(String phone, String password, int role, int entry) throws Exception {
        Intent intent = TestSupport.openMeEntry(TestSupport.logInToMain(phone, password, role), entry);
        // The class comes from the Me entry's intent, so one helper opens every record screen;
        // setup() takes it through create, start and resume.
        ActivityController<T> screen = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(screen);
        assertEquals(screen.get().getString(entry), ((Toolbar) screen.get().findViewById(R.id.toolbar)).getTitle().toString());
        return screen.get();
    }

    @Override
    protected void before() {
        TestSupport.freshApp();
    }

    @Override
    protected void after() {
        // Pause, stop and destroy run in lifecycle order, so pages left alive cannot take a later
        // test's refresh events.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }

    /** Picks the date type (1 today .. 4 all) in the selector's popup. */
    static void pickDateType(BaseSelectDateActivity screen, int dateType) {
        screen.xtvSelector.performClick();
        // The popup exists only after the selector's click, so the latest popup window is this
        // screen's.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = (RecyclerView) popup.getContentView().findViewById(R.id.rv);
        // Positions start at 0, so date type 1 is position 0 and 4 is position 3; the item must
        // already be laid out.
        rv.findViewHolderForAdapterPosition(dateType - 1).itemView.performClick();
    }

    /** Shows the page of the screen's pager and returns its view. */
    static View page(Activity screen, int position) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vpMain);
        // Without scrolling, and after the idle, the page's fragment has a view before it is read.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Waits until the page's list shows these items, header first, and asserts that it does. */
    static void assertRows(View page, String... items) {
        List<String> expected = Arrays.asList(items);
        // Readiness is an exact match in order, header first; on a timeout the assertion prints
        // the rows actually shown.
        assertEquals(expected, rowsWhen(page, expected::equals));
    }

    /** The page's items once they satisfy ready, or as they are when the wait times out. */
    static List<String> rowsWhen(View page, Predicate<List<String>> ready) {
        try {
            // A timeout comes back as an AssertionError; it is swallowed so the rows are read once
            // more and compared.
            TestSupport.waitFor(() -> ready.test(rows(page)));
        } catch (AssertionError timedOut) {
            // the caller's assertion tells what is shown
        }
        return rows(page);
    }

    /** Each item of the page's list, header or row, as its visible texts joined by " | ". */
    static List<String> rows(View page) {
        RecyclerView list = find(page, RecyclerView.class);
        List<String> rows = new ArrayList<>();
        // Every item up to getItemCount() needs a laid-out view holder here.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            rows.add(TestSupport.line(list.findViewHolderForAdapterPosition(i).itemView));
        return rows;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View view, Class<V> type) {
        // This takes the first match in the order TestSupport.views returns.
        return (V) TestSupport.views(view, type::isInstance).get(0);
    }

    /** The date of a record of the data that is that many days old, as the lists show it. */
    static String daysAgo(int days) {
        // 1000L makes the product a long: 40 days is 3,456,000 s, or 3,456,000,000 ms, which would
        // not fit in an int. The date is formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 24 * 3600 * 1000L));
    }
}
