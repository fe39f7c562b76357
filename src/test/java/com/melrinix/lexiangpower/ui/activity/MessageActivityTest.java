/*
 * Checks the message screen opened by a consumer. Its two pages list inbox mail and system
 * notices, newest first, with dates given relative to today through daysAgo. The screen shows no
 * date selector, and a refresh event reloads the inbox.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrinix.lexiangpower.R;
import com.xycode.xylibrary.adapter.XAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.melrinix.lexiangpower.ui.activity.RecordScreens.assertRows;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.daysAgo;
import static com.melrinix.lexiangpower.ui.activity.RecordScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * A JUnit rule, so it wraps each test, and the screen is opened through it.
     */
    @Rule
    public final RecordScreens screens = new RecordScreens();

    private static boolean mailSelected(View page, int position) {
        RecyclerView list = RecordScreens.find(page, RecyclerView.class);
        // Reads the selected state of the mail icon in the row at that adapter position.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivMail).isSelected();
    }

    @Test
    public void inboxAndSystemNotices() throws Exception {
        MessageActivity messages = screens.open("13800000002", "user123", 1, R.string.entry_message);
        assertEquals(View.GONE, messages.xtvSelector.getVisibility());
        View inbox = page(messages, 0);
        assertRows(inbox, daysAgo(3) + " | You received 1.5 fruit from Liu Yang.",
                daysAgo(10) + " | Your buy-back application was approved.");
        // Only the first inbox row has its mail icon selected.
        assertTrue(mailSelected(inbox, 0));
        assertFalse(mailSelected(inbox, 1));

        assertRows(page(messages, 1), daysAgo(1) + " | The 30% Series now gives double flowers at weekends.",
                daysAgo(7) + " | The app will be under maintenance on Sunday from 2:00 to 4:00.",
                daysAgo(100) + " | Welcome to Lexiang Power.");

        // the refresh event reloads the inbox, emptied here so that the reload shows
        ((XAdapter) RecordScreens.find(inbox, RecyclerView.class).getAdapter()).setDataList(new ArrayList<>());
        // The adapter was emptied just before, so rows seen after the event can only come from a
        // reload.
        messages.postRefreshEvent();
        assertRows(inbox, daysAgo(3) + " | You received 1.5 fruit from Liu Yang.",
                daysAgo(10) + " | Your buy-back application was approved.");
    }
}
