/* Stand-in for the xylibrary ShareStorage: one named SharedPreferences file; a missing string is "". */
package com.xycode.xylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareStorage {

    private final SharedPreferences preferences;

    public ShareStorage(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
