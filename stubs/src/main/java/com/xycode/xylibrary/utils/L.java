/* Stand-in for the xylibrary log helper L: writes to the Android log under one tag. */
package com.xycode.xylibrary.utils;

import android.util.Log;

public class L {

    private static final String TAG = "xylibrary";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
