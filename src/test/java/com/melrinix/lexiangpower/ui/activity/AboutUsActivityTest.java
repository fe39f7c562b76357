/*
 * Checks that the About us entry under Me, opened after a consumer login, shows the server's text,
 * with its heading and opening sentence and its service hours line.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.widget.TextView;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    @Test
    public void showsTheServersText() {
        MainActivity main = TestSupport.logInToMain("13800000002", "user123", 1);
        AboutUsActivity about = TestSupport.openFromMe(main, R.string.entry_about_us);
        String text = ((TextView) about.findViewById(R.id.details)).getText().toString();
        // startsWith pins the heading and the blank line before the body, so a changed heading or
        // any text ahead of it fails.
        assertTrue(text, text.startsWith("About us\n\nLexiang Power is a loyalty scheme"));
        assertTrue(text, text.contains("Service hours: 9:00-18:00, Monday to Friday."));
    }
}
