package com.melrinix.lexiangpower;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.server.StandInServer;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.LoginActivity;
import com.melrinix.lexiangpower.ui.activity.MainActivity;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.xRefresher.XRefresher;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Joins a test to the one stand-in server of this JVM and gives it a fresh app state.
 */
public class TestSupport {

    private static final String SERVER_PROPERTY = "lexiangpower.standin.server";
    /** The server's reset, kept beside its address for the class loaders that come after. */
    private static final String RESET_PROPERTY = "lexiangpower.standin.reset";

    /**
     * URL computes its constants once per class loader, and Robolectric reuses its sandbox, so the
     * whole JVM uses one server on one port.
     */
    public static synchronized String serverUrl() {
        // System properties are shared by every class loader in the JVM, unlike static fields, so
        // later sandboxes find the server the first one started.
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null) {
            StandInServer server;
            try {
                // Created at most once per JVM: the method is synchronized, and later calls find
                // the property already set.
                server = new StandInServer(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            url = "http://127.0.0.1:" + server.getPort();
            // Stored with put, not setProperty, because the value is a Runnable, and getProperty
            // returns only String values.
            System.getProperties().put(RESET_PROPERTY, (Runnable) server::reset);
            System.setProperty(SERVER_PROPERTY, url);
        }
        return url;
    }

    /**
     * SP keeps its storages in static fields, which outlive Robolectric's per-test application:
     * drop them, then point the app at the stand-in server, put back to its seed data.
     */
    public static void freshApp() {
        try {
            // These names must match SP's static fields. A renamed field fails here with
            // IllegalStateException.
            for (String name : new String[]{"userStorage", "accountStorage", "publicStorage"}) {
                Field field = SP.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Written into the new public storage before the reset, so the app's next request goes to
        // this JVM's server.
        SP.getPublic().put(SP.server, serverUrl());
        ((Runnable) System.getProperties().get(RESET_PROPERTY)).run();
    }

    /**
     * Logs the user in on a new login screen and opens MainActivity, as Android would.
     */
    public static MainActivity logInToMain(String phone, String password, int role) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, phone, password, role);
        // Robolectric only records the intent that login started, so it is launched here by hand.
        return launch(waitForStart(login));
    }

    /** Types the account into the login screen, picks the role and taps Log in. */
    public static void logIn(LoginActivity login, String phone, String password, int role) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        pick((NiceSpinner<?>) login.findViewById(R.id.spUserType), role);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Runs the main looper until the condition holds; HTTP answers arrive from OkHttp's thread. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time. The check after the loop fails the test with "timed out
        // waiting".
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // The short sleep gives OkHttp's thread time to post its answer before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Waits for the activity to start another one, and returns that intent. */
    public static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        // The intent is kept from inside the condition because getNextStartedActivity removes it
        // once read.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts, as Android would, the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // Only explicit intents work: one without a component throws NullPointerException
            // here.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the Me tab, taps its entry of that label and returns the screen it starts. */
    public static <T extends Activity> T openFromMe(MainActivity main, int label) {
        return launch(openMeEntry(main, label));
    }

    /** Runs the tap that asks for an SMS code and returns the code the server printed for the phone. */
    public static String smsCode(String phone, Runnable ask) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each line the server prints visible to the matcher at once. The finally
        // block restores System.out even when the wait times out.
        System.setOut(new PrintStream(printed, true));
        try {
            ask.run();
            // find takes the first code printed for this phone since the capture began.
            Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher("");
            waitFor(() -> code.reset(printed.toString()).find());
            return code.group(1);
        } finally {
            System.setOut(out);
        }
    }

    /** A phone number no account has yet (137 and eight random digits). */
    public static String freshPhone() {
        // %08d keeps leading zeros, so the number is always eleven digits; 42, for example, gives
        // 13700000042.
        return String.format("137%08d", new java.util.Random().nextInt(100_000_000));
    }

    /** Taps the spinner as its user would and picks the row of its list. */
    public static void pick(NiceSpinner<?> spinner, int row) {
        tap(spinner);
        choose(row);
    }

