/*
 * Reads and writes string values in the app's private "MyPref" preferences. insertStringData uses
 * apply, which updates the in-memory values at once and writes to disk in the background, so an
 * immediate getStringData sees the new value.
 */
package com.velsavik.pdf2imageconverter.pdfreader.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareFUtil {
    private static SharedPreferences pref;

    public static String getStringData(Context context, String key, String defaultValue) {
        pref = context.getSharedPreferences("MyPref", 0); // 0 - for private mode
        return pref.getString(key,defaultValue);
    }

    public static void insertStringData(Context context, String key, String value) {
        pref = context.getSharedPreferences("MyPref", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