    /** Picks the row of the list that a spinner shows. */
    public static void choose(int row) {
        listDialog().clickOnItem(row);
    }

    /** Waits until the latest dialog shown is a list, not the loading dialog of a request before it, and returns it. */
    public static ShadowAlertDialog listDialog() {
        // Checking getListView skips a loading dialog still on top, which has no list.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Runs the action and waits until the spinner holds a new list from the server. */
    public static void refills(NiceSpinner<?> spinner, Runnable action) {
        // Compared by identity: the spinner must get a new list object, and refilling the same
        // list in place never ends the wait.
        Object before = spinner.getDataList();
        action.run();
        waitFor(() -> spinner.getDataList() != before);
    }

    /** Types the text into the input (etInfo) of a form's item. */
    public static void type(Activity screen, int item, String text) {
        ((EditText) screen.findViewById(item).findViewById(R.id.etInfo)).setText(text);
    }

    /** The shown views under the root, itself included, that pass the test, in screen order. */
    public static List<View> views(View root, Predicate<View> test) {
        List<View> views = new ArrayList<>();
        // A hidden view's children are skipped too, even if they are marked visible.
        if (root.getVisibility() != View.VISIBLE) return views;
        if (test.test(root)) views.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            views.addAll(views(((ViewGroup) root).getChildAt(i), test));
        return views;
    }

    /** The texts of the shown TextViews with that id under the root, in screen order. */
    public static List<String> texts(View root, int id) {
        return views(root, view -> view.getId() == id).stream()
                .map(view -> ((TextView) view).getText().toString()).collect(Collectors.toList());
    }

    /** The shown texts under the view joined by " | ", as a row of a list reads. */
    public static String line(View view) {
        return views(view, v -> v instanceof TextView && ((TextView) v).getText().length() > 0).stream()
                .map(v -> ((TextView) v).getText().toString()).collect(Collectors.joining(" | "));
    }

    /** The shown TextView with that text, or null. */
    public static TextView find(View root, String text) {
        return (TextView) views(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()))
                .stream().findFirst().orElse(null);
    }

    /** Opens the Me tab, waits for its entries and taps the one with that label; returns the started intent. */
    public static Intent openMeEntry(MainActivity main, int label) {
        tapMeEntry(main, label);
        return waitForStart(main);
    }

    /** Opens the Me tab, waits for its entries and taps the one with that label. */
    public static void tapMeEntry(MainActivity main, int label) {
        LinearLayout tabs = (LinearLayout) main.findViewById(R.id.llTabs);
        // The Me tab is taken to be the last child of llTabs.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        String text = main.getString(label);
        View[] entry = new View[1];
        // Entries appear only after the user info has been stored and bound, so each poll searches
        // the container again.
        waitFor(() -> {
            ViewGroup entries = (ViewGroup) main.findViewById(R.id.llEntries);
            for (int i = 0; entries != null && i < entries.getChildCount(); i++)
                if (text.equals(((TextView) entries.getChildAt(i)).getText().toString())) entry[0] = entries.getChildAt(i);
            return entry[0] != null;
        });
        entry[0].performClick();
    }

    /** A finger's tap on the view: down, then up. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The point 1,1 keeps both events inside the view's bounds.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling runs the click that the up event posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row views of the list, after its headers. */
    public static List<View> rowViews(XRefresher refresher) {
        // The list is taken to be the first child of the refresh layout.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) refresher.getSwipeRefreshLayout().getChildAt(0);
        List<View> rows = new ArrayList<>();
        // A row scrolled off screen has no view holder, so findViewHolderForAdapterPosition
        // returns null and this throws.
        for (int i = refresher.getAdapter().getHeaderCount(); i < refresher.getAdapter().getItemCount(); i++)
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        return rows;
    }

    /** Pulls a pull-to-refresh list down, as a finger does to reload it. */
    public static void pull(XRefresher refresher) {
        View layout = refresher.getSwipeRefreshLayout();
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // y goes from 10 to 200 and lifts at 400, a 390-pixel downward drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 10, 400, 0));
    }
}
